/*
 * Supplies the fixed string form shared by matchers built on this class.
 */
package app.text;

import app.ui.buttons.UiHelpers;

public abstract class AbstractNoneMatcher extends UiHelpers {
    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
