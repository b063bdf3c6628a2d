package settings

import app.config.AppConfigurations

/** The SDK's app configuration as last loaded from its backend; null until it has loaded. */
object ConfigHolder {
    @JvmField
    @Volatile
    var current: AppConfigurations? = null
}

/**
 * Whether the SDK may sync the user's activity (the viewed story pages and moments) with its backend:
 * the loaded app configuration's allowActivitySync; false until the configuration has loaded.
 */
fun isSyncEnabled(): Boolean = ConfigHolder.current?.configurations?.allowActivitySync == true
