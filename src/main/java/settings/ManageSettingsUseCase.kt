package settings

/** Reads and writes the user's settings flags (the settings use case the component builds). */
typealias ManageSettingsUseCase = app.bridge.BridgeHolder
