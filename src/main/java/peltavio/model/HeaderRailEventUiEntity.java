/*
 * UI model for one header rail event: an EventType, a minute label, a player and a team, with
 * value equality over all four. minute, player and team are null-checked at construction while
 * type is not. equals compares type by reference, which is enough for enum constants.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import events.EventType;

import hashing.HashCombiner;

public final class HeaderRailEventUiEntity {
    public final EventType type;
    public final String minute;
    public final RailEventPlayerUiEntity player;
    public final RailEventTeamUiEntity team;

    public HeaderRailEventUiEntity(EventType type, String minute, RailEventPlayerUiEntity player, RailEventTeamUiEntity team) {
        ObjectHelpers.checkParameterNotNull("minute", minute);
        ObjectHelpers.checkParameterNotNull("player", player);
        ObjectHelpers.checkParameterNotNull("team", team);
        this.type = type;
        this.minute = minute;
        this.player = player;
        this.team = team;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderRailEventUiEntity)) {
            return false;
        }
        HeaderRailEventUiEntity other = (HeaderRailEventUiEntity) o;
        EventType otherType = other.type;
        if (type != otherType) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(minute, other.minute)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(player, other.player)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(team, other.team)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds type, minute, player and team with factor 31, in the same order equals checks
        // them, so equal events hash alike. Player and team contribute their own hashCode values.
        int h = type.hashCode() * 31;
        int m = HashCombiner.combineString(minute, h, 31);
        int p = (player.hashCode() + m) * 31;
        return team.hashCode() + p;
    }

    @Override
    public final String toString() {
        // Player and team print through their own toString, so the output nests their field
        // listings.
        return "HeaderRailEventUiEntity(type=" + type + ", minute=" + minute + ", player=" + player + ", team=" + team + ")";
    }
}
