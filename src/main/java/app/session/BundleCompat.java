package app.session;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.args.StoriesActivityArgs;

import stories.model.CtaWidgetModel;

/** Typed Parcelable reads of extras (AndroidX BundleCompat, API 33+ form). */
public final class BundleCompat {
    private BundleCompat() {
    }

    /** The stories player's arguments stored under "StoriesActivityArgs", or null. */
    public static Parcelable getActivityArgs(Bundle bundle) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, "StoriesActivityArgs", StoriesActivityArgs.class);
    }

    /** A CTA broadcast's model stored under "on_trigger_cta_key_cta_model", or null. */
    public static Parcelable getCtaModelExtra(Intent intent) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, "on_trigger_cta_key_cta_model", CtaWidgetModel.class);
    }
}
