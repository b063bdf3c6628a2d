package app.decoder

import app.stats.dto.MatchStatsDto
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * The stat [name] of the home and the away team. The stats data holds one object per team id,
 * whose lists hold {"name": ..., "value": ...} entries; a team or stat not there gives 0.
 */
fun MatchStatsDto.getStatPair(homeTeamId: Long?, awayTeamId: Long?, name: String): Pair<Number, Number> =
    Pair(teamStat(homeTeamId, name), teamStat(awayTeamId, name))

private fun MatchStatsDto.teamStat(teamId: Long?, name: String): Number {
    val team = data?.get(teamId?.toString() ?: return 0) ?: return 0
    return find(team, name) ?: 0
}

private fun find(element: JsonElement, name: String): Number? = when (element) {
    is JsonObject -> {
        val entryName = (element["name"] as? JsonPrimitive)?.content
        if (entryName == name) {
            (element["value"] as? JsonPrimitive)?.doubleOrNull?.let { if (it % 1.0 == 0.0) it.toInt() else it }
        } else {
            element.values.firstNotNullOfOrNull { find(it, name) }
        }
    }
    is JsonArray -> element.firstNotNullOfOrNull { find(it, name) }
    else -> null
}
