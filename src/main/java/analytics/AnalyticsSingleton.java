package analytics;

import app.bridge.BridgeHolder;
import app.logging.LogTree;

/**
 * The app's debug log. Start-up, notification-topic and locale steps log through it: as
 * AnalyticsSingleton.instance.log(...), or through the log tree that INSTANCE and bridge hold
 * (BridgeHolder.broadcastDebug). Lines go to app.logging.LogTree.
 */
public final class AnalyticsSingleton {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();
    public static final BridgeHolder INSTANCE = new BridgeHolder((Object) null);
    public static final BridgeHolder bridge = INSTANCE;

    public void log(Object... args) {
        LogTree.log(args);
    }
}
