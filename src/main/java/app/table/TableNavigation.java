/*
 * Base type for the table screen's navigation effects. Each subclass of it is a ViewEffect.
 */
package app.table;

import app.update.state.ViewEffect;

public abstract class TableNavigation implements ViewEffect {
}
