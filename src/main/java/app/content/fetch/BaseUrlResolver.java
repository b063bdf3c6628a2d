/*
 * Chooses the base URL for an API service. Outside Prod, a value stored in SettingsStore under the
 * service's enum name overrides the caller's default. The environment is read again on every call,
 * so a change to the stored environment takes effect without rebuilding the resolver.
 */
package app.content.fetch;

import app.catalog.model.ApiType;
import app.catalog.model.Environment;

import app.checks.ObjectHelpers;

import prefs.SettingsStore;

import repo.EnvironmentRepo;

import regex.CharSequences;

public final class BaseUrlResolver {
    public final SettingsStore settings;
    public final EnvironmentRepo environmentRepo;

    public BaseUrlResolver(SettingsStore settings, EnvironmentRepo environmentRepo) {
        ObjectHelpers.checkParameterNotNull("settings", settings);
        ObjectHelpers.checkParameterNotNull("environmentRepo", environmentRepo);
        this.settings = settings;
        this.environmentRepo = environmentRepo;
    }

    // Outside production a non-blank stored URL replaces the default one.
    public final String resolveBaseUrl(ApiType service, String defaultBaseUrl) {
        ObjectHelpers.checkParameterNotNull("defaultBaseUrl", defaultBaseUrl);
        // The cast requires the injected EnvironmentRepo to be an EnvironmentRepository; any other
        // implementation throws ClassCastException here.
        if (((EnvironmentRepository) environmentRepo).getEnvironment() != Environment.Prod) {
            // The default is also the settings fallback, so with nothing stored the default comes
            // back unchanged.
            String stored = settings.getString(service.name(), defaultBaseUrl);
            if (!CharSequences.isBlank(stored)) {
                defaultBaseUrl = stored;
            }
        }
        return defaultBaseUrl;
    }
}
