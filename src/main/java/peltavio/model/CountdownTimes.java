/*
 * Immutable countdown split into days, hours, minutes and seconds, with value equality over all
 * four fields. No range is enforced, so any int, including negatives, is accepted.
 */
package peltavio.model;

import app.state.StringFormat;

import hashing.HashCombiner;

public final class CountdownTimes {
    public final int days;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public CountdownTimes(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountdownTimes)) {
            return false;
        }
        CountdownTimes other = (CountdownTimes) o;
        int otherDays = other.days;
        if (days != otherDays) {
            return false;
        }
        if (hours != other.hours) {
            return false;
        }
        if (minutes != other.minutes) {
            return false;
        }
        return seconds == other.seconds;
    }

    @Override
    public final int hashCode() {
        // Starts from days times 31 and folds in hours, minutes and seconds with HashCombiner,
        // over the same fields equals compares, so equal times hash alike.
        int h = Integer.hashCode(days) * 31;
        int m = HashCombiner.combineInt(hours, h, 31);
        int s = HashCombiner.combineInt(minutes, m, 31);
        return Integer.hashCode(seconds) + s;
    }

    @Override
    public final String toString() {
        // Produces, for example, CountdownTimes(days=1, hours=2, minutes=3, seconds=4); seconds
        // and the closing parenthesis go through StringFormat.appendValueAndSuffix.
        return StringFormat.appendValueAndSuffix(new StringBuilder("CountdownTimes(days=").append(days).append(", hours=").append(hours)
                .append(", minutes=").append(minutes).append(", seconds="), seconds, ")");
    }
}
