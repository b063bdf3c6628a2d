/*
 * Holds one team's name, crest URL and score, with equality and hashing over all three fields. A
 * shared EMPTY instance carries the name NSR and a score of 1.
 */
package app.match.ui;

import app.checks.ObjectHelpers;
import app.state.StringFormat;
import hashing.HashCombiner;

public final class TeamMatchesUiEntity {
    public static final TeamMatchesUiEntity EMPTY = new TeamMatchesUiEntity("NSR", 1, "");
    public final String name;
    public final String crestUrl;
    public final int score;

    public TeamMatchesUiEntity(String name, int score, String crestUrl) {
        // Both strings are required, so hashCode can call name.hashCode without a null guard.
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        this.name = name;
        this.crestUrl = crestUrl;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamMatchesUiEntity)) return false;
        TeamMatchesUiEntity that = (TeamMatchesUiEntity) other;
        return ObjectHelpers.equalsNullable(name, that.name) &&
                ObjectHelpers.equalsNullable(crestUrl, that.crestUrl) &&
                score == that.score;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        result = HashCombiner.combine(crestUrl, result, 31);
        // Integer.hashCode returns the score itself, so two teams that differ only by scores of 1
        // and 2 have hashes that differ by exactly 1.
        return Integer.hashCode(score) + result;
    }

    @Override
    public String toString() {
        return StringFormat.appendAndBuild(new StringBuilder("TeamMatchesUiEntity(name=").append(name)
                .append(", crestUrl=").append(crestUrl).append(", score="), score, ")");
    }
}
