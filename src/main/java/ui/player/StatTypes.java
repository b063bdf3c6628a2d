package ui.player;

import app.player.entity.PlayerPosition;

public abstract class StatTypes {
    /**
     * Built once at class initialisation from PlayerPosition.values(). PlayerUiMapper scans it for a
     * matching key.
     */
    public static final kotlin.enums.EnumEntries statTypes = kotlin.enums.EnumEntriesKt.enumEntries(PlayerPosition.values());
}
