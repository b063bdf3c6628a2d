/*
 * Converts one argument into another value, and caseIndex chooses the conversion on every call, so
 * one class backs eleven shared companion instances with indices 0 to 10. The conversions are: a
 * number to Int, a Boolean passed through, a Color to a four-component vector, packed offset bits
 * to a two-float vector and back, and a TwoWayConverter built for a ColorSpace. Each branch casts
 * its argument and throws ClassCastException if the argument has another type.
 */
package app.lambdas

import animation.FourVector
import animation.TransitionSegment
import animation.Transitions
import androidx.compose.animation.core.TwoWayConverter
import animation.Vector2D
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import conversions.ColorConversionLambda
import androidx.compose.ui.graphics.Color
import graphics.OffsetValue
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

class ConverterLambda(val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val intConverter = ConverterLambda(0)

        @JvmField
        val intPairConverter = ConverterLambda(1)

        @JvmField
        val booleanConverter = ConverterLambda(2)

        @JvmField
        val colorConverter = ConverterLambda(3)

        @JvmField
        val offsetConverter = ConverterLambda(4)

        @JvmField
        val sizeConverter = ConverterLambda(5)

        @JvmField
        val rectConverter = ConverterLambda(6)

        @JvmField
        val vectorConverter = ConverterLambda(7)

        @JvmField
        val floatConverter = ConverterLambda(8)

        @JvmField
        val doubleConverter = ConverterLambda(9)

        @JvmField
        val longConverter = ConverterLambda(10)
    }

    override fun invoke(args: Any?): Any? {
        // A packed zero pair, used only by the IntSize branch.
        val zeroSize = ComposeHelpers.packIntPair(0, 0)
        return when (caseIndex) {
            // toInt truncates toward zero, so 2.9 becomes 2.
            0, 1 -> (args as Number).toInt()
            2 -> args as Boolean
            3 -> {
                // The components are read after conversion to ColorSpaces.conversionSpace and are
                // stored alpha first.
                val converted = Color.convert((args as Color).value, ColorSpaces.conversionSpace)
                val red = Color.red(converted)
                val green = Color.green(converted)
                val blue = Color.blue(converted)
                val alpha = Color.alpha(converted)
                FourVector(alpha, red, green, blue)
            }
            4 -> {
                val colorSpace = args as ColorSpace
                // The forward direction is the index 3 converter, and the reverse direction is
                // bound to this ColorSpace.
                TwoWayConverter(colorConverter, ColorConversionLambda(colorSpace, 2))
            }
            5 -> {
                // The high 32 bits become x and the low 32 bits become y, so 0x3F80000040000000
                // gives x 1.0 and y 2.0.
                val packedValue = (args as OffsetValue).packedValue
                Vector2D(
                    java.lang.Float.intBitsToFloat((packedValue shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())
                )
            }
            6 -> {
                val vector2D = args as Vector2D
                // This is the inverse of index 5: it packs x and y through TransformOrigin.
                OffsetValue(androidx.compose.ui.graphics.TransformOrigin(vector2D.x, vector2D.y).packedValue)
            }
            7 -> {
                args as TransitionSegment
                // The segment is only type-checked, and the spring does not depend on it.
                Transitions.spring(0.0f, 0.0f, 7, null)
            }
            8, 9 -> {
                (args as IntSize).packedValue
                // This always returns a zero IntSize, because the input is cast but does not
                // affect the result.
                IntSize(zeroSize)
            }
            else -> {
                // Index 10 and any other unlisted index land here.
                args as TransitionSegment
                androidx.compose.animation.b_2.c
            }
        }
    }
}
