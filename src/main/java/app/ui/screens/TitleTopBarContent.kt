package app.ui.screens

import com.drametor.spl.R
import common.CommonUi
import io.ktor.http.URLBuilder
import io.ktor.http.path
import app.checks.ObjectHelpers
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import styles.TextStyles
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import kotlin.Unit
import androidx.compose.runtime.Composer
import app.compose.compose

/** Renders [title] as top bar text, or appends it as a path segment to a URL builder. */
class TitleTopBarContent(
    @JvmField val title: String,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 draws title as top bar text. Any other kind treats p1 as the URL builder, checks p2
     * with ObjectHelpers.checkParameterNotNull, and appends title to the builder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Masked flags of 2 skip only when the composer allows it. Otherwise the text is
                // drawn.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val title = this.title
                val modifier = CommonUi.withContentDescription(R.string.txt_title_top_bar, 6, composer, androidx.compose.ui.Modifier)
                val typographyLocal = androidx.compose.material3.LocalTypography
                composer.compose { androidx.compose.material3.Text(text = title, modifier = modifier, style = TextStyles.titleStyle(CommonUi.topBarTitleStyle((composer as Composer).consume(typographyLocal) as Typography))) }
                return unit
            }
            else -> {
                val builder = p1 as URLBuilder
                val parameter = p2 as URLBuilder
                ObjectHelpers.checkParameterNotNull("\$this\$url", builder)
                ObjectHelpers.checkParameterNotNull("it", parameter)
                builder.path(this.title)
                return unit
            }
        }
    }
}
