/*
 * Stateless HomeScreenState with a shared INSTANCE; it keeps Object's identity-based equals.
 */
package app.navigation2;

import app.update.state.HomeScreenState;

public final class EmptyEvent implements HomeScreenState {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
