package app.ui.compose2

import app.modifier.Modifier
import app.runtime.Composer
import app.runtime.ComposerImpl

object PaddingModifierLambda : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * The changed argument is ignored. d_2.m runs inside its own group so its slot stays stable.
     */
    override fun invoke(it: Modifier, composer: Composer, changed: Int): Modifier {
        val r = composer as ComposerImpl
        r.startReplaceableGroup(-1701139189)
        val modified = androidx.compose.foundation.layout.d_2.m(it, 34)
        r.end(false)
        return modified
    }
}
