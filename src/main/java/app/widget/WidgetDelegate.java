/*
 * Bundles four optional callbacks a widget host can supply: load started, load completed, player
 * dismissed and CTA triggered. LoadStartedContinuation passes the widget id to
 * onWidgetDataLoadStarted. LoadCompletedContinuation passes the widget id, a position and an error
 * to onWidgetDataLoadCompleted. Each of them checks the delegate and the callback for null first.
 * The class is made Parcelable by writing every callback as a Serializable, and equals and
 * hashCode compare the four callback objects.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import app.checks.ObjectHelpers;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class WidgetDelegate implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<WidgetDelegate> CREATOR = new ParcelCreator(13);

    public final Function1 onWidgetDataLoadStarted;

    public final kotlin.jvm.functions.Function3 onWidgetDataLoadCompleted;

    public final Function1 onWidgetPlayerDismissed;

    public final kotlin.jvm.functions.Function3 onTriggerCTA;

    /**
     * Any argument may be null; no checks are made here.
     */
    public WidgetDelegate(Function1 onWidgetDataLoadStarted, kotlin.jvm.functions.Function3 onWidgetDataLoadCompleted, Function1 onWidgetPlayerDismissed, kotlin.jvm.functions.Function3 onTriggerCTA) {
        this.onWidgetDataLoadStarted = onWidgetDataLoadStarted;
        this.onWidgetDataLoadCompleted = onWidgetDataLoadCompleted;
        this.onWidgetPlayerDismissed = onWidgetPlayerDismissed;
        this.onTriggerCTA = onTriggerCTA;
    }

    @Override
    public final int describeContents() {
        // Returning 0 states that no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetDelegate)) {
            return false;
        }
        WidgetDelegate otherOnWidgetDataLoadStarted = (WidgetDelegate) other;
        if (!ObjectHelpers.equalsNullable(this.onWidgetDataLoadStarted, otherOnWidgetDataLoadStarted.onWidgetDataLoadStarted)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.onWidgetDataLoadCompleted, otherOnWidgetDataLoadStarted.onWidgetDataLoadCompleted)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.onWidgetPlayerDismissed, otherOnWidgetDataLoadStarted.onWidgetPlayerDismissed)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.onTriggerCTA, otherOnWidgetDataLoadStarted.onTriggerCTA)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Null callbacks count as 0 in the multiply-by-31 scheme. If only onTriggerCTA is set,
        // with hash h, the result is ((0 * 31 + 0) * 31 + 0) * 31 + h = h.
        if (this.onWidgetDataLoadStarted == null) {
            hashCode = 0;
        } else {
            hashCode = this.onWidgetDataLoadStarted.hashCode();
        }
        hashCode *= 31;
        if (this.onWidgetDataLoadCompleted == null) {
            hashCode += 0;
        } else {
            hashCode += this.onWidgetDataLoadCompleted.hashCode();
        }
        hashCode *= 31;
        if (this.onWidgetPlayerDismissed == null) {
            hashCode += 0;
        } else {
            hashCode += this.onWidgetPlayerDismissed.hashCode();
        }

        hashCode *= 31;
        return hashCode + (this.onTriggerCTA == null ? 0 : this.onTriggerCTA.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WidgetDelegate(onWidgetDataLoadStarted=");
        sb2.append(this.onWidgetDataLoadStarted);
        sb2.append(", onWidgetDataLoadCompleted=");
        sb2.append(this.onWidgetDataLoadCompleted);
        sb2.append(", onWidgetPlayerDismissed=");
        sb2.append(this.onWidgetPlayerDismissed);
        sb2.append(", onTriggerCTA=");
        sb2.append(this.onTriggerCTA);
        sb2.append(')');

        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectHelpers.checkParameterNotNull("out", out);
        // Each non-null callback must implement Serializable, or the cast throws
        // ClassCastException; a null callback passes the cast. The four values are written in
        // field order, and the reading side must take them back in that same order.
        out.writeSerializable((Serializable) this.onWidgetDataLoadStarted);
        out.writeSerializable((Serializable) this.onWidgetDataLoadCompleted);
        out.writeSerializable((Serializable) this.onWidgetPlayerDismissed);
        out.writeSerializable((Serializable) this.onTriggerCTA);
    }
}
