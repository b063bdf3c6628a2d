/*
 * Immutable team header for the match-stats screen that holds an abbreviation, a colour int and a
 * crest URL, with value-based equals, hashCode and toString over all three.
 */
package ui.matchstats;

import app.checks.ObjectHelpers;
import app.state.StringFormat;
import hashing.HashCombiner;

public final class StatsTeamUiEntity {
    /**
     * The constructor takes abbr, colour and crestUrl in that order, so the -1 here is the colour
     * and both strings are empty.
     */
    public static final StatsTeamUiEntity empty = new StatsTeamUiEntity("", -1, "");
    public final String abbr;
    public final int color;
    public final String crestUrl;

    /**
     * Only the two strings are null-checked, because the int colour cannot be null. toString lists
     * crestUrl before color, unlike this parameter order.
     */
    public StatsTeamUiEntity(String str, int i, String str2) {
        ObjectHelpers.checkParameterNotNull("abbr", str);
        ObjectHelpers.checkParameterNotNull("crestUrl", str2);
        this.abbr = str;
        this.crestUrl = str2;
        this.color = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsTeamUiEntity)) {
            return false;
        }
        StatsTeamUiEntity statsTeamUiEntity = (StatsTeamUiEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.abbr, statsTeamUiEntity.abbr) || !ObjectHelpers.equalsNullable(this.crestUrl, statsTeamUiEntity.crestUrl) || this.color != statsTeamUiEntity.color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds abbr and crestUrl through HashCombiner and then adds the colour's hash, so all
        // three fields that equals compares feed the result.
        return Integer.hashCode(this.color) + HashCombiner.combine(this.crestUrl, this.abbr.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StatsTeamUiEntity(abbr=");
        sb.append(this.abbr);
        sb.append(", crestUrl=");
        sb.append(this.crestUrl);
        sb.append(", color=");
        return StringFormat.appendAndFinish(sb, this.color, ")");
    }
}
