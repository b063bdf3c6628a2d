/*
 * Abstract Event base for the notification-preferences actions; it declares no members of its own.
 */
package app.more;

import app.update.state.Event;

public abstract class NotificationPreferencesAction implements Event {
}
