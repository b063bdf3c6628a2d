/*
 * Field-free HomeScreenState with no members, so it holds no data.
 */
package app.checks;

import app.update.state.HomeScreenState;

public final class DefaultOverviewState implements HomeScreenState {
}
