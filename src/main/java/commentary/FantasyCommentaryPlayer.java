/*
 * Fantasy player shown in commentary: first name, last name, headshot URL and fantasy points. The
 * short constructor decodes a bit mask into blanks and always sets the points to zero. The long
 * constructor rejects null strings. Equality and hashing cover all four fields.
 */
package commentary;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

public final class FantasyCommentaryPlayer {
    /**
     * Mask 15 blanks the first name, last name and headshot URL, and the points are zero.
     */
    public static final FantasyCommentaryPlayer defaultInstance = new FantasyCommentaryPlayer(15, null, null);
    public final int fantasyPoints;
    public final String firstName;
    public final String headshotUrl;
    public final String lastName;

    public FantasyCommentaryPlayer(int i, String str, String str2) {
        // Bit 1 blanks the first name and bit 2 blanks the last name. Bit 4 gives an empty
        // headshot URL; without it, null is passed on. Example: mask 12 with "John" and "Doe"
        // keeps both names and blanks the URL.
        this((i & 1) != 0 ? "" : str, 0, (i & 2) != 0 ? "" : str2, (i & 4) == 0 ? null : "");
    }

    /**
     * Arguments run first name, points, last name, headshot URL. The points are not checked, and
     * the mapper passes negative values for penalties.
     */
    public FantasyCommentaryPlayer(String str, int i, String str2, String str3) {
        ObjectHelpers.checkParameterNotNull("firstName", str);
        ObjectHelpers.checkParameterNotNull("lastName", str2);
        ObjectHelpers.checkParameterNotNull("headshotUrl", str3);
        this.firstName = str;
        this.lastName = str2;
        this.headshotUrl = str3;
        this.fantasyPoints = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyCommentaryPlayer)) {
            return false;
        }
        FantasyCommentaryPlayer fantasyCommentaryPlayer = (FantasyCommentaryPlayer) obj;
        if (ObjectHelpers.equalsNullable(this.firstName, fantasyCommentaryPlayer.firstName) && ObjectHelpers.equalsNullable(this.lastName, fantasyCommentaryPlayer.lastName) && ObjectHelpers.equalsNullable(this.headshotUrl, fantasyCommentaryPlayer.headshotUrl) && this.fantasyPoints == fantasyCommentaryPlayer.fantasyPoints) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the first name, then the last name, headshot URL and points, multiplying by 31 at
        // each step; Integer.hashCode returns the points unchanged.
        return Integer.hashCode(this.fantasyPoints) + HashCombiner.combine(this.headshotUrl, HashCombiner.combine(this.lastName, this.firstName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FantasyCommentaryPlayerUiEntity(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", headshotUrl=");
        sb.append(this.headshotUrl);
        sb.append(", fantasyPoints=");
        return StringFormat.format(sb, this.fantasyPoints, ")");
    }
}
