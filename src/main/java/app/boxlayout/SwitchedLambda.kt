/*
 * One single-argument lambda serves three unrelated jobs, and its Any? fields mean different
 * things per variant. For variant 0 they are the placeables, the measurables, the measure scope,
 * the width and height refs and the BoxMeasurePolicy from BoxMeasurePolicy.measure. For variant 1
 * they are colour and fraction States plus a CheckPathHolder. For the rest they are a SheetState,
 * three labels, a dismiss function and a LaunchScope. Each branch casts the fields on every call,
 * so a lambda built with mismatched values fails only when invoked.
 */
package app.boxlayout

import android.graphics.Path
import drawing.DrawingScope
import drawing.FillStyle
import drawing.StrokeStyle
import geometry.SizeValues
import graphics.AndroidPathImpl
import graphics.ColorValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lazy.ScopedLambda
import material.CheckPathHolder
import material.CheckboxDimens
import material.SheetActionLambda
import material.SheetScopeLambda
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import mathutil.FloatMath
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope as MeasureDensity
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import semantics.SemanticsConfig
import shared.FloatPacking
import shared.LaunchScope
import kotlin.Unit
import util.ContentModel

// Depending on [variant]: places box children, draws a checkbox, or sets bottom sheet semantics.
class SwitchedLambda(
    @JvmField val placeables: Any?,
    @JvmField val measurables: Any?,
    @JvmField val measureDensity: Any?,
    @JvmField val width: Any?,
    @JvmField val height: Any?,
    @JvmField val policy: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val unit = Unit.INSTANCE
        return when (variant) {
            0 -> {
                var index = 0
                val scope = o as Placeable.PlacementScope
                val placeableArray = placeables as Array<Placeable?>
                val list = measurables as List<*>
                val density = measureDensity as MeasureDensity
                val widthRef = width as Ref.IntRef
                val heightRef = height as Ref.IntRef
                val boxPolicy = policy as BoxMeasurePolicy
                // Placeables and measurables are paired by index. Width and height are read from
                // the refs at placement time, so the final box size is used. A slot left null
                // makes the cast throw.
                for (placeable in placeableArray) {
                    MatchComponentsKtHelper.place(
                        scope, placeable as Placeable, list[index] as Measurable, density.layoutDirection,
                        widthRef.element, heightRef.element, boxPolicy.alignment
                    )
                    index++
                }
                unit
            }
            1 -> {
                val drawScope = o as DrawingScope
                // The stroke width is floored to whole pixels, so 2.6px becomes 2px. The same
                // width is used for both the border and the check mark.
                val strokeWidth = Math.floor(drawScope.toPx(CheckboxDimens.STROKE_WIDTH).toDouble()).toFloat()
                val boxColor = ((placeables as State<*>).value as ColorValue).value
                val borderColor = ((measurables as State<*>).value as ColorValue).value
                val radius = drawScope.toPx(CheckboxDimens.CORNER_RADIUS)
                val halfStroke = strokeWidth / 2.0F
                val stroke = StrokeStyle(strokeWidth, 0.0F, 0, 0, 30)
                val side = SizeValues.minDimension(drawScope.size())
                val sameColor = ColorValue.valuesEqual(boxColor, borderColor)
                val fill = FillStyle.INSTANCE
                // When the box and border colours are equal, one filled rounded square with a side
                // of the smaller canvas dimension is enough.
                if (sameColor) {
                    DrawingScope.drawRoundRect(drawScope, boxColor, 0L, FloatPacking.sizeOf(side, side), ContentModel.packRadius(radius, radius), fill, 226)
                } else {
                    // Otherwise the fill is inset by a full stroke, and the border is stroked on a
                    // square inset by half a stroke so its outer edge meets the canvas edge. With
                    // side 20 and stroke 2, the fill sits at (2,2) with size 16, and the border is
                    // centred at (1,1) with size 18, covering 0 to 20. Radii shrink by the same
                    // insets, and the fill radius never goes below zero.
                    val innerOffset = FloatMath.offset(strokeWidth, strokeWidth)
                    val innerSide = side - 2 * strokeWidth
                    val innerSize = FloatPacking.sizeOf(innerSide, innerSide)
                    val innerRadius = Math.max(0.0F, radius - strokeWidth)
                    DrawingScope.drawRoundRect(drawScope, boxColor, innerOffset, innerSize, ContentModel.packRadius(innerRadius, innerRadius), fill, 224)
                    val borderOffset = FloatMath.offset(halfStroke, halfStroke)
                    val borderSide = side - strokeWidth
                    val borderSize = FloatPacking.sizeOf(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    DrawingScope.drawRoundRect(drawScope, borderColor, borderOffset, borderSize, ContentModel.packRadius(borderRadius, borderRadius), stroke, 224)
                }
                val checkColor = ((measureDensity as State<*>).value as ColorValue).value
                val checkFraction = ((width as State<*>).value as Number).toFloat()
                val centerFraction = ((height as State<*>).value as Number).toFloat()
                val pathHolder = policy as CheckPathHolder
                val checkStroke = StrokeStyle(strokeWidth, 0.0F, 2, 0, 26)
                val checkSize = SizeValues.minDimension(drawScope.size())
                // Points are fractions of checkSize: start (0.2, startY), corner (midX, midY) and
                // end (0.8, endY). centerFraction lerps each value between its first and second
                // constant. The second constants are all 0.5, so that end of the range flattens
                // the mark to a horizontal line at half height.
                val midX = FloatMath.lerp(0.4F, 0.5F, centerFraction)
                val midY = FloatMath.lerp(0.7F, 0.5F, centerFraction)
                val startY = FloatMath.lerp(0.5F, 0.5F, centerFraction)
                val endY = FloatMath.lerp(0.3F, 0.5F, centerFraction)
                (pathHolder.checkPath as AndroidPathImpl).reset()
                val path = pathHolder.checkPath
                val androidPath = path as AndroidPathImpl
                androidPath.moveTo(0.2F * checkSize, startY * checkSize)
                androidPath.lineTo(midX * checkSize, midY * checkSize)
                androidPath.lineTo(0.8F * checkSize, checkSize * endY)
                val pathMeasure = pathHolder.pathMeasure
                val platformPath: Path?
                if (path != null) {
                    if (path !is AndroidPathImpl) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    platformPath = path.internalPath
                } else {
                    platformPath = null
                }
                pathMeasure.platformMeasure.setPath(platformPath, false)
                val segment = pathHolder.pathToDraw
                (segment as AndroidPathImpl).reset()
                // Only the first checkFraction of the path length is copied into pathToDraw: 0.5
                // draws half the check and 1 draws all of it.
                pathMeasure.getSegment(0.0F, pathMeasure.platformMeasure.length * checkFraction, segment)
                DrawingScope.drawPath(drawScope, pathHolder.pathToDraw, checkColor, 0.0F, checkStroke, 52)
                unit
            }
            else -> {
                val config = o as SemanticsConfig
                val sheetState = placeables as SheetState
                val dismissLabel = measurables as String
                val expandLabel = measureDensity as String
                val collapseLabel = width as String
                val onDismiss = height as Function0<Any?>
                val scope = policy as LaunchScope
                // A dismiss action that calls onDismiss is always set, and at most one of expand
                // and collapse follows.
                val dismissCallback = SheetActionLambda(onDismiss, 1)
                val dismissKey = SemanticsActions.dismissAction
                val dismissAction = AccessibilityAction(dismissLabel, dismissCallback)
                config.set(dismissKey, dismissAction)
                val value = sheetState.draggableState.currentValue.value as SheetValue
                val partial = SheetValue.PartiallyExpanded
                // A partially expanded sheet offers expand. Any other state offers collapse only
                // when the anchors include PartiallyExpanded, so a sheet without that anchor gets
                // neither action.
                if (value == partial) {
                    val expandCallback = ScopedLambda(3, sheetState, scope, sheetState)
                    config.set(SemanticsActions.expandAction, AccessibilityAction(expandLabel, expandCallback))
                } else if (sheetState.draggableState.anchors().points.containsKey(partial)) {
                    val collapseCallback = SheetScopeLambda(sheetState, 2, scope)
                    config.set(SemanticsActions.collapseAction, AccessibilityAction(collapseLabel, collapseCallback))
                }
                unit
            }
        }
    }
}
