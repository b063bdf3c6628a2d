/*
 * Reads the current deployment environment from SettingsStore by matching the stored
 * environment_type string against each Environment constant's value field. Nothing is cached, so
 * each call reflects the latest stored setting.
 */
package app.content.fetch;

import app.catalog.model.Environment;

import app.checks.ObjectHelpers;

import prefs.SettingsStore;

import repo.EnvironmentRepo;

public final class EnvironmentRepository implements EnvironmentRepo {
    public final SettingsStore settings;

    public EnvironmentRepository(SettingsStore settings) {
        ObjectHelpers.checkParameterNotNull("settings", settings);
        this.settings = settings;
    }

    // Falls back to Prod when the stored type matches no environment.
    public final Environment getEnvironment() {
        Environment defaultEnv = Environment.Prod;
        // With nothing stored, the key reads as "Production", so the result is whichever
        // constant's value equals that string, or Prod if none does.
        String type = settings.getString("environment_type", "Production");
        Environment[] values = Environment.values();
        int length = values.length;
        int i = 0;
        // Each pass either skips a non-matching constant or returns. The first match in
        // declaration order wins, and running past the end sets candidate to null.
        while (true) {
            Environment candidate;
            if (i < length) {
                candidate = values[i];
                if (!ObjectHelpers.equalsNullable(candidate.value, type)) {
                    i++;
                    continue;
                }
            } else {
                candidate = null;
            }
            return candidate == null ? Environment.Prod : candidate;
        }
    }
}
