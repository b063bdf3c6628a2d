/*
 * Builds one entry of an animated content switch. Each composition either skips or resolves a
 * transform spec, an exit spec and a target marker, then passes them to
 * EnterExit.animatedEnterExit. The transform spec and marker fill remembered slots on the first
 * pass, while the exit spec and its provider are rebuilt only when their inputs change. The body
 * is a kind 0 ContentLambda, which receives scope as state, key as owner, transition as extra and
 * content as callbacks.
 */
package app.lambdas

import app.composables.ComposableLambdas
import app.core.UnitValue
import app.functions.Invokable2
import app.functions.Invokable4
import app.runtime.ComposerEngine
import app.runtime.ComposerHandle
import app.runtime.SlotMarkers
import app.shared.EnterExit
import app.snapshots.ObservableList
import androidx.compose.animation.core.TransitionState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composes one animated content entry for [key], wiring its enter and exit transitions.
 */
class ToggleStateLambda(
    @JvmField val model: TransitionState?,
    @JvmField val key: Any?,
    @JvmField val factory: ((Any?) -> Any?)?,
    @JvmField val scope: ContentScope?,
    @JvmField val transition: ObservableList?,
    @JvmField val content: Invokable4?,
) : Lambda<Any?>(2), Invokable2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Skips only when flags & 0xb equals 2 and the composer allows it. Flags 2 may skip, while
        // flags 0 or 3 always compose.
        val composer = p1 as ComposerHandle?
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerEngine).shouldSkip()) {
            (composer as ComposerEngine).skipToGroupEnd()
        } else {
            val engine = composer as ComposerEngine
            engine.startGroup(-492369756)
            var remembered = engine.rememberedValue()
            val empty = SlotMarkers.EMPTY
            if (remembered === empty) {
                // factory must be non-null. It is called with scope on the first pass only, and
                // its spec is kept.
                remembered = factory!!.invoke(scope) as ContentTransformSpec?
                engine.updateRememberedValue(remembered)
            }
            engine.endGroup(false)
            val contentTransform = remembered as ContentTransformSpec?
            val transitionModel = this.model
            // model must be non-null; its segment's target state decides the exit spec below.
            val currentTarget = transitionModel!!.segment().targetState()
            // Boxed so that the object overload of changed() is used
            val isCurrentTarget: Boolean? = currentTarget == key
            engine.startGroup(1157296644)
            val targetChanged = engine.changed(isCurrentTarget)
            var exitValue = engine.rememberedValue()
            // When key is the current target, the exit is NONE; otherwise factory is called again
            // and its exit is used. For example, as the target moves from A to B, the entry for A
            // flips from true to false and takes the factory's exit.
            if (targetChanged || exitValue === empty) {
                exitValue = if (transitionModel.segment().targetState() == key) {
                    ExitSpec.NONE
                } else {
                    (factory!!.invoke(scope) as ContentTransformSpec).exit
                }
                engine.updateRememberedValue(exitValue)
            }
            engine.endGroup(false)
            val exit = exitValue as ExitSpec?
            engine.startGroup(-492369756)
            var marker = engine.rememberedValue()
            val targetValue = transitionModel.targetValue
            if (marker === empty) {
                val isTarget = key == targetValue.value
                val childMarker = ChildMarker()
                marker = childMarker
                childMarker.isTarget = isTarget
                engine.updateRememberedValue(marker)
            }
            engine.endGroup(false)
            val childMarker = marker as ChildMarker
            val enter = contentTransform!!.enter
            val measured = androidx.compose.ui.layout.a_2.g(
                Modifier, ContentMeasureBlock(contentTransform, 0),
            )
            // Refreshed on every pass, since the comparison above runs only when the marker is
            // first created.
            childMarker.isTarget = key == targetValue.value
            val modifier = measured.then(childMarker)
            val keyMatcher = KeyMatcher(key, 0)
            engine.startGroup(841088387)
            val exitChanged = engine.changed(exit)
            var exitProvider = engine.rememberedValue()
            // A new ExitProvider is made only when the composer reports exit as changed.
            if (exitChanged || exitProvider === empty) {
                exitProvider = ExitProvider(exit, 0)
                engine.updateRememberedValue(exitProvider)
            }
            val exitLambda = exitProvider as Invokable2?
            engine.endGroup(false)
            EnterExit.animatedEnterExit(
                transitionModel, keyMatcher, modifier, enter, exit, exitLambda,
                ComposableLambdas.composableLambda(
                    engine, -616195562, ContentLambda(scope, key, transition, content, 0),
                ),
                engine, 12582912, 64,
            )
        }
        return UnitValue.INSTANCE
    }
}
