/*
 * Abstract base that makes each fantasy command a ViewEffect; it adds no members.
 */
package app.fantasy;

import app.update.state.ViewEffect;

public abstract class FantasyCommand implements ViewEffect {
}
