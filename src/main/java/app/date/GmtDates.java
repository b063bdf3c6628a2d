/*
 * Converts a Calendar into a GmtDate by reading each field, after first moving the calendar to a
 * given epoch millisecond when one is passed. now builds a fresh GMT calendar with Locale.ROOT and
 * passes null, so the calendar's current time is used.
 */
package app.date;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Creates {@link GmtDate} values from calendars.
 */

public abstract class GmtDates {
   public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

   public static GmtDate now() {
      java.util.Calendar localDate = java.util.Calendar.getInstance(GmtDates.gmtZone, Locale.ROOT);
      return fromCalendar(localDate, null);
   }

   /**
    * Changes the given calendar when timestamp is non-null, so other code holding the same
    * calendar sees its time moved.
    */
   public static GmtDate fromCalendar(Calendar calendar, Long timestamp) {
      if (timestamp != null) {
         calendar.setTimeInMillis(timestamp);
      }

      // Zone offset plus daylight saving offset
      int zoneOffset = calendar.get(15) + calendar.get(16);
      int seconds = calendar.get(13);
      int minutes = calendar.get(12);
      int hours = calendar.get(11);
      // Calendar counts from Sunday = 1, WeekDay from Monday = 0
      WeekDay dayOfWeek = WeekDay.values()[(calendar.get(7) + 5) % 7];
      int dayOfMonth = calendar.get(5);
      int dayOfYear = calendar.get(6);
      int monthNumber = calendar.get(2);
      // Calendar months are zero-based, so this lookup gives the right month only if Month's
      // constants follow calendar order from January.
      Month month = Month.values()[monthNumber];
      int year = calendar.get(1);
      long timestampMillis = calendar.getTimeInMillis();
      // The offset is added to the stored timestamp; a calendar in the GMT zone adds 0.
      return new GmtDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestampMillis + (long)zoneOffset);
   }
}
