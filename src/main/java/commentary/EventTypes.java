/*
 * Exposes the FantasyPlayerEntry constants as one list, which the fantasy mapper scans to match a
 * player position.
 */
package commentary;

import app.collections.EntryList;

import app.player.entity.FantasyPlayerEntry;

import app.ui.common.UiHelpers;

public abstract class EventTypes {
    public static final EntryList eventTypes = UiHelpers.enumEntriesOf(FantasyPlayerEntry.values());
}
