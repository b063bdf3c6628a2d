package app.config3

import android.graphics.Color
import app.catalog.model.Environment

/**
 * The team colours of the remote config for [environment] as colour ints, by the config's keys;
 * a value that is not a colour is left out, and a config that does not parse gives none.
 */
fun teamColoursOf(provider: RemoteConfigProvider, environment: Environment): Map<String, Int> {
    // A config value that is missing or not a JSON object gives no colours.
    val colours = runCatching { (provider as? RemoteConfig)?.getTeamColors(environment) }.getOrNull() ?: return emptyMap()
    val result = LinkedHashMap<String, Int>()
    for ((key, value) in colours) {
        // RemoteConfig.getTeamColors already parses each value into a colour int.
        val colour = value as? Int ?: runCatching { Color.parseColor(value.toString()) }.getOrNull() ?: continue
        result[key.toString()] = colour
    }
    return result
}

/** The colour the remote config gives the team of [colourKey], if any. */
fun teamColourOf(provider: RemoteConfigProvider, environment: Environment, colourKey: Any): Int? =
    teamColoursOf(provider, environment)[colourKey.toString()]
