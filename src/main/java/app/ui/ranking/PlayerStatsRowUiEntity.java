/*
 * Holds one row of a player stats table as display strings: rank, display name, crest URL, team
 * abbreviation, total and profile URL. PlayerStatsMappingKt.toPlayerStatsRowUiEntity fills it from
 * a ranked player stat. A second constructor takes a bit mask, swaps the chosen arguments for
 * empty strings and then delegates to the main constructor. The main constructor passes every
 * field to a not-null check. equals, hashCode and toString all walk the six fields in declaration
 * order.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class PlayerStatsRowUiEntity {
    public final String rank;
    public final String displayName;
    public final String teamCrestUrl;
    public final String teamAbbr;
    /**
     * This is text made by DecimalFormat in the mapper, such as "1,234.5", so equality compares
     * the text and not the number.
     */
    public final String total;
    public final String profileUrl;

    /**
     * All six arguments are checked first and then assigned as given.
     */
    public PlayerStatsRowUiEntity(String rank, String displayName, String teamCrestUrl, String teamAbbr, String total, String profileUrl) {
        ObjectHelpers.checkParameterNotNull("rank", rank);
        ObjectHelpers.checkParameterNotNull("displayName", displayName);
        ObjectHelpers.checkParameterNotNull("teamCrestUrl", teamCrestUrl);
        ObjectHelpers.checkParameterNotNull("teamAbbr", teamAbbr);
        ObjectHelpers.checkParameterNotNull("total", total);
        ObjectHelpers.checkParameterNotNull("profileUrl", profileUrl);
        this.rank = rank;
        this.displayName = displayName;
        this.teamCrestUrl = teamCrestUrl;
        this.teamAbbr = teamAbbr;
        this.total = total;
        this.profileUrl = profileUrl;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public PlayerStatsRowUiEntity(String rank, String displayName, String teamCrestUrl, String teamAbbr, String total, int mask) {
        // Bits 1, 2, 4, 8 and 16 map to rank, displayName, teamCrestUrl, teamAbbr and total.
        // profileUrl has no parameter and gets its empty string from bit 32. For mask 5 (1 + 4),
        // rank and teamCrestUrl become empty and the rest are kept.
        this((mask & 1) != 0 ? "" : rank, (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : teamCrestUrl, (mask & 8) != 0 ? "" : teamAbbr, (mask & 16) != 0 ? "" : total, (mask & 32) == 0 ? null : "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerStatsRowUiEntity)) {
            return false;
        }
        PlayerStatsRowUiEntity other = (PlayerStatsRowUiEntity) o;
        String otherRank = other.rank;
        if (!ObjectHelpers.equalsNullable(this.rank, otherRank)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(displayName, other.displayName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamCrestUrl, other.teamCrestUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamAbbr, other.teamAbbr)) {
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
        // The chain is seeded by rank's hash times 31. displayName, teamCrestUrl, teamAbbr and
        // total are then folded in by combineString with 31, and profileUrl's hash is added last,
        // matching the field order that equals uses.
        int hash = rank.hashCode() * 31;
        int hash1 = HashCombiner.combineString(displayName, hash, 31);
        int hash2 = HashCombiner.combineString(this.teamCrestUrl, hash1, 31);
        int hash3 = HashCombiner.combineString(teamAbbr, hash2, 31);
        int hash4 = HashCombiner.combineString(total, hash3, 31);
        return profileUrl.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // profileUrl and the closing parenthesis go to finishWithString to complete the text.
        return HashCombiner.finishWithString(new StringBuilder("PlayerStatsRowUiEntity(rank=").append(rank).append(", displayName=")
                .append(displayName).append(", teamCrestUrl=").append(teamCrestUrl).append(", teamAbbr=")
                .append(teamAbbr).append(", total=").append(total).append(", profileUrl="), profileUrl, ")");
    }
}
