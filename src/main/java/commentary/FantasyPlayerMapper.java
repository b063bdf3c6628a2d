/*
 * Turns a team-sheet player into a FantasyCommentaryPlayer whose points reflect one match event.
 * It finds the player's fantasy record by Opta id, then uses that record's position to find a
 * matching FantasyPlayerEntry. It treats that entry as ScoringRules to pick the points for the
 * event key. A break anywhere in that chain leaves the points at zero.
 */
package commentary;

import app.checks.ObjectHelpers;

import commentary.EventType;
import app.entity.TeamSheetPlayerEntity;

import app.fantasy.model.FantasyEntity;
import app.fantasy.model.ScoringRules;

import app.model.AltIdsEntity;
import app.model.NameEntity;

import app.player.entity.FantasyPlayerEntry;

import java.util.Iterator;
import java.util.List;

import urls.UrlBuilder;

public abstract class FantasyPlayerMapper {
    /**
     * Mask 12 keeps "John" and "Doe", blanks the headshot URL and gives zero points.
     */
    public static final FantasyCommentaryPlayer samplePlayer = new FantasyCommentaryPlayer(12, "John", "Doe");

    public static final FantasyCommentaryPlayer toFantasyPlayer(TeamSheetPlayerEntity teamSheetPlayerEntity, UrlBuilder urlBuilder, List<FantasyEntity> fantasyPlayers, EventType eventType) {
        FantasyEntity fantasyEntity;
        FantasyPlayerEntry fantasyPlayerEntry;
        String str2;
        ObjectHelpers.checkParameterNotNull("<this>", teamSheetPlayerEntity);
        ObjectHelpers.checkParameterNotNull("eventType", eventType);
        NameEntity nameEntity = teamSheetPlayerEntity.name;
        String str = nameEntity.first;
        AltIdsEntity altIdsEntity = teamSheetPlayerEntity.altIds;
        // The headshot URL is built from the player's Opta id.
        String playerHeadshotUrl = UrlBuilder.playerHeadshotUrl(altIdsEntity.opta);
        Iterator<FantasyEntity> it = fantasyPlayers.iterator();
        // Linear search for the first fantasy record whose optaId equals the player's Opta id.
        // fantasyEntity stays null when none matches or the list is empty.
        while (true) {
            if (!it.hasNext()) {
                fantasyEntity = null;
                break;
            }
            FantasyEntity next = it.next();
            if (ObjectHelpers.equalsNullable(next.optaId, altIdsEntity.opta)) {
                fantasyEntity = next;
                break;
            }
        }
        int i = 0;
        // Scoring runs only when a record was found and it has a position; otherwise i stays 0.
        if (!(fantasyEntity == null || (str2 = fantasyEntity.position) == null)) {
            Iterator<?> entryIterator = EventTypes.eventTypes.iterator();
            // Takes the first entry whose position equals the record's position.
            // fantasyPlayerEntry is null if the scan ends without a match.
            while (true) {
                if (!entryIterator.hasNext()) {
                    fantasyPlayerEntry = null;
                    break;
                }
                fantasyPlayerEntry = (FantasyPlayerEntry) entryIterator.next();
                if (ObjectHelpers.equalsNullable(fantasyPlayerEntry.position, str2)) {
                    break;
                }
            }
            // FantasyPlayerEntry is used here as ScoringRules, so the entry that was found
            // supplies the goal points.
            ScoringRules matchEventPoints = fantasyPlayerEntry;
            if (matchEventPoints != null) {
                // Keys are matched as exact strings, and an unlisted key leaves zero points.
                // Example: "penalty goal" gives 5 and "own goal" gives -2.
                String eventKey = eventType.key;
                ObjectHelpers.checkParameterNotNull("eventKey", eventKey);
                // Only the goal points are read from the rules; the other events use fixed points.
                if (ObjectHelpers.equalsNullable(eventKey, "yellow card")) {
                    matchEventPoints.yellowCard();
                    i = -1;
                } else if (ObjectHelpers.equalsNullable(eventKey, "secondyellow card")) {
                    matchEventPoints.redCard();
                    i = -3;
                } else if (ObjectHelpers.equalsNullable(eventKey, "red card")) {
                    matchEventPoints.redCard();
                    i = -3;
                } else if (ObjectHelpers.equalsNullable(eventKey, "goal")) {
                    // The goal value comes from the position's rules, so it can differ from one
                    // position to another.
                    i = matchEventPoints.goal();
                } else if (ObjectHelpers.equalsNullable(eventKey, "own goal")) {
                    matchEventPoints.ownGoal();
                    i = -2;
                } else if (ObjectHelpers.equalsNullable(eventKey, "penalty saved")) {
                    matchEventPoints.penaltySavedOrMissed();
                    i = -2;
                } else if (ObjectHelpers.equalsNullable(eventKey, "penalty missed")) {
                    matchEventPoints.penaltySavedOrMissed();
                    i = -2;
                } else if (ObjectHelpers.equalsNullable(eventKey, "penalty goal")) {
                    matchEventPoints.penaltyGoal();
                    i = 5;
                } else if (ObjectHelpers.equalsNullable(eventKey, "assist")) {
                    matchEventPoints.assist();
                    i = 3;
                }
            }
        }
        return new FantasyCommentaryPlayer(str, i, nameEntity.last, playerHeadshotUrl);
    }
}
