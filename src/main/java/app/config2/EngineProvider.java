package app.config2;

import engine.Engine;

public interface EngineProvider {
    /**
     * This interface does not say whether each call returns a new Engine or a shared one.
     */
    Engine createEngine();
}
