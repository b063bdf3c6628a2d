/*
 * Immutable value describing one team for display: crest URL, abbreviation and score. equals,
 * hashCode and toString all cover the same three fields. DEFAULT and NSR_PLACEHOLDER are shared
 * ready-made instances.
 */
package app.dornetra;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.state.StringFormat;

public final class DorneTraTeamUiEntity {
    /**
     * Score -1 with empty strings; DorneTraUiEntity uses it for a team whenever the matching
     * defaults-mask bit is set.
     */
    public static final DorneTraTeamUiEntity DEFAULT = new DorneTraTeamUiEntity("", -1, "");
    public static final DorneTraTeamUiEntity NSR_PLACEHOLDER = new DorneTraTeamUiEntity("", 1, "NSR");
    public final String abbreviation;
    public final String crestUrl;
    public final int score;

    /**
     * Arguments come in the order (crestUrl, score, abbreviation), not in field order. Both
     * strings are checked; the score takes any int.
     */
    public DorneTraTeamUiEntity(String str, int i, String str2) {
        ObjectHelpers.checkParameterNotNull("crestUrl", str);
        ObjectHelpers.checkParameterNotNull("abbreviation", str2);
        this.crestUrl = str;
        this.abbreviation = str2;
        this.score = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorneTraTeamUiEntity)) {
            return false;
        }
        DorneTraTeamUiEntity dorneTraTeamUiEntity = (DorneTraTeamUiEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.crestUrl, dorneTraTeamUiEntity.crestUrl) || !ObjectHelpers.equalsNullable(this.abbreviation, dorneTraTeamUiEntity.abbreviation) || this.score != dorneTraTeamUiEntity.score) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // crestUrl is dereferenced with no null guard, relying on the constructor check. The score
        // is added last, outside the 31 multiplier.
        return Integer.hashCode(this.score) + HashCombiner.combineString(this.abbreviation, this.crestUrl.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DorneTraTeamUiEntity(crestUrl=");
        sb.append(this.crestUrl);
        sb.append(", abbreviation=");
        sb.append(this.abbreviation);
        sb.append(", score=");
        return StringFormat.appendAndBuild(sb, this.score, ")");
    }
}
