package app.params;

import android.os.Bundle;

/** The extra parameters of a tracked screen view; null means none. */
public abstract class PageRepository {
    public abstract Bundle toBundle();
}
