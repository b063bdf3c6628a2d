/*
 * Common base for one-off view effects from the home screen, such as NavigateBack and
 * ShareArticle.
 */
package app.flow;

import app.update.state.ViewEffect;

public abstract class HomeAction implements ViewEffect {
}
