/*
 * Holds the display data for the top-ranked player: name parts, headshot and team crest URLs, a
 * team colour as an int, a preformatted total and a profile URL. Every String is passed to a
 * not-null check on construction, and the int colour needs none. The no-argument constructor gives
 * an empty placeholder. equals compares all seven fields in declaration order, and hashCode and
 * toString walk them in that same order.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;

import app.graphics.ColorDefaults;
import hashing.HashCombiner;

public final class PlayerRankingLeaderUiEntity {
    public final String firstName;
    public final String lastName;
    public final String headshotUrl;
    public final String teamCrestUrl;
    /**
     * The colour is packed as an int. The placeholder fills it with ColorDefaults.defaultColor
     * converted by ComposeBridges.toArgb.
     */
    public final int teamColor;
    /**
     * The total is already a display string, so no number formatting happens in this class.
     */
    public final String total;
    public final String profileUrl;

    public PlayerRankingLeaderUiEntity(String firstName, String lastName, String headshotUrl, String teamCrestUrl, int teamColor, String total, String profileUrl) {
        ObjectHelpers.checkParameterNotNull("firstName", firstName);
        ObjectHelpers.checkParameterNotNull("lastName", lastName);
        ObjectHelpers.checkParameterNotNull("headshotUrl", headshotUrl);
        ObjectHelpers.checkParameterNotNull("teamCrestUrl", teamCrestUrl);
        ObjectHelpers.checkParameterNotNull("total", total);
        ObjectHelpers.checkParameterNotNull("profileUrl", profileUrl);
        this.firstName = firstName;
        this.lastName = lastName;
        this.headshotUrl = headshotUrl;
        this.teamCrestUrl = teamCrestUrl;
        this.teamColor = teamColor;
        this.total = total;
        this.profileUrl = profileUrl;
    }

    public PlayerRankingLeaderUiEntity() {
        // Six empty strings leave every text blank, so the colour is the only field given a
        // non-empty value.
        this("", "", "", "", app.compose.ComposeBridges.toArgb(ColorDefaults.defaultColor), "", "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerRankingLeaderUiEntity)) {
            return false;
        }
        PlayerRankingLeaderUiEntity other = (PlayerRankingLeaderUiEntity) o;
        String otherFirstName = other.firstName;
        if (!ObjectHelpers.equalsNullable(this.firstName, otherFirstName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(lastName, other.lastName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(headshotUrl, other.headshotUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamCrestUrl, other.teamCrestUrl)) {
            return false;
        }
        // teamColor is a primitive, so it is compared with != rather than through equalsNullable.
        if (teamColor != other.teamColor) {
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
        // Each step passes the running hash and 31 to HashCombiner together with the next field.
        // teamColor goes through combineInt because it is an int, and profileUrl's hash is added
        // last with no further step.
        int hash = firstName.hashCode() * 31;
        int hash1 = HashCombiner.combineString(this.lastName, hash, 31);
        int hash2 = HashCombiner.combineString(headshotUrl, hash1, 31);
        int hash3 = HashCombiner.combineString(teamCrestUrl, hash2, 31);
        int hash4 = HashCombiner.combineInt(teamColor, hash3, 31);
        int hash5 = HashCombiner.combineString(total, hash4, 31);
        return profileUrl.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        // profileUrl and the closing parenthesis go to finishWithString to complete the text, and
        // teamColor prints as its decimal int.
        return HashCombiner.finishWithString(new StringBuilder("PlayerRankingLeaderUiEntity(firstName=").append(firstName)
                .append(", lastName=").append(lastName).append(", headshotUrl=").append(headshotUrl)
                .append(", teamCrestUrl=").append(teamCrestUrl).append(", teamColor=").append(teamColor)
                .append(", total=").append(total).append(", profileUrl="), profileUrl, ")");
    }
}
