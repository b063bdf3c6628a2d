package ui;

import app.catalog.model.NotificationChannel2;

/** Entries of NotificationChannel2. */
public abstract class EnumValues {
  /**
   * Built once when the class is initialised, from values(), so entries follow declaration order.
   */
  public static final fq.b_2 entries = ag.b_2.f0(NotificationChannel2.values());
}
