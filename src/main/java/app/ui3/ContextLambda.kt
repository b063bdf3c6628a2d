/*
 * A singleton callback that takes a Context, ignores it and does nothing.
 */
package app.ui3

import android.content.Context

object ContextLambda :(Context)->Unit{
    override fun invoke(p1: Context) {

    }
}
