package app.content3

import java.net.URL
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * The content API's JSON, as the stand-in server serves it, decodes into the app's DTOs through
 * the serializer that kotlinx.serialization finds on the DTO's Companion (the lookup Ktor's
 * content negotiation makes for body<ContentResponse>()), and writes back to equal DTOs.
 */
@RunWith(RobolectricTestRunner::class)
class ContentDecodingTest {
    @Test
    fun servedContentListDecodesIntoTheDtosAndBack() {
        val server = StandInServer.start()
        try {
            val body = URL("${server.baseUrl}/content/sportsapp/text?limit=20").readText()
            val json = Json { isLenient = true; ignoreUnknownKeys = true; useAlternativeNames = true }
            val serializer = serializer(typeOf<ContentResponse>())
            val response = json.decodeFromString(serializer, body) as ContentResponse

            assertEquals(20, response.pageInfo.pageSize)
            val first = response.content.first { it.id == 2000L }
            assertEquals("Riverside edge Harbour in late winner", first.title)
            assertEquals("Match Report", (first.tags[0] as TagDto).label)
            assertEquals("FOOTBALL_TEAM", (first.references[0] as ReferenceDto).type)

            // Absent fields stay null and are left out when written, so the text decodes back to
            // an equal response.
            assertEquals(response, json.decodeFromString(serializer, json.encodeToString(serializer, response)))
        } finally {
            server.stop()
        }
    }
}
