package settings

import app.config.AppConfigurations

/** The SDK's app configuration as last loaded from its backend; null until it has loaded. */
object ConfigHolder {
    @JvmField
    @Volatile
    var current: AppConfigurations? = null
}
