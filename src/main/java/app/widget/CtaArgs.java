/*
 * Immutable call-to-action arguments: an optional title and a required url that can travel through
 * an Android Parcel. writeToParcel and CREATOR work as a pair. The parcel holds the title string
 * first and then the url string, and both sides must keep that order or the fields come back
 * swapped. equals and hashCode both use the two fields, so equal objects also hash alike.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.state.StringFormat;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

public final class CtaArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CtaArgs> CREATOR = new Parcelable.Creator<CtaArgs>() {
        // Reads what writeToParcel writes: the title, then the url.
        @Override
        public CtaArgs createFromParcel(Parcel in) {
            return new CtaArgs(in.readString(), in.readString());
        }

        @Override
        public CtaArgs[] newArray(int size) {
            return new CtaArgs[size];
        }
    };

    public final String url;

    public final String title;

    /**
     * url must be non-null and is checked before any field is set, while title may be null.
     */
    public CtaArgs(String title, String url) {
        ObjectHelpers.checkParameterNotNull("url", url);

        this.title = title;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CtaArgs)) {
            return false;
        }
        CtaArgs otherTitle = (CtaArgs) other;
        if (!ObjectHelpers.equalsNullable(this.title, otherTitle.title)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.url, otherTitle.url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null title counts as 0; for example, a null title with url "a" gives 0 * 31 + 97 = 97.
        int result;
        if (this.title == null) {
            result = 0;
        } else {
            result = this.title.hashCode();
        }
        int hashCode = result * 31;

        return this.url.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BlazeArgsCTA(title=");
        sb2.append(this.title);
        sb2.append(", url=");
        return StringFormat.appendAndClose(sb2, this.url, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ObjectHelpers.checkParameterNotNull("out", out);
        out.writeString(this.title);
        out.writeString(this.url);
    }
}
