package ui.player;

import app.player.entity.StatType;

public abstract class StatTypes {
    /**
     * Built once at class initialisation from StatType.values(). PlayerUiMapper scans it for a
     * matching key.
     */
    public static final fq.b_2 statTypes = ag.b_2.f0(StatType.values());
}
