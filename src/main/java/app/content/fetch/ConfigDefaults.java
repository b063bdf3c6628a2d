/*
 * Exposes every NotificationChannel2 constant as one shared static EnumEntries list, built once at
 * class load.
 */
package app.content.fetch;

import app.catalog.model.NotificationChannel2;

import app.ui.common.UiHelpers;

import kotlin.enums.EnumEntries;

public abstract class ConfigDefaults {
    public static final EnumEntries allServices = UiHelpers.enumEntriesOf(NotificationChannel2.values());
}
