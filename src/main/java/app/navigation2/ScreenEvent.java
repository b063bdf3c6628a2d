/*
 * Abstract base that marks screen events as Event values; it adds no members.
 */
package app.navigation2;

import app.update.state.Event;

public abstract class ScreenEvent implements Event {}
