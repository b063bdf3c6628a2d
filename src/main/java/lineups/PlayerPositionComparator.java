/*
 * Orders line-up rows goalkeepers first, then defenders, midfielders and forwards, by mapping each
 * position string to a rank.
 */
package lineups;

import app.checks.ObjectHelpers;

import java.util.Comparator;

public final class PlayerPositionComparator implements Comparator {

    /**
     * Each rank accepts two literals; any other value, including null, ranks Integer.MAX_VALUE and
     * sorts after forwards.
     */
    public static int positionRank(String str) {
        return (ObjectHelpers.equalsNullable(str, "GK") || ObjectHelpers.equalsNullable(str, "حارس")) ? 0 : (ObjectHelpers.equalsNullable(str, "DEF") || ObjectHelpers.equalsNullable(str, "مدافع")) ? 1 : (ObjectHelpers.equalsNullable(str, "MID") || ObjectHelpers.equalsNullable(str, "وسط")) ? 2 : (ObjectHelpers.equalsNullable(str, "FWD") || ObjectHelpers.equalsNullable(str, "هجوم")) ? 3 : Integer.MAX_VALUE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        LineUpsPlayerUiEntity lineUpsPlayerUiEntity = (LineUpsPlayerUiEntity) obj;
        LineUpsPlayerUiEntity lineUpsPlayerUiEntity2 = (LineUpsPlayerUiEntity) obj2;
        String str = lineUpsPlayerUiEntity != null ? lineUpsPlayerUiEntity.positionAbbr : null;
        String str2 = lineUpsPlayerUiEntity2 != null ? lineUpsPlayerUiEntity2.positionAbbr : null;
        // Identical positions short-circuit to 0; a null row is treated as having a null position.
        if (ObjectHelpers.equalsNullable(str, str2)) {
            return 0;
        }
        // Integer.compare avoids the overflow a subtraction would hit with MAX_VALUE ranks. For
        // example, MID (2) against GK (0) gives a positive result, so GK sorts first.
        return Integer.compare(positionRank(lineUpsPlayerUiEntity != null ? lineUpsPlayerUiEntity.positionAbbr : null), positionRank(lineUpsPlayerUiEntity2 != null ? lineUpsPlayerUiEntity2.positionAbbr : null));
    }
}
