package app.catalog.model;

/** Push channels; prefix is the preference key that enables the channel. */
public enum NotificationChannel2 {
    GENERAL("general_notifications"),
    FANTASY("fantasy_notifications"),
    TEAM("team_notifications");

    public final String prefix;

    NotificationChannel2(String prefix) {
        this.prefix = prefix;
    }

    /** The preference key that enables the channel. */
    public String getKey() {
        return prefix;
    }
}
