/*
 * Holds one match header summary line (player name, minute label and event type) and renders it as
 * display text. toDisplayText picks an optional detail string from Android resources by the type's
 * ordinal. It places the detail after name and minute, or, in prefixed form, between minute and
 * name. Value equality covers all three fields.
 */
package peltavio.model;

import android.content.Context;

import app.checks.ObjectHelpers;

import com.drametor.spl.R;

import events.EventType;

import hashing.HashCombiner;

public final class HeaderSummaryEventUiEntity {
    public final String playerName;
    public final String minute;
    public final EventType type;

    public HeaderSummaryEventUiEntity(String playerName, String minute, EventType type) {
        ObjectHelpers.checkParameterNotNull("playerName", playerName);
        ObjectHelpers.checkParameterNotNull("minute", minute);
        this.playerName = playerName;
        this.minute = minute;
        this.type = type;
    }

    /**
     * Ordinal 1 maps to R.string.penalty_info and ordinal 4 to R.string.own_goal_info. Every other
     * ordinal leaves detail empty, so reordering EventType constants changes which events get a
     * detail.
     */
    public final String toDisplayText(Context context, boolean prefixMinute) {
        ObjectHelpers.checkParameterNotNull("context", context);
        String name = playerName;
        String detail = "";
        EventType eventType = this.type;
        String minuteText = this.minute;
        String text;
        if (prefixMinute) {
            int ordinal = eventType.ordinal();
            if (ordinal != 1) {
                if (ordinal == 4) {
                    detail = context.getString(R.string.own_goal_info);
                }
            } else {
                detail = context.getString(R.string.penalty_info);
            }
            // Ends with a right-to-left mark.
            text = minuteText + " " + detail + " " + name + "\u200f";
        } else {
            int ordinal = eventType.ordinal();
            if (ordinal != 1) {
                if (ordinal == 4) {
                    detail = context.getString(R.string.own_goal_info);
                }
            } else {
                detail = context.getString(R.string.penalty_info);
            }
            // Example: "Smith 45' <penalty text>"; with an empty detail the text ends in a
            // trailing space after the minute.
            text = name + " " + minuteText + " " + detail;
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderSummaryEventUiEntity)) {
            return false;
        }
        HeaderSummaryEventUiEntity other = (HeaderSummaryEventUiEntity) o;
        String otherPlayerName = other.playerName;
        if (!ObjectHelpers.equalsNullable(playerName, otherPlayerName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(minute, other.minute)) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // Folds playerName, minute and type with factor 31 in the order equals checks them, so
        // equal entries hash alike.
        int h = playerName.hashCode() * 31;
        int m = HashCombiner.combineString(minute, h, 31);
        return type.hashCode() + m;
    }

    @Override
    public final String toString() {
        return "HeaderSummaryEventUiEntity(playerName=" + playerName + ", minute=" + minute + ", type=" + type + ")";
    }
}
