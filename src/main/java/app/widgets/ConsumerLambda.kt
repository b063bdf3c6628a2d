/*
 * Single-argument callback that accepts a season option and does nothing.
 */
package app.widgets

import kotlin.jvm.internal.Lambda
import app.widgets.SeasonOption as MenuItem

object ConsumerLambda : Lambda<Unit>(1), Function1<MenuItem, Unit> {
    override fun invoke(it: MenuItem) {}
}
