/*
 * Common supertype of OnResume and OnClubsNotificationsSave, typed as an Event.
 */
package app.more;

import app.update.state.Event;

public abstract class ClubsEvent implements Event {
}
