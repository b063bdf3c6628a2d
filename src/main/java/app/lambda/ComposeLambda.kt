/*
 * Packs one of several composable calls into a two-argument lambda. A constructor stores a kind
 * selector, two objects and two ints, and render switches on the kind to cast the objects and call
 * the matching function with the composer. What the ints mean depends on the kind, so a caller
 * must pair each kind with the argument types its branch casts to.
 */
package app.lambda

import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel

/**
 * Composable lambda that forwards the composer to one of several composables, chosen by [kind].
 */
public class ComposeLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in render. Any value outside 0 to 11 falls to the formStatusRow branch.
     */
    @JvmField
    public val kind: Int

    @JvmField
    public val target: Any?

    @JvmField
    public val value: Any?

    @JvmField
    public val primary: Int

    /**
     * primary and secondary swap roles by kind. For kinds 0 and 1, primary is the leading int
     * argument and secondary is the change mask. For every other kind, primary is the change mask
     * and secondary is the trailing int.
     */
    @JvmField
    public val secondary: Int

    public constructor(primary: Int, secondary: Int, kind: Int, target: Any?, value: Any?) : super(2) {
        this.kind = kind
        this.target = target
        this.value = value
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes kind to 5, whose branch expects target to be a Function0 and passes value through
     * uncast.
     */
    public constructor(value: Any?, target: Function0<*>?, primary: Int, secondary: Int) : super(2) {
        this.kind = 5
        this.value = value
        this.target = target
        this.primary = primary
        this.secondary = secondary
    }

    public constructor(target: m0.w_2?, primary: Int, value: Any?, secondary: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.primary = primary
        this.value = value
        this.secondary = secondary
    }

    /**
     * Each branch takes its change mask from the stored ints rather than from the changed
     * argument, and sets the mask's low bit before updateChangedFlags. Example: kind 0 with
     * primary 3 and secondary 4 calls e(3, value, composer, updateChangedFlags(5)).
     */
    public fun render(composer: androidx.compose.runtime.Composer?, changed: Int) {
        when (kind) {
            // Kinds 0 and 1 cast target to a non-null type, so a null target throws here, while
            // the other branches accept null objects.
            0 -> (target as l0.o_2).e(primary, value, composer, androidx.compose.runtime.updateChangedFlags(secondary or 1))
            1 -> (target as n0.u_2).e(primary, value, composer, androidx.compose.runtime.updateChangedFlags(secondary or 1))
            // From this branch on, each function takes a separate trailing int, which receives
            // secondary unchanged.
            2 -> kotlin.jvm.internal.k_2.d(
                target as v1.l0_2?,
                value as Map<*, *>?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            3 -> cj.m0_2.c(
                target as androidx.compose.ui.Modifier?,
                value as IBlazeWidgetLabelExpression?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            4 -> jc.i_2.o(
                target as String?,
                value as Function3<*, *, *, *>?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            5 -> yg.k1_2.x(value, target as Function0<*>?, composer, androidx.compose.runtime.updateChangedFlags(primary or 1), secondary)
            6 -> ag.b_2.M(target as ik.i_2?, value as androidx.compose.ui.Modifier?, composer, androidx.compose.runtime.updateChangedFlags(primary or 1), secondary)
            7 -> cd.a_2.L(target as lk.a_2?, value as Function1<*, *>?, composer, androidx.compose.runtime.updateChangedFlags(primary or 1), secondary)
            8 -> gc.g_2.D(target as yk.o_2?, value as androidx.compose.ui.Modifier?, composer, androidx.compose.runtime.updateChangedFlags(primary or 1), secondary)
            9 -> cd.a_2.p0(
                target as androidx.compose.ui.Modifier?,
                value as Function3<*, *, *, *>?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            10 -> cd.a_2.PlayerStatsContent(
                target as PlayerStatsViewModel?,
                value as androidx.compose.foundation.layout.PaddingValues?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            11 -> app.checks.ObjectHelpersCompose.teamStatsScreen(
                target as TeamStatsViewModel?,
                value as androidx.compose.foundation.layout.PaddingValues?,
                composer,
                androidx.compose.runtime.updateChangedFlags(primary or 1),
                secondary,
            )
            else -> app.checks.ObjectHelpersCompose.formStatusRow(target as List<*>?, value as androidx.compose.ui.Modifier?, composer, androidx.compose.runtime.updateChangedFlags(primary or 1), secondary)
        }
    }

    /**
     * Casts the flag argument to Number, which throws if it is anything else, then returns Unit as
     * the Function2 result.
     */
    public override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as androidx.compose.runtime.Composer?, (changed as Number).toInt())
        return Unit
    }
}
