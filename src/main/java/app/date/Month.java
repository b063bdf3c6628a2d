package app.date;

/**
 * January-first order matters because GmtDates maps Calendar months, counted from 0, onto these
 * ordinals.
 */
public enum Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER
}
