/*
 * Holds an immutable breakdown of one instant in GMT, as built by GmtDates.fromCalendar, keeping
 * the calendar fields and the millisecond timestamp side by side. Ordering uses only the
 * timestamp, while equality and the hash use all nine fields. Two values with equal timestamps
 * therefore compare as 0 yet are unequal if any other field differs.
 */
package app.date;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import java.util.Calendar;
import java.util.Locale;

public final class GmtDate implements Comparable {
   public final int seconds;
   public final int minutes;
   public final int hours;
   public final WeekDay dayOfWeek;
   public final int dayOfMonth;
   public final int dayOfYear;
   public final Month month;
   public final int year;
   /**
    * Milliseconds since the epoch, with the calendar's zone and daylight offsets added by
    * GmtDates.fromCalendar; for the GMT zone both offsets are 0.
    */
   public final long timestamp;

   public GmtDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
      this.seconds = seconds;
      this.minutes = minutes;
      this.hours = hours;
      this.dayOfWeek = dayOfWeek;
      this.dayOfMonth = dayOfMonth;
      this.dayOfYear = dayOfYear;
      this.month = month;
      this.year = year;
      this.timestamp = timestamp;
   }

   /**
    * Casts without a check, so a non-GmtDate argument throws ClassCastException and a null one
    * throws NullPointerException.
    */
   @Override
   public int compareTo(Object other) {
      GmtDate otherDate = (GmtDate)other;
      return ObjectHelpers.compareLongs(this.timestamp, otherDate.timestamp);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GmtDate)) {
         return false;
      } else {
         GmtDate otherDate = (GmtDate)other;
         if (this.seconds != otherDate.seconds) {
            return false;
         } else if (this.minutes != otherDate.minutes) {
            return false;
         } else if (this.hours != otherDate.hours) {
            return false;
         } else if (this.dayOfWeek != otherDate.dayOfWeek) {
            return false;
         } else if (this.dayOfMonth != otherDate.dayOfMonth) {
            return false;
         } else if (this.dayOfYear != otherDate.dayOfYear) {
            return false;
         } else if (this.month != otherDate.month) {
            return false;
         } else if (this.year != otherDate.year) {
            return false;
         } else {
            return this.timestamp == otherDate.timestamp;
         }
      }
   }

   /**
    * Folds each field into the running result with multiplier 31, in the same field order that
    * equals checks, so equal values give equal hashes.
    */
   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.seconds) * 31;
      result = HashCombiner.combine(this.minutes, result, 31);
      result = HashCombiner.combine(this.hours, result, 31);
      result = (this.dayOfWeek.hashCode() + result) * 31;
      result = HashCombiner.combine(this.dayOfMonth, result, 31);
      result = HashCombiner.combine(this.dayOfYear, result, 31);
      result = (this.month.hashCode() + result) * 31;
      result = HashCombiner.combine(this.year, result, 31);
      return Long.hashCode(this.timestamp) + result;
   }

   @Override
   public String toString() {
      return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
   }

   static {
      // Initializing this class also initializes GmtDates and runs fromCalendar once for the epoch
      // instant 0.
      Long startTimestamp = 0L;
      Calendar calendar = Calendar.getInstance(GmtDates.gmtZone, Locale.ROOT);
      GmtDates.fromCalendar(calendar, startTimestamp);
   }
}
