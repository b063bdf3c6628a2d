package app.catalog.model;

/** Push channels; prefix is the preference key that enables the channel. */
public enum NotificationChannel2 {
    GENERAL("general_notifications"),
    FANTASY("fantasy_notifications"),
    CLUBS("club_notifications");

    public final String prefix;

    NotificationChannel2(String prefix) {
        this.prefix = prefix;
    }
}
