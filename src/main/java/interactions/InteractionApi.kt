package interactions

import com.ixsafen.blazesdk.core.interaction_units.models.dto.InteractionDto
import com.ixsafen.blazesdk.core.networking.annotations.AuthNeeded
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The [InteractionApi] API interface with the interaction endpoints.
 */
public interface InteractionApi {
    /**
     * The [InteractionApi.fetchInteractions] function fetches the [InteractionDto] units
     * with the given ids.
     * @param version represents the API version
     * @param apiKey represents the api key
     * @param interactionIds represents the ids of the interactions to fetch
     */
    @GET("{version}/Interactions")
    suspend fun fetchInteractions(
        @Path("version") version: String,
        @Query("ApiKey") apiKey: String,
        @Query("ids") interactionIds: List<String>,
    ): Response<List<InteractionDto>>

    /**
     * The [InteractionApi.respondToInteraction] function submits the user's response to an interaction.
     *
     * @param version The API version.
     * @param interactionId The id of the interaction that the user interacted with.
     * @param interactionType The type of the interaction.
     * @param interactionUserResponse The stringified response sent as the request body.
     * @param apiKey The API key.
     */
    @AuthNeeded
    @PUT("{version}/Interactions/Response/{type}/{id}")
    suspend fun respondToInteraction(
        @Path("version") version: String,
        @Path("id") interactionId: String,
        @Path("type") interactionType: String,
        @Query("ApiKey") apiKey: String,
        @Body interactionUserResponse: String,
    ): Response<Unit>
}
