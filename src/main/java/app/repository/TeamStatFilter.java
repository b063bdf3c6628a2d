/*
 * Base for team stat filters: it fixes getCode and getName to null, so subclasses supply only
 * getRank, and it lists the selectable team stats through fetch.
 */
package app.repository;

import java.util.Arrays;
import java.util.List;
import model.NamedEntry;
import ui.matchstats.StatRange;

public abstract class TeamStatFilter implements NamedEntry {

    public static final StatRange defaultRange = new StatRange(10, 0);

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    /** The team stats the stats hub offers, in the order of the filter list. */
    public static List<TeamStatFilter> fetch() {
        // Arrays.asList builds a new fixed-size list of these 22 singletons on each call, so set
        // works but add or remove throws; GoalsStat.INSTANCE leads, matching
        // FilterDefaults.defaultTeamStatFilter.
        return Arrays.asList(GoalsStat.INSTANCE, WinsTeamStat.INSTANCE, LossesStat.INSTANCE, TeamCleanSheets.instance,
            YellowCardsTeamStat.INSTANCE, RedCardsTeamStat.INSTANCE, PassesStat.INSTANCE, TeamBallContacts.instance,
            ShotsTeamStat.INSTANCE, HitWoodworkStat.INSTANCE, TeamBigChancesMissed.instance, OffsidesStat.INSTANCE,
            TacklesTeamStat.INSTANCE, TeamFouls.instance, TeamDispossessed.instance, OwnGoalsStat.INSTANCE,
            TeamClearances.instance, TeamClearancesOffLine.instance, SavesTeamStat.INSTANCE, PenaltySavedTeamStat.INSTANCE,
            HighClaimsStat.INSTANCE, PunchesTeamStat.INSTANCE);
    }
}
