/*
 * Immutable player row for a line-ups list: shirt number, headshot and crest URLs, name,
 * nationality, position abbreviation, event list, points and page URL. The mask constructor sets
 * each field to an empty value or to its argument or null, then delegates to the full constructor,
 * which null-checks every reference field. Equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package lineups;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LineUpsPlayerUiEntity {
    /**
     * Mask 511 sets all nine bits, so every string is empty, events is an empty list and rslPoints
     * is 0.
     */
    public static final LineUpsPlayerUiEntity empty = new LineUpsPlayerUiEntity(null, null, null, null, 511);
    public final String shirtNumber;
    public final String headshotUrl;
    public final String name;
    public final String countryCrestUrl;
    public final String nationality;
    public final String positionAbbr;
    public final List events;
    public final int rslPoints;
    public final String pageUrl;

    // Each set bit of defaultsMask replaces the matching field with its default value.
    public LineUpsPlayerUiEntity(String shirtNumber, String name, String nationality, String positionAbbr, int defaultsMask) {
        // Bits by field: 1 shirtNumber, 2 headshotUrl, 4 name, 8 countryCrestUrl, 16 nationality,
        // 32 positionAbbr, 64 events, 256 pageUrl. rslPoints is 0 whatever bit 128 holds. A field
        // with no parameter gets null when its bit is clear, and that null then meets the full
        // constructor's checks.
        this((defaultsMask & 1) != 0 ? "" : shirtNumber,
                (defaultsMask & 2) != 0 ? "" : null,
                (defaultsMask & 4) != 0 ? "" : name,
                (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 16) != 0 ? "" : nationality,
                (defaultsMask & 32) != 0 ? "" : positionAbbr,
                (defaultsMask & 64) != 0 ? CollectionsKt.emptyList() : null,
                0,
                (defaultsMask & 256) != 0 ? "" : null);
    }

    public LineUpsPlayerUiEntity(String shirtNumber, String headshotUrl, String name, String countryCrestUrl, String nationality, String positionAbbr, List events, int rslPoints, String pageUrl) {
        ObjectHelpers.checkParameterNotNull("shirtNumber", shirtNumber);
        ObjectHelpers.checkParameterNotNull("headshotUrl", headshotUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("countryCrestUrl", countryCrestUrl);
        ObjectHelpers.checkParameterNotNull("nationality", nationality);
        ObjectHelpers.checkParameterNotNull("positionAbbr", positionAbbr);
        // rslPoints is an int and needs no check; a team-sheet player without a points match gets
        // 0 from createTeam.
        ObjectHelpers.checkParameterNotNull("events", events);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.shirtNumber = shirtNumber;
        this.headshotUrl = headshotUrl;
        this.name = name;
        this.countryCrestUrl = countryCrestUrl;
        this.nationality = nationality;
        this.positionAbbr = positionAbbr;
        this.events = events;
        this.rslPoints = rslPoints;
        this.pageUrl = pageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineUpsPlayerUiEntity)) {
            return false;
        }
        LineUpsPlayerUiEntity lineUpsPlayerUiEntity = (LineUpsPlayerUiEntity) obj;
        // rslPoints is compared as a plain int; every other field goes through equalsNullable.
        return ObjectHelpers.equalsNullable(this.shirtNumber, lineUpsPlayerUiEntity.shirtNumber) &&
                ObjectHelpers.equalsNullable(this.headshotUrl, lineUpsPlayerUiEntity.headshotUrl) &&
                ObjectHelpers.equalsNullable(this.name, lineUpsPlayerUiEntity.name) &&
                ObjectHelpers.equalsNullable(this.countryCrestUrl, lineUpsPlayerUiEntity.countryCrestUrl) &&
                ObjectHelpers.equalsNullable(this.nationality, lineUpsPlayerUiEntity.nationality) &&
                ObjectHelpers.equalsNullable(this.positionAbbr, lineUpsPlayerUiEntity.positionAbbr) &&
                ObjectHelpers.equalsNullable(this.events, lineUpsPlayerUiEntity.events) &&
                this.rslPoints == lineUpsPlayerUiEntity.rslPoints &&
                ObjectHelpers.equalsNullable(this.pageUrl, lineUpsPlayerUiEntity.pageUrl);
    }

    @Override
    public final int hashCode() {
        // Nests one combine step per field from shirtNumber outward, each starting from the
        // previous result, and adds pageUrl's hash last. Every field that equals compares feeds
        // in, so equal rows hash alike.
        return this.pageUrl.hashCode() + HashCombiner.combineInt(this.rslPoints, HashCombiner.combineList(this.events, HashCombiner.combine(this.positionAbbr, HashCombiner.combine(this.nationality, HashCombiner.combine(this.countryCrestUrl, HashCombiner.combine(this.name, HashCombiner.combine(this.headshotUrl, this.shirtNumber.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Field order matches the constructor; pageUrl and the closing parenthesis are appended by
        // HashCombiner.appendClosing.
        StringBuilder sb = new StringBuilder("LineUpsPlayerUiEntity(shirtNumber=");
        sb.append(this.shirtNumber);
        sb.append(", headshotUrl=");
        sb.append(this.headshotUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", countryCrestUrl=");
        sb.append(this.countryCrestUrl);
        sb.append(", nationality=");
        sb.append(this.nationality);
        sb.append(", positionAbbr=");
        sb.append(this.positionAbbr);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", rslPoints=");
        sb.append(this.rslPoints);
        sb.append(", pageUrl=");
        return HashCombiner.appendClosing(sb, this.pageUrl, ")");
    }
}
