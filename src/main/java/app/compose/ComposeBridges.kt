/*
 * Lets Java code build Compose modifiers, Material 3 themes and navigation UI by passing plain
 * floats, packed longs and untyped lambdas. Sizes arrive as dp floats wrapped in Dp. Colours
 * arrive as the raw bits of a Color, the same long that Color.value.toLong() gives, and color()
 * unpacks them. Text sizes arrive as packed TextUnit longs. The bridges that emit UI take the
 * caller's Composer plus changed and defaults ints, run the real call inside composer.compose, and
 * read only the defaults bits they name; some also treat a null argument as the default.
 * TextStyleHolder, Weight, CornerShapes and ColorTokens supply the values that typography, shapes
 * and colorScheme take.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorLightTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.shadow

/*
 * Java-callable forms of Compose constructors and values. Java code in compiled Compose form can't
 * call functions whose JVM names are mangled for value-class parameters (Color, Dp, TextUnit) or
 * Kotlin's default-argument forms; these take the packed values and call the real API.
 */

private fun color(value: Long) = Color(value.toULong())

/**
 * The runtime check sees only the erased class, so a lambda of the wrong arity or receiver passes
 * this cast and fails only when Compose invokes it. Callers must pass exactly the shape named at
 * each use.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

object ComposeBridges {

    // Modifiers; sizes in dp, colours packed. A defaults mask stands where the compiled call passes
    // one: every side or offset it leaves out defaults to 0 dp, which the call passes as 0.

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * Width comes first, then height: size(m, 48f, 24f) gives a box 48 dp wide and 24 dp tall.
     */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /**
     * Fixes only the width; the height is left to the other modifiers and the incoming
     * constraints.
     */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /**
     * Counterpart of width: only the height is fixed.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /**
     * Adds the same dp inset on all four sides; padding(m, 8f) adds 8 dp to each.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /**
     * Horizontal goes to both start and end, and vertical to top and bottom. So (m, 12f, 4f) adds
     * 24 dp of width and 8 dp of height in total.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /**
     * Gives the same result as the three-argument overload. The extra Int only gives Java a
     * distinct signature and is never read.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge. The mask is ignored because the caller has already put 0 in any omitted side.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * Moves the drawn content by x and y dp without changing the space it takes in the layout. A
     * positive y moves it down.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.offset(Dp(x), Dp(y))

    /**
     * Unpacks the colour from its raw Color bits, then fills it inside the shape's outline.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /**
     * The width is in dp and the colour is packed as in background. The stroke follows the shape's
     * outline.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), color(color), shape)

    /**
     * Any () -> Unit works as onClick, including ClickHandler. The other clickable options keep
     * their defaults, so the element stays enabled.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /**
     * Converts the packed colour to a 32-bit ARGB int for Android views and paints.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = color(color).toArgb()

    /**
     * Sets the gap in dp between neighbouring children of a Row or Column. There is no gap before
     * the first child or after the last.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** rememberComposableLambda(key, true, block) in compiled form: the remembered composable lambda. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        composer.compose { rememberComposableLambda(key, true, block) }

    /** rememberNavController(*navigators) in compiled form. */
    @JvmStatic
    fun rememberNavController(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
        composer.compose { androidx.navigation.compose.rememberNavController(*navigators) }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit,
     * popEnter, popExit, builder) in compiled form; null arguments take NavHost's defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun navHost(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?, builder: Function1<NavGraphBuilder, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The whole NavHost call, fallbacks included, runs inside the caller's composer. Neither
        // changed nor defaults is read, so only null arguments select a fallback.
        composer.compose {
            // A null survives the cast and the elvis turns it into a 700 ms fade-in. A non-null
            // value must be a lambda on the transition scope that returns an EnterTransition.
            val enter = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
                ?: { fadeIn(animationSpec = tween(700)) }
            // Same rule for exit: null becomes a 700 ms fade-out.
            val exit = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
                ?: { fadeOut(animationSpec = tween(700)) }
            // Pop transitions fall back to the resolved enter and exit, not to separate defaults,
            // so a caller that sets only enterTransition gets it on pop-enter too. A null modifier
            // becomes the empty Modifier and a null alignment becomes TopStart; route passes
            // through even when null.
            NavHost(
                navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route,
                enter, exit,
                popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? ?: enter,
                popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? ?: exit,
                builder = builder,
            )
        }
    }

    /** Modifier.shadow(elevation dp, shape, clip, ambientColor packed); spotColor keeps its default (mask 16). */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.shadow(Dp(elevation), shape, clip, color(ambientColor))

    /** The scheme's onBackground colour, packed. */
    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    /**
     * material3 NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content)
     * in compiled form; mask bit 4 defaults contentColor, 16 windowInsets. [content] is a
     * composable RowScope lambda (Function3 of scope, composer, changed).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun navigationBar(
        modifier: Modifier, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Chooses contentColor and windowInsets from the defaults bits; changed is never read.
        composer.compose {
            // Unpacked once because it is both the bar's container colour and the input for
            // picking the content colour.
            val container = color(containerColor)
            // Worked case: with defaults 20 (4 + 16), both contentColor and windowInsets are
            // ignored, and the bar uses contentColorFor(container) and
            // NavigationBarDefaults.windowInsets. With defaults 0 and a null windowInsets, the
            // default insets are still used.
            NavigationBar(
                modifier, container, if (defaults and 4 != 0) contentColorFor(container) else color(contentColor),
                Dp(tonalElevation), if (defaults and 16 != 0 || windowInsets == null) NavigationBarDefaults.windowInsets else windowInsets,
                erased<@Composable RowScope.() -> Unit>(content),
            )
        }
    }

    /**
     * material3 RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label,
     * alwaysShowLabel, colors, interactionSource) in compiled form; mask bits 16 (enabled), 64
     * (alwaysShowLabel) and 256 (interactionSource) take the defaults. icon/label are composable lambdas.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: NavigationBarItemColors, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Reads only bits 16, 64 and 256 of defaults; changed is ignored.
        composer.compose {
            // NavigationBarItem is an extension on RowScope, so it can only be called with the
            // bar's scope as receiver.
            with(scope) {
                // Worked case: defaults 80 (16 + 64) forces enabled and alwaysShowLabel to true,
                // whatever was passed, and keeps the given interactionSource. A null label shows
                // no label, while icon must be non-null.
                NavigationBarItem(
                    selected, onClick, erased<@Composable () -> Unit>(icon), modifier,
                    if (defaults and 16 != 0) true else enabled,
                    label?.let { erased<@Composable () -> Unit>(it) },
                    if (defaults and 64 != 0) true else alwaysShowLabel,
                    colors,
                    if (defaults and 256 != 0) null else interactionSource,
                )
            }
        }
    }

    /** painterResource(id) in compiled form. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter =
        composer.compose { androidx.compose.ui.res.painterResource(id) }

    /**
     * material3 Icon(painter, contentDescription, modifier, tint) in compiled form; mask bit 4
     * defaults the modifier, 8 the tint (LocalContentColor).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Reads bits 4 and 8 of defaults. A null modifier also falls back to Modifier even when
        // bit 4 is clear.
        composer.compose {
            // With bit 8 set, the tint is LocalContentColor read at this point in composition, so
            // it follows the surrounding content colour. Otherwise the packed tint is used.
            Icon(
                painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else color(tint),
            )
        }
    }

    /** Sets [value] on the node being emitted, through [block] (one of ComposeUiNode's setters). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, T, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(T) -> Unit)

    /** lightColorScheme with the given colours; the others keep Material's light defaults. */
    @JvmStatic
    fun lightColorScheme(
        primary: Long, onPrimary: Long, onPrimaryContainer: Long, secondary: Long, tertiary: Long,
        onTertiary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseOnSurface: Long,
        error: Long, onError: Long, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): ColorScheme = lightColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), onPrimaryContainer = color(onPrimaryContainer),
        secondary = color(secondary), tertiary = color(tertiary), onTertiary = color(onTertiary),
        background = color(background), onBackground = color(onBackground), surface = color(surface),
        onSurface = color(onSurface), surfaceVariant = color(surfaceVariant),
        onSurfaceVariant = color(onSurfaceVariant), surfaceTint = color(surfaceTint),
        inverseOnSurface = color(inverseOnSurface), error = color(error), onError = color(onError),
    )

    /** A ColorScheme of all 36 colours, in the constructor's order. */
    @JvmStatic
    fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
        error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
        outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
        surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ): ColorScheme = ColorScheme(
        color(primary), color(onPrimary), color(primaryContainer), color(onPrimaryContainer), color(inversePrimary),
        color(secondary), color(onSecondary), color(secondaryContainer), color(onSecondaryContainer),
        color(tertiary), color(onTertiary), color(tertiaryContainer), color(onTertiaryContainer),
        color(background), color(onBackground), color(surface), color(onSurface), color(surfaceVariant),
        color(onSurfaceVariant), color(surfaceTint), color(inverseSurface), color(inverseOnSurface),
        color(error), color(onError), color(errorContainer), color(onErrorContainer), color(outline),
        color(outlineVariant), color(scrim), color(surfaceBright), color(surfaceContainer),
        color(surfaceContainerHigh), color(surfaceContainerHighest), color(surfaceContainerLow),
        color(surfaceContainerLowest), color(surfaceDim),
    )

    /** Typography with the given nine styles; the others keep Material's defaults. */
    @JvmStatic
    fun typography(
        displayLarge: TextStyleHolder, headlineLarge: TextStyleHolder, headlineMedium: TextStyleHolder,
        titleLarge: TextStyleHolder, titleMedium: TextStyleHolder, bodyLarge: TextStyleHolder,
        bodyMedium: TextStyleHolder, labelLarge: TextStyleHolder, labelMedium: TextStyleHolder,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Typography = Typography(
        displayLarge = displayLarge.style, headlineLarge = headlineLarge.style,
        headlineMedium = headlineMedium.style, titleLarge = titleLarge.style, titleMedium = titleMedium.style,
        bodyLarge = bodyLarge.style, bodyMedium = bodyMedium.style, labelLarge = labelLarge.style,
        labelMedium = labelMedium.style,
    )

    /** Shapes with the given small, medium and large corners; extra small and extra large keep the defaults. */
    @JvmStatic
    fun shapes(
        small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Shapes = Shapes(small = small, medium = medium, large = large)
}

/** The arguments of a TextStyle: size, weight, family, letter spacing and line height (sizes packed as TextUnit). */
class TextStyleHolder(
    fontSize: Long,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    letterSpacing: Long,
    lineHeight: Long,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /**
     * Built once when the holder is created and exposed as a plain field for Java. Every argument
     * is applied because the mask is ignored, and each TextUnit long carries both the number and
     * its unit (sp or em).
     */
    @JvmField
    val style = TextStyle(
        fontSize = TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = TextUnit(letterSpacing),
        lineHeight = TextUnit(lineHeight),
    )
}

/** FontWeight's named weights, as fields Java can read. */
object Weight {
    /**
     * Light is weight 300, and the three below are 400, 500 and 600.
     */
    @JvmField val Light = FontWeight.Light
    @JvmField val Normal = FontWeight.Normal
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold
}

/**
 * Converts dp with Int.dp and rounds all four corners by it. The result fits the CornerBasedShape
 * parameters of ComposeBridges.shapes.
 */
object CornerShapes {
    /** Corners rounded by [dp] dp. */
    @JvmStatic
    fun rounded(dp: Int): CornerBasedShape = RoundedCornerShape(dp.dp)
}

/** Material's light colour tokens, packed as longs for Java. */
object ColorTokens {
    /**
     * Each token is packed with value.toLong(), the form that color() unpacks, once when the
     * object is first used. These twenty are exactly the colours that
     * ComposeBridges.lightColorScheme does not take, so together with its sixteen they fill all 36
     * arguments of colorScheme.
     */
    @JvmField val PrimaryContainer = ColorLightTokens.PrimaryContainer.value.toLong()
    @JvmField val InversePrimary = ColorLightTokens.InversePrimary.value.toLong()
    @JvmField val OnSecondary = ColorLightTokens.OnSecondary.value.toLong()
    @JvmField val SecondaryContainer = ColorLightTokens.SecondaryContainer.value.toLong()
    @JvmField val OnSecondaryContainer = ColorLightTokens.OnSecondaryContainer.value.toLong()
    @JvmField val TertiaryContainer = ColorLightTokens.TertiaryContainer.value.toLong()
    @JvmField val OnTertiaryContainer = ColorLightTokens.OnTertiaryContainer.value.toLong()
    @JvmField val InverseSurface = ColorLightTokens.InverseSurface.value.toLong()
    @JvmField val ErrorContainer = ColorLightTokens.ErrorContainer.value.toLong()
    @JvmField val OnErrorContainer = ColorLightTokens.OnErrorContainer.value.toLong()
    @JvmField val Outline = ColorLightTokens.Outline.value.toLong()
    @JvmField val OutlineVariant = ColorLightTokens.OutlineVariant.value.toLong()
    @JvmField val Scrim = ColorLightTokens.Scrim.value.toLong()
    /**
     * SurfaceBright through SurfaceDim appear in the same order as the last seven parameters of
     * colorScheme.
     */
    @JvmField val SurfaceBright = ColorLightTokens.SurfaceBright.value.toLong()
    @JvmField val SurfaceContainer = ColorLightTokens.SurfaceContainer.value.toLong()
    @JvmField val SurfaceContainerHigh = ColorLightTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val SurfaceContainerHighest = ColorLightTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val SurfaceContainerLow = ColorLightTokens.SurfaceContainerLow.value.toLong()
    @JvmField val SurfaceContainerLowest = ColorLightTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val SurfaceDim = ColorLightTokens.SurfaceDim.value.toLong()
}
