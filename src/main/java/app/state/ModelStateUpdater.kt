/*
 * Drives a ModelStateOwner's substitution state through one function whose kind selects the
 * operation. Kind 0 builds a z_2 layout result from the current UI state holder, appends it to the
 * passed list and returns whether it did so. Kind 1 stores the b field of a d_2 as the
 * substitution, either updating the existing session and clearing its holder's cached layout or
 * creating a new session and holder published through substitutionState. Any other kind toggles
 * showingSubstitution. Kind 1 and the toggle both notify the owner through g_2 calls after
 * changing state.
 */
package app.state

import ui.node.g_2
import h2.w1_2
import kotlin.jvm.internal.Lambda
import m2.b0_2
import m2.d_2
import m2.h_2
import m2.j_2
import m2.y_2
import m2.z_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Constraints
import kotlin.collections.List
class ModelStateUpdater(val owner: ModelStateOwner, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val owner = owner
        return when (kind) {
            0 -> {
                val list = p1 as MutableList<Any?>
                val holder = owner.currentUiState()
                val color = owner.color
                // Color falls back to Color.Unspecified when owner.color is null, and owner.style
                // is passed in as well.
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
                val layoutDirection = holder.layoutDirection
                // A result is produced only when layoutDirection, density, paragraph and
                // intrinsics are all non-null. If any one is missing, the result is null, nothing
                // is added and false is returned.
                val layoutResult: z_2? = if (layoutDirection != null) {
                    val density = holder.density
                    if (density != null) {
                        val text = d_2(holder.text, null, null, null)
                        if (holder.paragraph != null && holder.intrinsics != null) {
                            // The previous constraints keep their maximums but have their minimums
                            // zeroed. For example, a minWidth of 100 becomes 0 while maxWidth
                            // stays unchanged. The result is taken back as the packed long value.
                            val constraints = Constraints(holder.prevConstraints).copy(minWidth = 0, minHeight = 0).value
                            // Placeholders are always emptyList() here. ModelStateHolder is built
                            // without owner placeholders.
                            val placeholders = emptyList<Any?>()
                            val fontFamilyResolver = holder.fontFamilyResolver
                            // The y_2 input and the j_2 measurement share the same text, style,
                            // placeholders, density and resolver, so both halves describe one
                            // layout.
                            z_2(
                                y_2(
                                    text,
                                    textStyle,
                                    placeholders,
                                    holder.maxLines,
                                    holder.softWrap,
                                    holder.overflow,
                                    density,
                                    layoutDirection,
                                    fontFamilyResolver,
                                    constraints
                                ),
                                h_2(
                                    j_2(text, textStyle, placeholders, density, fontFamilyResolver),
                                    constraints,
                                    holder.maxLines,
                                    ig.b_2.D(holder.overflow, 2)
                                ),
                                holder.layoutSize
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (layoutResult != null) {
                    list.add(layoutResult)
                }
                layoutResult != null
            }
            1 -> {
                // Only the b field of the incoming d_2 is used, and it is compared to the stored
                // substitution with equals.
                val latest = (p1 as d_2).b
                val session = owner.currentModelSession()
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
                            // This clears paragraph, intrinsics and layoutDirection, so a later
                            // kind 0 call returns false until they are set again. The intrinsic
                            // height cache is reset to -1, and the constraints and size are reset
                            // to zero.
                            holder.paragraph = null
                            holder.intrinsics = null
                            holder.layoutDirection = null
                            holder.cachedIntrinsicHeightInputWidth = -1
                            holder.cachedIntrinsicHeight = -1
                            holder.prevConstraints = w1_2.d(0, 0)
                            holder.layoutSize = qs.b_2.h(0, 0)
                            holder.didOverflow = false
                        }
                    }
                } else {
                    // The new session keeps owner.text as the original and latest as the
                    // substitution.
                    val modelSession = ModelSession(owner.text, latest)
                    val modelStateHolder = ModelStateHolder(
                        latest,
                        owner.style,
                        owner.fontFamilyResolver,
                        owner.overflow,
                        owner.softWrap,
                        owner.maxLines,
                        owner.minLines
                    )
                    // Density is taken from the current UI state only when the holder is created.
                    modelStateHolder.updateDensity(owner.currentUiState().density)
                    modelSession.holder = modelStateHolder
                    owner.substitutionState.setValue(modelSession)
                }
                g_2.u(owner)
                true
            }
            else -> {
                val showing = p1 as Boolean
                // Without a session, the flag is ignored, no g_2 call is made and false is
                // returned.
                if (owner.currentModelSession() == null) {
                    false
                } else {
                    val session = owner.currentModelSession()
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
