/*
 * Three page scroll states: toward the previous page, idle, or toward the next page.
 */
package app.stories;

public enum PageScrollState {
    PREV,
    IDLE,
    NEXT
}
