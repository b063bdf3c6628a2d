package app.repository;

/**
 * Which ranking a stats filter applies to, players or teams. A value's id is its ordinal, which
 * the filter routes carry.
 */
public enum StatsFilterType {
    Player,
    Team;

    /** The value whose ordinal is id, or null when there is none. */
    public static StatsFilterType fromId(int id) {
        for (StatsFilterType type : values()) {
            if (type.ordinal() == id) {
                return type;
            }
        }
        return null;
    }
}
