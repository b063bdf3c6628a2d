/*
 * Sets defaultCount to zero and builds a sample substitution-on rail event from the shared preview
 * player and team.
 */
package peltavio.model;

import events.EventType;

public abstract class HeaderRailPreviews {
    public static final int defaultCount;

    static {
        defaultCount = 0;
        new HeaderRailEventUiEntity(EventType.SubstitutionOn, "1'", PlayerPreviews.samplePlayer, TeamPreviews.sampleTeam);
    }
}
