/*
 * Shared Event supertype for this package's click, refresh, pause, resume and season actions.
 */
package app.matches;

import app.update.state.Event;

public abstract class MatchAction implements Event {
}
