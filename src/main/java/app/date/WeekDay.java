/*
 * Days of the week from Monday, picked by ordinal in GmtDates.fromCalendar.
 */
package app.date;

public enum WeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    WeekDay() {
    }
}
