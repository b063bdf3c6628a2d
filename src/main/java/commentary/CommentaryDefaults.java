/*
 * Holds the shared default commentary event. A static block builds mock fantasy and themed events
 * and a local list filled with that default, and stores none of them.
 */
package commentary;

import app.ranges.NumberIterator;
import app.ranges.NumberProgression;
import app.ranges.NumberRange;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class CommentaryDefaults {
    /**
     * Mask 4 keeps the given time and description and sets the type to EventType.DEFAULT.
     */
    public static final DefaultCommentaryEvent defaultEvent = new DefaultCommentaryEvent("01'", "This is a mocked Match Centre default commentary event", 4);

    static {
        // Mock fantasy and themed events are built but not kept.
        FantasyCommentaryTeam fantasyTeam = new FantasyCommentaryTeam();
        FantasyCommentaryPlayer samplePlayer = FantasyPlayerMapper.samplePlayer;
        // Copies the points, last name and headshot URL from the sample player, so only the first
        // name differs.
        FantasyCommentaryPlayer auxPlayer = new FantasyCommentaryPlayer("Jane", samplePlayer.fantasyPoints, samplePlayer.lastName, samplePlayer.headshotUrl);
        new FantasyCommentaryEvent("01'", "This is a mocked Match Centre fantasy commentary event", fantasyTeam, samplePlayer, auxPlayer, 4);
        new ThemedCommentaryEvent("01'", "This is a mocked Match Centre team themed commentary event", new ThemedCommentaryTeam(), 4);
        int size = 15;
        NumberProgression range = new NumberRange(1, size, 1);
        // The list's initial capacity comes from the range's size, with 10 as the fallback.
        ArrayList<DefaultCommentaryEvent> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        NumberIterator rangeIterator = range.iterator();
        while (rangeIterator.hasNext) {
            rangeIterator.next();
            // Adds the same shared instance once for each value the range yields, so every slot
            // refers to one object.
            arrayList.add(defaultEvent);
        }
    }
}
