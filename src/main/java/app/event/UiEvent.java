/*
 * Base for UI events; every subclass counts as an Event.
 */
package app.event;

import app.update.state.Event;

public abstract class UiEvent implements Event {
}
