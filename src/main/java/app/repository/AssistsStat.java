/*
 * Singleton player stat for assists, second in PlayerStatType.fetch; getRank returns the
 * player_stat_goal_assist resource id, and code and name stay null.
 */
package app.repository;

import com.drametor.spl.R;

public final class AssistsStat extends PlayerStatType {
    public static final AssistsStat INSTANCE = new AssistsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.player_stat_goal_assist);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistsStat)) {
            return false;
        }
        AssistsStat assistsStat = (AssistsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agreeing with equals, which treats every AssistsStat as the same value.
        return 342424305;
    }

    @Override
    public final String toString() {
        return "Assists";
    }
}
