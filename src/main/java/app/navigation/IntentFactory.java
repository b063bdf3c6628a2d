/*
 * Builds explicit intents that target a class, named in full, inside the application's own
 * package.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.checks.ObjectHelpers;

public final class IntentFactory {
    public final Context context;

    public IntentFactory(Context context) {
        ObjectHelpers.checkParameterNotNull("context", context);
        this.context = context;
    }

    /**
     * The package name comes from the application context, so every context of the app gives the
     * same target. Data is set to null, so the intent carries only its component.
     */
    public static Intent createIntent(IntentFactory intentFactory, String str) {
        Intent intent = new Intent();
        intent.setClassName(intentFactory.context.getApplicationContext().getPackageName(), str);
        intent.setData(null);
        return intent;
    }
}
