package app.ui.screens

import com.drametor.spl.R
import common.CommonUi
import app.media.d0_2
import app.checks.w1_2
import kotlin.jvm.internal.Lambda
import kq.n_2
import styles.TextStyles
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import yp.a0_2
import z0.r_2

/** Renders [title] as top bar text, or appends it as a path segment to a URL builder. */
class TitleTopBarContent(
    @JvmField val title: String,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), n_2 {

    /**
     * Kind 0 draws title as top bar text. Any other kind treats p1 as the URL builder, checks p2
     * with w1_2.B, and appends title to the builder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = a0_2.a
        when (kind) {
            0 -> {
                val composer = p1 as z0.n_2
                // Masked flags of 2 skip only when the composer allows it. Otherwise the text is
                // drawn.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val title = this.title
                val modifier = CommonUi.withContentDescription(R.string.txt_title_top_bar, 6, composer, l1.n_2.b)
                val typographyLocal = o7_2.a
                i7_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.titleStyle(CommonUi.topBarTitleStyle((composer as r_2).m(typographyLocal) as n7_2)),
                        composer, 0, 0, 65532)
                return unit
            }
            else -> {
                val builder = p1 as d0_2
                val parameter = p2 as d0_2
                w1_2.B("\$this\$url", builder)
                w1_2.B("it", parameter)
                n8.f_2.m(builder, this.title)
                return unit
            }
        }
    }
}
