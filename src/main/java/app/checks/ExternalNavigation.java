/*
 * Memberless abstract base that groups external navigation effects as ViewEffects.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class ExternalNavigation implements ViewEffect {
}
