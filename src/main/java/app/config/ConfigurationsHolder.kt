package app.config

import settings.ConfigHolder

/** The players' view of the SDK configuration: the one settings.ConfigHolder last loaded (null until then). */
object ConfigurationsHolder {
    val configurations: AppConfigurations?
        get() = ConfigHolder.current
}
