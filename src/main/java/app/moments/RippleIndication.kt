package app.moments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * A ripple indication that FlowForwarder kind 1 feeds with the interactions of its source: presses
 * start and end ripples, hover, focus and drag move the state layer. (The same shape as the
 * Compose material ripple's own indication instance, whose state layer is private to the library.)
 */
abstract class RippleIndication(rippleAlpha: State<RippleAlpha>) {
    val stateLayer = RippleStateLayer(rippleAlpha)

    abstract fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope)

    abstract fun removeRipple(interaction: PressInteraction.Press)
}

/**
 * The state layer drawn over a component while it is hovered, focused or dragged: the active
 * interactions, the newest of which sets [animatedAlpha]'s target from [rippleAlpha].
 */
class RippleStateLayer(val rippleAlpha: State<RippleAlpha>) {
    val animatedAlpha = Animatable(0f)
    val interactions: MutableList<Interaction> = mutableListOf()
    var currentInteraction: Interaction? = null

    companion object {
        /** The spec of hover (in and out) and focus (out). */
        val DefaultTweenSpec = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)
    }
}

/** Animates the layer's alpha to [targetAlpha] (an interaction started). */
fun animateStateLayer(layer: RippleStateLayer, targetAlpha: Float, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> Unit =
    { layer.animatedAlpha.animateTo(targetAlpha, spec) }

/** Animates the layer's alpha back to 0 (the last interaction ended). */
fun fadeOutStateLayer(layer: RippleStateLayer, spec: AnimationSpec<Float>): suspend CoroutineScope.() -> Unit =
    { layer.animatedAlpha.animateTo(0f, spec) }
