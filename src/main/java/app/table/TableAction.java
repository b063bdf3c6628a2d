/*
 * Base type for the table screen's actions. Each subclass of it is an Event.
 */
package app.table;

import app.update.state.Event;

public abstract class TableAction implements Event {
}
