/*
 * Common base for home screen events, such as BackClick and ShareClick.
 */
package app.flow;

import app.update.state.Event;

public abstract class HomeEvent implements Event {
}
