package app.config3

/** The RemoteConfigProvider the component builds. */
typealias RemoteConfigProviderImpl = RemoteConfig
