/*
 * Holds the NotificationChannel2 constants in declaration order; TopicSubscriber scans them to
 * match enabled keys against channel prefixes.
 */
package coroutines;

import app.catalog.model.NotificationChannel2;
import app.ui.common.UiHelpers;

import kotlin.enums.EnumEntries;

public abstract class ChannelCatalog {
   public static final EnumEntries channels = UiHelpers.enumEntriesOf(NotificationChannel2.values());
}
