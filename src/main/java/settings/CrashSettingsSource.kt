package settings

/** The settings the crash reporter reads when it handles an uncaught exception. */
interface CrashSettingsSource
