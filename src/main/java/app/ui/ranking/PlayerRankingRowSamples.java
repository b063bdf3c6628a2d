/*
 * A shared sample ranking row with rank, name, team name and total filled and every URL empty.
 */
package app.ui.ranking;

public abstract class PlayerRankingRowSamples {
    public static final PlayerRankingRowUiEntity sampleRow = new PlayerRankingRowUiEntity("12", "", "Cristiano Ronaldo", "", "Al Nassr", "3", "");
}
