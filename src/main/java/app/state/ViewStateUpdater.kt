/*
 * Drives a ViewStateOwner's substitution state through one function whose kind selects the
 * operation. Kind 0 rebuilds a z_2 from the cached result in the UI state with a freshly built
 * text style, appends it to the passed list and returns whether it did so. Kind 1 stores an
 * incoming d_2 as the substitution, either refreshing the existing session's holder or creating a
 * new session and holder published through substitutionState. Any other kind sets
 * showingSubstitution. After changing state, kind 1 and the toggle call g_2 functions on the
 * owner.
 */
package app.state

import ui.node.g_2
import kotlin.jvm.internal.Lambda
import m2.b0_2
import m2.d_2
import m2.y_2
import m2.z_2
import androidx.compose.ui.graphics.Color

class ViewStateUpdater(val owner: ViewStateOwner, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val owner = owner
        return when (kind) {
            0 -> {
                val list = p1 as MutableList<Any?>
                var layoutResult: z_2? = null
                val cached = owner.currentUiState().n
                // With no cached result, the list is left untouched and false is returned.
                if (cached != null) {
                    val input = cached.a_3
                    val color = owner.color
                    val textStyle = b0_2.d(
                        0,
                        16777214,
                        if (color != null) color.a else androidx.compose.ui.graphics.Color.Unspecified,
                        0L,
                        0L,
                        0L,
                        owner.style,
                        null,
                        null,
                        null,
                        null
                    )
                    // Every input field is copied from the cached input except the style, which is
                    // replaced by textStyle so that color or style changes apply without a new
                    // measurement.
                    val layoutInput = y_2(
                        input.a_3,
                        textStyle,
                        input.c,
                        input.d,
                        input.e,
                        input.f,
                        input.g,
                        input.h,
                        input.i,
                        input.j
                    )
                    // The cached measurement fields b and c are reused unchanged.
                    layoutResult = z_2(layoutInput, cached.b, cached.c)
                    list.add(layoutResult)
                }
                layoutResult != null
            }
            1 -> {
                // Unlike the model variant, the whole d_2 argument is the substitution.
                val latest = p1 as d_2
                val session = owner.currentViewSession()
                if (session != null) {
                    // An equal value skips the update, but g_2.u still runs and true is returned.
                    if (latest != session.substitution) {
                        session.substitution = latest
                        val holder = session.holder
                        if (holder != null) {
                            holder.text = latest
                            holder.style = owner.style
                            holder.fontFamilyResolver = owner.fontFamilyResolver
                            holder.overflow = owner.overflow
                            holder.softWrap = owner.softWrap
                            holder.maxLines = owner.maxLines
                            holder.minLines = owner.minLines
                            holder.placeholders = owner.placeholders
                            // Clearing intrinsics and layoutResult and setting both intrinsic
                            // cache fields to -1 discards any layout measured for the old text.
                            holder.intrinsics = null
                            holder.layoutResult = null
                            holder.cachedIntrinsicHeightInputWidth = -1
                            holder.cachedIntrinsicHeight = -1
                        }
                    }
                } else {
                    // The new session keeps owner.text as the original, and its holder also
                    // receives owner.placeholders.
                    val viewSession = ViewSession(owner.text, latest)
                    val viewStateHolder = ViewStateHolder(
                        latest,
                        owner.style,
                        owner.fontFamilyResolver,
                        owner.overflow,
                        owner.softWrap,
                        owner.maxLines,
                        owner.minLines,
                        owner.placeholders
                    )
                    // Density is read from the current UI state only at creation.
                    viewStateHolder.updateDensity(owner.currentUiState().density)
                    viewSession.holder = viewStateHolder
                    owner.substitutionState.setValue(viewSession)
                }
                g_2.u(owner)
                true
            }
            else -> {
                val showing = p1 as Boolean
                // Without a session, the flag is ignored and false is returned, with no g_2 calls.
                if (owner.currentViewSession() == null) {
                    false
                } else {
                    val session = owner.currentViewSession()
                    if (session != null) {
                        session.showingSubstitution = showing
                    }
                    // These run only after the flag has been set, in the order u, t, s.
                    g_2.u(owner)
                    g_2.t(owner)
                    g_2.s(owner)
                    true
                }
            }
        }
    }
}
