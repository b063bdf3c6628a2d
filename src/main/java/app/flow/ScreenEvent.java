/*
 * Base type for screen events, each of which is an Event.
 */
package app.flow;

import app.update.state.Event;

public abstract class ScreenEvent implements Event {
}
