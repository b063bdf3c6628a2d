/*
 * Holds one row of a player ranking list as ready-to-show strings: rank, headshot URL, display
 * name, crest URL, team name, total and profile URL. Each field is passed to a not-null check when
 * the row is built. equals compares the seven fields in declaration order using equalsNullable,
 * and hashCode and toString visit them in that same order, so equal rows hash alike.
 * PlayerRankingRowSamples builds one such row with its URL fields empty.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class PlayerRankingRowUiEntity {
    /**
     * The rank is held as text, for example "12" in the shared sample.
     */
    public final String rank;
    public final String headshotUrl;
    public final String displayName;
    public final String teamCrestUrl;
    public final String teamName;
    /**
     * equals compares totals as text, so "3" and "3.0" count as different rows.
     */
    public final String total;
    public final String profileUrl;

    /**
     * All seven arguments are checked in parameter order before any field is assigned.
     */
    public PlayerRankingRowUiEntity(String rank, String headshotUrl, String displayName, String teamCrestUrl, String teamName, String total, String profileUrl) {
        ObjectHelpers.checkParameterNotNull("rank", rank);
        ObjectHelpers.checkParameterNotNull("headshotUrl", headshotUrl);
        ObjectHelpers.checkParameterNotNull("displayName", displayName);
        ObjectHelpers.checkParameterNotNull("teamCrestUrl", teamCrestUrl);
        ObjectHelpers.checkParameterNotNull("teamName", teamName);
        ObjectHelpers.checkParameterNotNull("total", total);
        ObjectHelpers.checkParameterNotNull("profileUrl", profileUrl);
        this.rank = rank;
        this.headshotUrl = headshotUrl;
        this.displayName = displayName;
        this.teamCrestUrl = teamCrestUrl;
        this.teamName = teamName;
        this.total = total;
        this.profileUrl = profileUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerRankingRowUiEntity)) {
            return false;
        }
        PlayerRankingRowUiEntity other = (PlayerRankingRowUiEntity) o;
        String otherRank = other.rank;
        if (!ObjectHelpers.equalsNullable(this.rank, otherRank)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(headshotUrl, other.headshotUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(displayName, other.displayName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamCrestUrl, other.teamCrestUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamName, other.teamName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(total, other.total)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(profileUrl, other.profileUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rank's hash times 31 seeds the chain, each middle field is folded in by combineString
        // with the running value and 31, and profileUrl's hash is added last.
        int hash = rank.hashCode() * 31;
        int hash1 = HashCombiner.combineString(headshotUrl, hash, 31);
        int hash2 = HashCombiner.combineString(this.displayName, hash1, 31);
        int hash3 = HashCombiner.combineString(teamCrestUrl, hash2, 31);
        int hash4 = HashCombiner.combineString(teamName, hash3, 31);
        int hash5 = HashCombiner.combineString(total, hash4, 31);
        return profileUrl.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        // profileUrl and ")" are handed to finishWithString to complete the text.
        return HashCombiner.finishWithString(new StringBuilder("PlayerRankingRowUiEntity(rank=").append(rank).append(", headshotUrl=")
                .append(headshotUrl).append(", displayName=").append(displayName).append(", teamCrestUrl=")
                .append(teamCrestUrl).append(", teamName=").append(teamName).append(", total=").append(total)
                .append(", profileUrl="), profileUrl, ")");
    }
}
