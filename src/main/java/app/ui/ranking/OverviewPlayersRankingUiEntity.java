/*
 * Holds the state for the players-ranking overview: the chosen stat type, a leader card and a list
 * of ranked players. The main constructor passes all three to a not-null check before storing
 * them. The no-argument constructor builds a starting placeholder. equals, hashCode and toString
 * cover the same three fields in the same order, so instances with equal parts compare equal and
 * hash alike.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;

import java.util.List;

import text.StringJoiner;
import app.repository.PlayerGoals;
import app.repository.PlayerStatType;
import java.util.List;

public final class OverviewPlayersRankingUiEntity {
    public final PlayerStatType selectedStat;
    public final PlayerRankingLeaderUiEntity leader;
    /**
     * A raw List stored as given, with no copy, so any later change the caller makes to it shows
     * up in equals, hashCode and toString.
     */
    public final List players;

    public OverviewPlayersRankingUiEntity(PlayerStatType selectedStat, PlayerRankingLeaderUiEntity leader, List players) {
        ObjectHelpers.checkParameterNotNull("selectedStat", selectedStat);
        ObjectHelpers.checkParameterNotNull("leader", leader);
        ObjectHelpers.checkParameterNotNull("players", players);
        this.selectedStat = selectedStat;
        this.leader = leader;
        this.players = players;
    }

    /**
     * Placeholder state: GOALS selected, a leader with empty texts, and the list held by kotlin.collections.CollectionsKt.emptyList().
     */
    public OverviewPlayersRankingUiEntity() {
        this(PlayerGoals.instance, new PlayerRankingLeaderUiEntity(), kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverviewPlayersRankingUiEntity)) {
            return false;
        }
        OverviewPlayersRankingUiEntity other = (OverviewPlayersRankingUiEntity) o;
        PlayerStatType otherSelectedStat = other.selectedStat;
        // Stat types are compared by reference, so equality needs the very same instance, such as
        // the shared PlayerGoals.instance.
        if (selectedStat != otherSelectedStat) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(leader, other.leader)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(players, other.players)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31*31*stat + 31*leader + players in wrapping int arithmetic. With hashes
        // 1, 2 and 3 that gives 961 + 62 + 3 = 1026.
        int hash = selectedStat.hashCode() * 31;
        int hash1 = (leader.hashCode() + hash) * 31;
        return players.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        // The players list and the closing parenthesis are handed to finishWithList to complete
        // the text.
        return StringJoiner.finishWithList(new StringBuilder("OverviewPlayersRankingUiEntity(selectedStat=").append(selectedStat)
                .append(", leader=").append(leader).append(", players="), players, ")");
    }
}
