/*
 * Immutable header model for one team: display name, abbreviation, score, crest and page URLs, and
 * a primary colour int. A three-argument constructor fills the other fields from a bit mask, and
 * DEFAULT is built with every bit set. Equality and hash cover all six fields.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

import hashing.HashCombiner;

public final class HeaderTeamUiEntity {
    /**
     * Mask 63 sets bits 1 through 0x20, so name, abbr, crestUrl and pageUrl become "" and score
     * and primaryColor become -1. The null arguments are replaced and never reach the checks.
     */
    public static final HeaderTeamUiEntity DEFAULT = new HeaderTeamUiEntity(null, null, 63);
    public final String name;
    public final String abbr;
    public final int score;
    public final String crestUrl;
    public final String pageUrl;
    public final int primaryColor;

    // Each set bit of mask replaces the matching field with its default value.
    public HeaderTeamUiEntity(String name, String abbr, int mask) {
        // Bits 8 and 0x10 must be set, or crestUrl or pageUrl is null and the main constructor
        // rejects it. Example: mask 56 keeps the given name and abbr and sets score 0, both URLs
        // to "" and primaryColor -1.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : abbr, (mask & 4) != 0 ? -1 : 0, (mask & 8) != 0 ? "" : null,
                (mask & 0x10) != 0 ? "" : null, (mask & 0x20) != 0 ? -1 : 0);
    }

    public HeaderTeamUiEntity(String name, String abbr, int score, String crestUrl, String pageUrl, int primaryColor) {
        // All four strings must be non-null; score and primaryColor accept any int.
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("abbr", abbr);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.name = name;
        this.abbr = abbr;
        this.score = score;
        this.crestUrl = crestUrl;
        this.pageUrl = pageUrl;
        this.primaryColor = primaryColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderTeamUiEntity)) {
            return false;
        }
        HeaderTeamUiEntity other = (HeaderTeamUiEntity) o;
        String otherName = other.name;
        if (!ObjectHelpers.equalsNullable(this.name, otherName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(abbr, other.abbr)) {
            return false;
        }
        if (score != other.score) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(crestUrl, other.crestUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(pageUrl, other.pageUrl)) {
            return false;
        }
        return primaryColor == other.primaryColor;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with factor 31 in declaration order, over the same fields equals
        // compares, so equal teams hash alike.
        int h = name.hashCode() * 31;
        int h1 = HashCombiner.combineString(this.abbr, h, 31);
        int h2 = HashCombiner.combineInt(this.score, h1, 31);
        int h3 = HashCombiner.combineString(crestUrl, h2, 31);
        int h4 = HashCombiner.combineString(pageUrl, h3, 31);
        return Integer.hashCode(primaryColor) + h4;
    }

    @Override
    public final String toString() {
        return StringFormat.appendValueAndSuffix(new StringBuilder("HeaderTeamUiEntity(name=").append(name).append(", abbr=").append(abbr)
                .append(", score=").append(score).append(", crestUrl=").append(crestUrl).append(", pageUrl=").append(pageUrl)
                .append(", primaryColor="), primaryColor, ")");
    }
}
