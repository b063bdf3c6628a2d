package app.garremex;

import app.update.state.ViewEffect;

/**
 * Common supertype for match centre view effects, kept separate from GarreMexAction events.
 */
public abstract class GarreMexEffect implements ViewEffect {
}
