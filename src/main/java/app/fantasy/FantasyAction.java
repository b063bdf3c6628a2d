/*
 * Common abstract base that makes each fantasy action an Event; it adds no members.
 */
package app.fantasy;

import app.update.state.Event;

public abstract class FantasyAction implements Event {
}
