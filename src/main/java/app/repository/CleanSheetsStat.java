/*
 * Singleton player stat for clean sheets, third in PlayerStatType.fetch; getRank returns the
 * stat_clean_sheets resource id, and code and name stay null.
 */
package app.repository;

import com.drametor.spl.R;

public final class CleanSheetsStat extends PlayerStatType {
    public static final CleanSheetsStat INSTANCE = new CleanSheetsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_clean_sheets);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanSheetsStat)) {
            return false;
        }
        CleanSheetsStat cleanSheetsStat = (CleanSheetsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash consistent with equals, which accepts any CleanSheetsStat.
        return 1348815588;
    }

    @Override
    public final String toString() {
        return "CleanSheets";
    }
}
