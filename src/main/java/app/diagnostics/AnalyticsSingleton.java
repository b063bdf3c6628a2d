package app.diagnostics;

import app.logging.LogTree;

/** Holds the log tree that the analytics tracker logs each screen view to. */
public final class AnalyticsSingleton {
    public static final LogTree logger = new LogTree();
}
