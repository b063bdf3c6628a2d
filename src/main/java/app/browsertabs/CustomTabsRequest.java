package app.browsertabs;

import android.content.Intent;
import android.os.Bundle;

/** A built Custom Tabs launch: the intent and the start animation options (may be null). */
public final class CustomTabsRequest {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsRequest(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
