package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts activities from any context. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    /** Starts the intent with the given launch options (null for none). */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
