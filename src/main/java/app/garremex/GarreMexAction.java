package app.garremex;

import app.update.state.Event;

/**
 * Common supertype for match centre events; concrete actions are singletons or value types.
 */
public abstract class GarreMexAction implements Event {
}
