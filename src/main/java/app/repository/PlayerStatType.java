/*
 * Base for the player-stat choices: it fixes getCode and getName to null, so each subclass
 * supplies only getRank. fetch gathers the available singletons as one ordered list.
 */
package app.repository;

import java.util.Arrays;
import java.util.List;
import model.NamedEntry;
import ui.matchstats.StatRange;

public abstract class PlayerStatType implements NamedEntry {
    /**
     * A single StatRange created when the class loads and shared through this static field.
     */
    public static final StatRange defaultValue = new StatRange(8, 0);

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    /** The player stats the stats hub offers, in the order of the filter list. */
    public static List<PlayerStatType> fetch() {
        // Arrays.asList wraps a fresh varargs array, so each call returns a new fixed-size list of
        // 23 entries: set works, while add and remove throw UnsupportedOperationException.
        return Arrays.asList(PlayerGoals.instance, AssistsStat.INSTANCE, CleanSheetsStat.INSTANCE, AppearancesStat.INSTANCE,
            PlayerMinutesPlayed.instance, YellowCardsStat.INSTANCE, RedCardsStat.INSTANCE, PlayerPasses.instance,
            BallContactsStat.INSTANCE, ShotsStat.INSTANCE, PlayerHitWoodwork.instance, BigChancesMissedStat.INSTANCE,
            PlayerOffsides.instance, TacklesStat.INSTANCE, PlayerFouls.instance, PlayerDispossessed.instance,
            PlayerOwnGoals.instance, PlayerClearances.instance, PlayerClearancesOffLine.instance, SavesStat.INSTANCE,
            PenaltySavedStat.INSTANCE, PlayerHighClaims.instance, PunchesStat.INSTANCE);
    }
}
