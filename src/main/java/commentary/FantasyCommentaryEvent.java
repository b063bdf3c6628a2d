/*
 * Commentary event that also carries a team and two fantasy players, a main one and an auxiliary
 * one. The mask constructor swaps unset fields for blanks or for the shared default team and
 * player, then hands off to the main constructor, which rejects nulls. Equality and hashing cover
 * all six fields, so the team and player values count through their own equals and hashCode.
 */
package commentary;

import app.checks.ObjectHelpers;

import commentary.EventType;

import hashing.HashCombiner;

public final class FantasyCommentaryEvent implements CommentaryEvent {
    /**
     * Mask 63 sets all six bits: blank time and description, DEFAULT type, the default team, and
     * the default player in both player slots.
     */
    public static final FantasyCommentaryEvent defaultInstance = new FantasyCommentaryEvent(null, null, null, null, null, 63);
    public final FantasyCommentaryPlayer auxPlayer;
    public final String description;
    public final FantasyCommentaryPlayer mainPlayer;
    public final FantasyCommentaryTeam team;
    public final String time;
    public final EventType type;

    public FantasyCommentaryEvent(String str, String str2, FantasyCommentaryTeam team, FantasyCommentaryPlayer mainPlayer, FantasyCommentaryPlayer auxPlayer, int i) {
        // Bits 1, 2, 4, 8, 16 and 32 select defaults for time, description, type, team, main
        // player and aux player, in that order. Example: mask 4 keeps the given strings, team and
        // players and defaults only the type; with bit 4 clear, the type passed on is null.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? EventType.DEFAULT : null, (i & 8) != 0 ? FantasyCommentaryTeam.defaultInstance : team, (i & 16) != 0 ? FantasyCommentaryPlayer.defaultInstance : mainPlayer, (i & 32) != 0 ? FantasyCommentaryPlayer.defaultInstance : auxPlayer);
    }

    public FantasyCommentaryEvent(String time, String description, EventType type, FantasyCommentaryTeam team, FantasyCommentaryPlayer mainPlayer, FantasyCommentaryPlayer auxPlayer) {
        ObjectHelpers.checkParameterNotNull("time", time);
        ObjectHelpers.checkParameterNotNull("description", description);
        ObjectHelpers.checkParameterNotNull("type", type);
        ObjectHelpers.checkParameterNotNull("team", team);
        ObjectHelpers.checkParameterNotNull("mainPlayer", mainPlayer);
        ObjectHelpers.checkParameterNotNull("auxPlayer", auxPlayer);
        this.time = time;
        this.description = description;
        this.type = type;
        this.team = team;
        this.mainPlayer = mainPlayer;
        this.auxPlayer = auxPlayer;
    }

    @Override
    public final String getTime() {
        return this.time;
    }

    @Override
    public final EventType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyCommentaryEvent)) {
            return false;
        }
        FantasyCommentaryEvent fantasyCommentaryEvent = (FantasyCommentaryEvent) obj;
        // The nested team and players are compared with their own equals, and the type is compared
        // by reference.
        if (ObjectHelpers.equalsNullable(this.time, fantasyCommentaryEvent.time) && ObjectHelpers.equalsNullable(this.description, fantasyCommentaryEvent.description) && this.type == fantasyCommentaryEvent.type && ObjectHelpers.equalsNullable(this.team, fantasyCommentaryEvent.team) && ObjectHelpers.equalsNullable(this.mainPlayer, fantasyCommentaryEvent.mainPlayer) && ObjectHelpers.equalsNullable(this.auxPlayer, fantasyCommentaryEvent.auxPlayer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field, in the same order
        // that equals compares them, so equal events give equal hashes.
        return this.auxPlayer.hashCode() + ((this.mainPlayer.hashCode() + ((this.team.hashCode() + ((this.type.hashCode() + HashCombiner.combine(this.description, this.time.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FantasyCommentaryEventUiEntity(time=");
        sb.append(this.time);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(", mainPlayer=");
        sb.append(this.mainPlayer);
        sb.append(", auxPlayer=");
        sb.append(this.auxPlayer);
        sb.append(")");
        return sb.toString();
    }
}
