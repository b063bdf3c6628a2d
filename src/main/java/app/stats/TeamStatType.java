package app.stats;

/**
 * The team stats that the stats hub ranks. key is the stat's name in the football data API's
 * ranked stats path.
 */
public enum TeamStatType {
    GOALS("goals"),
    WINS("wins"),
    LOSSES("losses"),
    CLEAN_SHEETS("clean_sheet"),
    YELLOW_CARDS("yellow_card"),
    RED_CARDS("red_card"),
    PASSES("total_pass"),
    BALL_CONTACTS("touches"),
    SHOTS("total_scoring_att"),
    HIT_WOODWORK("hit_woodwork"),
    BIG_CHANCES_MISSED("big_chance_missed"),
    OFFSIDES("total_offside"),
    TACKLES("total_tackle"),
    FOULS("fouls"),
    DISPOSSESSED("dispossessed"),
    OWN_GOALS("own_goals"),
    CLEARANCES("total_clearance"),
    CLEARANCES_OFF_LINE("clearance_off_line"),
    SAVES("saves"),
    PENALTIES_SAVED("penalty_save"),
    HIGH_CLAIMS("total_high_claim"),
    PUNCHES("punches");

    public final String key;

    TeamStatType(String key) {
        this.key = key;
    }
}
