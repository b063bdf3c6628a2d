/*
 * Singleton UI event that is also usable as an Action.
 */
package app.event;

import app.update.state.Action;

public final class OnBackPressed extends UiEvent implements Action {
    public static final OnBackPressed INSTANCE = new OnBackPressed();
}
