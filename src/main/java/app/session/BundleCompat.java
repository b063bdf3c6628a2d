package app.session;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.args.StoriesActivityArgs;

/** Typed Parcelable reads of extras (AndroidX BundleCompat, API 33+ form). */
public final class BundleCompat {
    private BundleCompat() {
    }

    /** The stories player's arguments stored under "StoriesActivityArgs", or null. */
    public static Parcelable getActivityArgs(Bundle bundle) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, "StoriesActivityArgs", StoriesActivityArgs.class);
    }
}
