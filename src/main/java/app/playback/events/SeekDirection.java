/*
 * Two-valued direction for a seek, PREV or NEXT, carrying no other data.
 */
package app.playback.events;

public enum SeekDirection {

    PREV, NEXT

}
