package config

/** Switchable options; NotificationParams kind 23 starts with them enabled. */
class Options {
    var enabled: Boolean = false
}
