/*
 * Base type for list-screen events, marking each as an Event.
 */
package app.flow;

import app.update.state.Event;

public abstract class ListEvent implements Event {
}
