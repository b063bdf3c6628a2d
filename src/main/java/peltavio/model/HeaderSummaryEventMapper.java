/*
 * Maps a match event and its player to a summary entry holding the name, a minute label and a
 * converted EventType.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import app.entity.MatchEventEntity;
import app.entity.TeamSheetPlayerEntity;

import events.EventType;

import app.match.ui2.MatchUiKt;

import regex.CharSequences;

public abstract class HeaderSummaryEventMapper {
    static {
        EventType goal = EventType.Goal;
    }

    public static final HeaderSummaryEventUiEntity toSummaryEvent(MatchEventEntity matchEvent, TeamSheetPlayerEntity player) {
        ObjectHelpers.checkParameterNotNull("teamSheetPlayerEntity", player);
        // Only the player is null-checked. The clock text passes through trimChars with the
        // apostrophe, then gets one apostrophe appended.
        return new HeaderSummaryEventUiEntity(player.name.value, CharSequences.trimChars(matchEvent.clock.value, "'").concat("'"), MatchUiKt.toEventType(matchEvent.type));
    }
}
