package ui.player;

import app.player.entity.StatType;

public abstract class StatTypes {
    /**
     * Built once at class initialisation from StatType.values(). PlayerUiMapper scans it for a
     * matching key.
     */
    public static final kotlin.enums.EnumEntries statTypes = kotlin.enums.EnumEntriesKt.enumEntries(StatType.values());
}
