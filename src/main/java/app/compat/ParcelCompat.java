package app.compat;

import android.os.Bundle;

import app.navigation.args.StoriesFragmentArgs;

/**
 * Reads the typed parcelable arguments out of a fragment's bundle (typed read, through androidx
 * BundleCompat). The stories fragment calls it on API 34+ and keeps the untyped call below that.
 */
public final class ParcelCompat {
    private ParcelCompat() {
    }

    /** The stories fragment's arguments under "storiesFragmentArgs", or null when absent. */
    public static StoriesFragmentArgs storiesArgsFrom(Bundle bundle) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, "storiesFragmentArgs", StoriesFragmentArgs.class);
    }
}
