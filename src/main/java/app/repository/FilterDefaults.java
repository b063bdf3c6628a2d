/*
 * Holds the starting value of each stats filter as shared constants, reusing the stat and position
 * singletons and creating the team and nationality options once.
 */
package app.repository;

public abstract class FilterDefaults {

    public static final PlayerGoals defaultPlayerStatFilter = PlayerGoals.instance;

    public static final GoalsStat defaultTeamStatFilter = GoalsStat.INSTANCE;

    public static final AllPositionsFilter defaultPositionFilter = AllPositionsFilter.INSTANCE;

    public static final AllTeamsOption allTeamsOption = new AllTeamsOption();

    public static final AllNationalitiesFilter defaultNationalityFilter = new AllNationalitiesFilter();
}
