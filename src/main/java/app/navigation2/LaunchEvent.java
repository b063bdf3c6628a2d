/*
 * Abstract base that marks launch requests as ViewEffect values; it adds no members.
 */
package app.navigation2;

import app.update.state.ViewEffect;

public abstract class LaunchEvent implements ViewEffect {}
