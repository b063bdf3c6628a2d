/*
 * Holds one row of a team stats table as display strings: rank, crest URL, team name, total and
 * page URL. TeamStatsMappingKt.toTeamStatsRowUiEntity builds it from a ranked team stat. A mask
 * constructor blanks the chosen arguments and delegates to the main constructor, which passes all
 * five to a not-null check. equals, hashCode and toString walk the fields in declaration order.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class TeamStatsRowUiEntity {
    public final String rank;
    public final String crestUrl;
    public final String name;
    public final String total;
    public final String pageUrl;

    /**
     * Arguments are checked in parameter order and then stored as given.
     */
    public TeamStatsRowUiEntity(String rank, String crestUrl, String name, String total, String pageUrl) {
        ObjectHelpers.checkParameterNotNull("rank", rank);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("total", total);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.rank = rank;
        this.crestUrl = crestUrl;
        this.name = name;
        this.total = total;
        this.pageUrl = pageUrl;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public TeamStatsRowUiEntity(String rank, String crestUrl, String name, String total, int mask) {
        // Bits 1, 2, 4 and 8 map to rank, crestUrl, name and total. pageUrl has no parameter and
        // takes its empty string from bit 16. Mask 6 (2 + 4) blanks crestUrl and name and keeps
        // rank and total.
        this((mask & 1) != 0 ? "" : rank, (mask & 2) != 0 ? "" : crestUrl, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : total, (mask & 16) == 0 ? null : "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamStatsRowUiEntity)) {
            return false;
        }
        TeamStatsRowUiEntity other = (TeamStatsRowUiEntity) o;
        String otherRank = other.rank;
        if (!ObjectHelpers.equalsNullable(this.rank, otherRank)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(crestUrl, other.crestUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(name, other.name)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(total, other.total)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(pageUrl, other.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For hashes r, c, n, t and p, the chain is seeded with 31*r and folds in c, n and t
        // through combineString with 31. p is added last.
        int hash = rank.hashCode() * 31;
        int hash1 = HashCombiner.combineString(crestUrl, hash, 31);
        int hash2 = HashCombiner.combineString(this.name, hash1, 31);
        int hash3 = HashCombiner.combineString(total, hash2, 31);
        return pageUrl.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        // pageUrl and ")" go to finishWithString to complete the text.
        return HashCombiner.finishWithString(new StringBuilder("TeamStatsRowUiEntity(rank=").append(rank).append(", crestUrl=")
                .append(crestUrl).append(", name=").append(name).append(", total=").append(total)
                .append(", pageUrl="), pageUrl, ")");
    }
}
