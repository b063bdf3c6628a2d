/*
 * Implements SettingsSource by holding a non-null SettingsStore and returning that same instance
 * from getStore, so callers read and write the shared store directly.
 */
package app.content.fetch;

import app.checks.ObjectHelpers;

import prefs.SettingsStore;

import repo.SettingsSource;

public final class SettingsDataSource implements SettingsSource {
    public final SettingsStore settings;

    public SettingsDataSource(SettingsStore settings) {
        ObjectHelpers.checkParameterNotNull("settings", settings);
        this.settings = settings;
    }

    /** The settings store this reads and writes. */
    public final SettingsStore getStore() {
        return settings;
    }
}
