/*
 * Builds the screens composition local from a factory lambda that throws IllegalStateException
 * whenever it runs.
 */
package analytics;

import app.compose.ContentModel;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ScreenModule {
    public static final ProvidableCompositionLocal screens = ContentModel.provides(() -> { throw new IllegalStateException("No LocalScreenNavigator provided"); });
}
