package app.competition

import app.content3.PageInfoMetadataDto
import app.prisanix.PrisaNixDto
import app.prisanix.PrisaNixDtoSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of a competition's comp seasons. */
@Serializable
data class CompetitionCompSeasonsResponse(
    @SerialName("content")
    val compSeasons: List<@Serializable(with = PrisaNixDtoSerializer::class) PrisaNixDto?> = emptyList(),
    val pageInfo: @Serializable(with = app.content3.PageInfoMetadataDtoSerializer::class) PageInfoMetadataDto? = null,
)
