package app.session;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.args.MomentsFragmentArgs;

/** Typed Parcelable reads of fragment arguments (AndroidX BundleCompat, API 33+ form). */
public final class BundleParcelables {
    private BundleParcelables() {
    }

    /** The moment player's arguments stored under "moment_fragment_args", or null. */
    public static Parcelable getParcelableArgs(Bundle bundle) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, "moment_fragment_args", MomentsFragmentArgs.class);
    }
}
