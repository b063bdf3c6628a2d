/*
 * Stateless MatchUiKt variant meaning no placeholder, shared through the single instance field.
 */
package app.flow2;

import app.match.ui2.MatchUiKt;

public final class NoPlaceholder extends MatchUiKt {
    public static final NoPlaceholder instance = new NoPlaceholder();
}
