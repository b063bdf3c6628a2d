package app.update

/** The store an app update comes from; only Huawei's gets an update button. */
enum class AppStore {
    Huawei,
    Unknown,
}
