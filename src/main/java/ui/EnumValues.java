/*
 * Exposes NotificationChannel2's constants as a Kotlin EnumEntries list, built once from values().
 */
package ui;

import app.catalog.model.NotificationChannel2;

/** Entries of NotificationChannel2. */
public abstract class EnumValues {
  public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(NotificationChannel2.values());
}
