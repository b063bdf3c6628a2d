/*
 * Common read side of every commentary event: its time label and its event type.
 */
package commentary;

import commentary.EventType;

public interface CommentaryEvent {
    String getTime();

    EventType getType();
}
