package analytics;

import app.content.ContentModel;
import app.registry.ScreenRegistry;

public abstract class ScreenModule {
    /**
     * Created once when ScreenModule loads, and shared by every reader.
     */
    public static final ScreenRegistry screens = ContentModel.createRegistry(screensFactory.INSTANCE);
}
