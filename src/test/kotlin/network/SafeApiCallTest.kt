/*
 * Runs safeApiCall on blocks that return Retrofit responses or throw, and checks which result type
 * each case maps to. This is a plain JUnit test with no Robolectric, using runBlocking to call the
 * suspending function. Each case covers one branch: a success with a body or without one, a 404,
 * 401, 502 or other error code, or a timeout, unknown-host or JSON exception.
 */
package network

import api.result.EmptyResponseBodyErrorRemote
import api.result.HttpErrorRemote2
import api.result.NetworkErrorRemote
import api.result.NotFoundHttpErrorRemote
import api.result.ParsingErrorRemote
import api.result.RemoteSuccess
import api.result.ServerHttpErrorRemote
import api.result.TimeoutErrorRemote
import api.result.UnauthorizedHttpErrorRemote
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** What a remote call gives is mapped to a success or to the failure of its kind. */
class SafeApiCallTest {
    /**
     * Builds an error Response whose error body is the given text, which is what the 404 case
     * expects to come back as the message.
     */
    private fun error(code: Int, body: String) = Response.error<String>(code, body.toResponseBody())

    @Test
    fun bodiesStatusesAndThrownErrorsMapToTheirResults() = runBlocking {
        assertEquals(RemoteSuccess("moments"), safeApiCall { Response.success("moments") })
        // A successful status with a null body maps to the empty-body error, not to a success.
        assertTrue(safeApiCall { Response.success<String>(null) } is EmptyResponseBodyErrorRemote)

        // The code and the raw error-body text both carry through; for example, 404 with "no such
        // story" gives code 404 and that message.
        val notFound = safeApiCall { error(404, "no such story") } as NotFoundHttpErrorRemote
        assertEquals(404, notFound.code)
        assertEquals("no such story", notFound.message)
        assertTrue(safeApiCall { error(401, "") } is UnauthorizedHttpErrorRemote)
        assertTrue(safeApiCall { error(502, "") } is ServerHttpErrorRemote)
        // 418 matches none of the codes with their own type, so it falls through to the generic
        // HTTP error.
        assertTrue(safeApiCall { error(418, "") } is HttpErrorRemote2)

        // Each thrown exception is caught and mapped by its type rather than escaping the call.
        assertTrue(safeApiCall { throw SocketTimeoutException("slow") } is TimeoutErrorRemote)
        assertTrue(safeApiCall { throw UnknownHostException("offline") } is NetworkErrorRemote)
        assertTrue(safeApiCall { throw JsonSyntaxException("not json") } is ParsingErrorRemote)
    }
}
