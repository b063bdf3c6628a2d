/*
 * SelectionDrawer is a one-argument function object that either places a Placeable or adds a text
 * selection outline to a path. Kinds 0 to 2 take a PlacementScope and place target at a fixed or
 * centred position. Higher kinds take a ParagraphInfo, convert anchorX and anchorY into
 * paragraph-local character indices, and append the selection path for that range, shifted to the
 * paragraph's top, to target.
 */
package app.boxlayout

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.geometry.GeometryUtils
import app.geometry.offset.Offsets
import app.graphics.AndroidGraphicsPath
import app.graphics.GraphicsPath
import app.text.AndroidParagraph
import app.text.ParagraphInfo
import app.ui.buttons.UiHelpers
import kotlin.jvm.internal.Lambda

class SelectionDrawer(val target: Any?, val anchorX: Int, val anchorY: Int, val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * This constructor sets the same fields as the primary one, but takes its arguments in the
     * order anchorX, target, anchorY, kind.
     */
    constructor(anchorX: Int, target: Placeable, anchorY: Int, kind: Int) : this(target, anchorX, anchorY, kind)

    fun draw(scope: PlacementScope) {
        when (kind) {
            0 -> {
                val placeable = target as Placeable
                PlacementScope.place(placeable, anchorX, anchorY, 0.0f)
            }
            1 -> {
                val placeable = target as Placeable
                // This centres the placeable in an anchorX by anchorY box: anchorX 100 and width
                // 40 give x = 30. A placeable larger than the box gets a negative offset.
                val x = UiHelpers.roundFloatToInt((anchorX - placeable.width) / 2.0f)
                val y = UiHelpers.roundFloatToInt((anchorY - placeable.height) / 2.0f)
                PlacementScope.place(placeable, x, y, 0.0f)
            }
            else -> {
                val placeable = target as Placeable
                val x = UiHelpers.roundFloatToInt((anchorX - placeable.width) / 2.0f)
                val y = UiHelpers.roundFloatToInt((anchorY - placeable.height) / 2.0f)
                PlacementScope.place(placeable, x, y, 0.0f)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1, 2 -> draw(p1 as PlacementScope)
            else -> {
                val paragraphInfo = p1 as ParagraphInfo
                val targetPath = this.target as GraphicsPath

                val paragraph = paragraphInfo.paragraph
                // The range check below applies to these converted indices, not to anchorX and
                // anchorY themselves.
                val start = paragraphInfo.toLocalIndex(anchorX)
                val end = paragraphInfo.toLocalIndex(anchorY)
                paragraph as AndroidParagraph
                val text = paragraph.charSequence
                // The check requires 0 <= start <= end <= text length, so start == end passes.
                if (!(start in 0..end && end <= text.length)) {
                    val exceptionMessage = "start($start) or end($end) is out of range [0..${text.length}], " +
                            "or start > end!"
                    throw IllegalArgumentException(exceptionMessage)
                }
                val textLayout = paragraph.layout
                val path = Path()
                textLayout.layout.getSelectionPath(start, end, path)
                val paddingTop = textLayout.topPadding
                // The path is shifted down by the layout's top padding, and the shift is skipped
                // when the padding is zero or the path is empty.
                if (paddingTop != 0 && !path.isEmpty) {
                    path.offset(0f, paddingTop.toFloat())
                }

                // The translation is on y only, placing the outline at the paragraph's top.
                val map = GeometryUtils.offsetOf(0f, paragraphInfo.top)
                val matrix = Matrix()
                matrix.setTranslate(Offsets.x(map), Offsets.y(map))
                path.transform(matrix)
                val offset = Offsets.ZERO
                targetPath as AndroidGraphicsPath
                // The path is appended at a zero offset, so whatever target already holds is kept.
                targetPath.internalPath.addPath(path, Offsets.x(offset), Offsets.y(offset))
            }
        }
    }

}
