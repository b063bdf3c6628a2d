package app.decoder

import app.blaze.h_2
import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.layout.LayoutWeightElement
import app.articles.ArticleRowComposables
import app.catalog.model.ArticleEntity
import app.common.CommonComposables
import app.lambdas.HeaderBadgeLambda
import app.lambdas.MoreScreenLambda
import app.modifiers.ModifierExtensions
import app.text.TextSources
import app.typography.AppTypography
import app.ui.compose2.ScreenLambda
import app.widget.entity.ArticleWidgetPlaylistEntity
import ok.ColorPair
import ok.SyncOffsetSuspend
import app.lambdas.o0_2
import c0.c0_2
import com.drametor.spl.R
import app.functions.e0_2
import f8.i0_2
import app.ui.s0_2
import ir.c_2
import app.boxlayout.d1_2
import uq.n1_2
import app.ui4.c6_2
import app.ui4.i7_2
import app.ui4.l7_2
import app.ui4.m2_2
import app.ui4.m7_2
import app.ui4.n7_2
import app.ui4.o7_2
import app.ui4.y2_2
import z0.e1_2
import z0.n2_2
import z0.r_2
import z0.u2_2

abstract class AbstractValueDecoder : c_2, ir.a_2, gj.a_2 {

    companion object {

        @JvmStatic
        fun enforceSize(parcel: Parcel, position: Int, expectedSize: Int) {
            // The message gives the position in decimal and hex, for example 16 as "16 (0x10)".
            if (position != expectedSize) {
                throw ie.b_2(
                    "Expected size " + expectedSize + " got " + position +
                            " (0x" + Integer.toHexString(position) + ")",
                    parcel
                )
            }
        }

        @JvmStatic
        fun readAndEnforceSize(parcel: Parcel, position: Int, expectedSize: Int) {
            // This compares the size read from the header at position, not position itself, and
            // reports that value in decimal and hex.
            val headerSize = readHeaderSize(parcel, position)
            if (headerSize != expectedSize) {
                throw ie.b_2(
                    "Expected size " + expectedSize + " got " + headerSize +
                            " (0x" + Integer.toHexString(headerSize) + ")",
                    parcel
                )
            }
        }

        @JvmStatic
        fun newEmpty(): n1_2 {
            return n1_2(null)
        }

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            // This throws only when the condition is false. The message is used unchanged.
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun renderPlaylistSection(
            playlistEntity: ArticleWidgetPlaylistEntity,
            onItemClicked: (ArticleEntity) -> Unit,
            onViewMore: Function1<*, *>?,
            composer: z0.n_2,
            changed: Int
        ) {
            val restartGroup = composer as r_2
            restartGroup.V(-2089354562)
            val modifierCompanion = l1.n_2.b
            val fillModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
            val alignment = l1.b_2.o
            restartGroup.U(-483455358)
            val columnPolicy = k0.u_2.a(k0.j_2.c, alignment, restartGroup)
            restartGroup.U(-1323940314)
            val columnKeyHash = restartGroup.P
            val columnLocals = restartGroup.p()
            val nodeFactory = g2.k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(fillModifier)
            // Checked once here and reused for the header row below, which shares the same
            // applier.
            val hasApplier = restartGroup.a is z0.e_2
            if (!hasApplier) {
                qs.b_2.N()
                throw NullPointerException()
            }
            restartGroup.X()
            if (restartGroup.O) {
                restartGroup.o(nodeFactory)
            } else {
                restartGroup.j0()
            }
            val setMeasurePolicy = g2.k_2.e
            ht.a_2.R(restartGroup, columnPolicy, setMeasurePolicy)
            val setLocals = g2.k_2.d
            ht.a_2.R(restartGroup, columnLocals, setLocals)
            val setKeyHash = g2.k_2.f
            // The key hash is written only when the node is newly inserted or the stored value
            // differs.
            if (restartGroup.O || restartGroup.K() != columnKeyHash) {
                h_2.t(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
            }
            h_2.s(0, columnContent, n2_2(restartGroup), restartGroup, 2058660585)
            restartGroup.U(548995967)
            // The header click handler is rebuilt only when onViewMore is reported as changed.
            // Otherwise the remembered handler is reused, so its identity stays stable across
            // passes.
            val viewMoreChanged = ((changed and 0x380) xor 0x180) > 256 && restartGroup.g(onViewMore) ||
                    (changed and 0x180) == 256
            val remembered = restartGroup.K()
            val onHeaderClick = (if (viewMoreChanged || remembered === z0.m_2.b) {
                e0.k_2.f(2, onViewMore, restartGroup)
            } else {
                remembered
            }) as Function0<*>
            restartGroup.t(false)
            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                ModifierExtensions.withTestTag(
                    R.string.txt_featured_articles_header_home, 0, restartGroup,
                    androidx.compose.foundation.a_2.h(modifierCompanion, onHeaderClick)
                ),
                8f
            )
            restartGroup.U(693286680)
            val rowPolicy = d1_2.a(k0.j_2.a, l1.b_2.k, restartGroup)
            restartGroup.U(-1323940314)
            val rowKeyHash = restartGroup.P
            val rowLocals = restartGroup.p()
            val rowContent = androidx.compose.ui.layout.a_2.i(headerModifier)
            if (!hasApplier) {
                qs.b_2.N()
                throw NullPointerException()
            }
            restartGroup.X()
            if (restartGroup.O) {
                restartGroup.o(nodeFactory)
            } else {
                restartGroup.j0()
            }
            ht.a_2.R(restartGroup, rowPolicy, setMeasurePolicy)
            ht.a_2.R(restartGroup, rowLocals, setLocals)
            if (restartGroup.O || restartGroup.K() != rowKeyHash) {
                h_2.t(rowKeyHash, restartGroup, rowKeyHash, setKeyHash)
            }
            h_2.s(0, rowContent, n2_2(restartGroup), restartGroup, 2058660585)
            // uppercase() uses the invariant locale, so the title does not vary with device
            // language. For example, "Top stories" becomes "TOP STORIES".
            val title = playlistEntity.title.uppercase()
            restartGroup.m(o7_2.a) as n7_2
            val headerStyle = AppTypography.INSTANCE.sectionHeader
            // A weight must be greater than zero. The constant 1.0f always passes.
            require(1.0f > 0.0) { "invalid weight " + 1.0f + "; must be greater than zero" }
            i7_2.b(
                title,
                ModifierExtensions.withTestTag(
                    R.string.txt_featured_articles_header_home, 0, restartGroup,
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                ),
                0L, 0L, null, null, null, 0L, null,
                x2.f_2(5), 0L, 0, false, 0, 0, null, headerStyle, restartGroup, 0, 0, 65020
            )
            y2_2.a(i0_2.D(R.drawable.ic_arrow_right, restartGroup), null, null, 0L, restartGroup, 56, 12)
            h_2.z(restartGroup, false, true, false, false)
            restartGroup.U(548996631)
            // Every fourth article is shown as a featured item, the rest as rows
            playlistEntity.articles.forEachIndexed { index, item ->
                val article = item as ArticleEntity
                // With 6 articles, indices 0 and 4 use the featured layout, and 1, 2, 3 and 5 use
                // rows.
                if (index % 4 == 0) {
                    restartGroup.U(-1942833357)
                    CommonComposables.featuredArticleItem(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                    restartGroup.t(false)
                } else {
                    restartGroup.U(-1942833192)
                    ArticleRowComposables.articleRow(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                    restartGroup.t(false)
                }
            }
            restartGroup.t(false)
            restartGroup.U(-710136385)
            // The view-more button appears only when onViewMore is non-null. The header click
            // handler is still built from the nullable value.
            if (onViewMore != null) {
                CommonComposables.iconTextButton(
                    TextSources.fromString(me.a_2.z0(R.string.view_more, restartGroup)),
                    ModifierExtensions.withTestTag(R.string.btn_view_more_home, 6, restartGroup, modifierCompanion),
                    null, false, null, false, null, null, null, R.drawable.ic_arrow_right, onViewMore,
                    restartGroup, 0, 0, 508
                )
            }
            h_2.z(restartGroup, false, false, true, false)
            restartGroup.t(false)
            val endRestartGroup = restartGroup.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = MoreScreenLambda(playlistEntity, onItemClicked, onViewMore, changed, 7)
            }
        }

        @JvmStatic
        fun renderLoadingPlaceholder(composer: z0.n_2, changed: Int) {
            val restartGroup = composer as r_2
            restartGroup.V(1911740491)
            // When changed is 0 and restartGroup.B() allows it, the placeholder is not redrawn.
            if (changed == 0 && restartGroup.B()) {
                restartGroup.P()
            } else {
                val modifierCompanion = l1.n_2.b
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                restartGroup.U(-483455358)
                val columnPolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, restartGroup)
                restartGroup.U(-1323940314)
                val columnKeyHash = restartGroup.P
                val columnLocals = restartGroup.p()
                val nodeFactory = g2.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(fillModifier)
                if (restartGroup.a !is z0.e_2) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                restartGroup.X()
                if (restartGroup.O) {
                    restartGroup.o(nodeFactory)
                } else {
                    restartGroup.j0()
                }
                ht.a_2.R(restartGroup, columnPolicy, g2.k_2.e)
                ht.a_2.R(restartGroup, columnLocals, g2.k_2.d)
                val setKeyHash = g2.k_2.f
                if (restartGroup.O || restartGroup.K() != columnKeyHash) {
                    h_2.t(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
                }
                h_2.s(0, columnContent, n2_2(restartGroup), restartGroup, 2058660585)
                val titleModifier = ModifierExtensions.placeholder(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 8f
                    ),
                    true, 0L, restartGroup, 6
                )
                i7_2.b(
                    "", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartGroup, 0, 0, 131068
                )
                restartGroup.U(-237243867)
                for (index in 0 until 4) {
                    // The loop runs over 0 until 4, so only index 0 is featured. The placeholder
                    // is always one featured item followed by three rows.
                    if (index % 4 == 0) {
                        restartGroup.U(-1348054104)
                        CommonComposables.featuredArticleItemPlaceholder(0, 1, restartGroup, null)
                        restartGroup.t(false)
                    } else {
                        restartGroup.U(-1348054047)
                        ArticleRowComposables.articleRowPlaceholder(0, 1, restartGroup, null)
                        restartGroup.t(false)
                    }
                }
                h_2.z(restartGroup, false, false, true, false)
                restartGroup.t(false)
            }
            val endRestartGroup = restartGroup.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = ScreenLambda(changed, 1)
            }
        }

        @JvmStatic
        fun validateOptional(input: String?, constraint: String?) {
            // A null input skips validation entirely. constraint is passed through as is and may
            // be null.
            input?.let { provided ->
                validate(provided, constraint)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position index may equal size, marking the end. For size 3, values 0 through 3 are
            // accepted.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(positionMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, size: Int) {
            // start equal to end is accepted as an empty range. The message reports the first
            // problem found: start out of bounds, then end out of bounds, then end before start.
            // For example, start 5, end 2, size 3 reports the start index.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        positionMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        positionMessage(end, size, "end index")
                    } else {
                        qs.b_2.R("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        @JvmStatic
        fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
            val value: Any? = bundle.get(key)
            // A missing key or a stored null both return defaultValue without any type check.
            if (value == null) {
                return defaultValue
            }
            // Subclasses of type are accepted. Any other class throws, naming the key, the
            // expected class and the actual class.
            if (!type.isAssignableFrom(value.javaClass)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key,
                        type.canonicalName,
                        value.javaClass.canonicalName
                    )
                )
            }
            return value
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            // Only Double and Long are stored as numbers under "value". Everything else becomes
            // its toString() form, so an Int 5 is stored as the string "5".
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
            }
        }

        @JvmStatic
        fun renderHeaderBadge(
            modifier: l1.q_2?,
            colorPair: ColorPair?,
            scrollBehavior: l7_2?,
            content: kq.n_2,
            composer: z0.n_2,
            changed: Int,
            defaultMask: Int
        ) {
            val restartGroup = composer as r_2
            restartGroup.V(2027379621)
            val modifierDefault = defaultMask and 1
            var currentModifier = modifier
            var dirty = changed
            // Each parameter owns a three-bit slot in dirty: modifier 0xe, colors 0x70, behavior
            // 0x380, content 0x1c00. A slot gets 4, 32, 256 or 2048 when restartGroup.g reports a
            // difference, and the lower value otherwise.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartGroup.g(modifier)) 4 else 2) or changed
            }
            var currentColors = colorPair
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaultMask and 2) == 0 && restartGroup.g(colorPair)) 32 else 16)
            }
            val behaviorDefault = defaultMask and 4
            var currentBehavior = scrollBehavior
            if (behaviorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartGroup.g(scrollBehavior)) 256 else 128)
            }
            if ((defaultMask and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartGroup.i(content)) 2048 else 1024)
            }
            // Skip only when every parameter slot in dirty reads as unchanged (1170 is 0x492, the
            // value 2 in each three-bit slot) and restartGroup.B() allows it. Otherwise the body
            // runs again.
            if ((dirty and 0x16db) == 1170 && restartGroup.B()) {
                restartGroup.P()
            } else {
                com.drametor.spl.R()
                var dragModifier: l1.q_2 = l1.n_2.b
                if ((changed and 1) != 0 && !restartGroup.A()) {
                    restartGroup.P()
                    if ((defaultMask and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = dragModifier
                    }
                    if ((defaultMask and 2) != 0) {
                        restartGroup.U(1263000083)
                        val colorSchemeLocal = x0.w1_2.a
                        val containerColor = (restartGroup.m(colorSchemeLocal) as x0.u1_2).a
                        val colorScheme = restartGroup.m(colorSchemeLocal) as x0.u1_2
                        val elevation = 4f
                        val scrolledColor: Long
                        // The scrolled color differs from the container color only when the
                        // container equals colorScheme.p. Any other container color gives both
                        // states the same color.
                        if (r1.s_2.c(containerColor, colorScheme.p)) {
                            val noElevation = y2.e_2.a(elevation, 0f)
                            if (noElevation) {
                                scrolledColor = colorScheme.p
                            } else {
                                // Tint the surface more strongly the higher the elevation
                                val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                                // With the fixed elevation of 4, alpha is (ln 5 × 4.5 + 2) / 100,
                                // about 0.092, applied to colorScheme.t before it is combined with
                                // colorScheme.p.
                                scrolledColor = androidx.compose.ui.graphics.a_2.i(
                                    r1.s_2.b(colorScheme.t, alpha), colorScheme.p
                                )
                            }
                        } else {
                            scrolledColor = containerColor
                        }
                        currentColors = ColorPair(containerColor, scrolledColor)
                        restartGroup.t(false)
                        // The colors slot is cleared because currentColors was computed here
                        // rather than passed in, so it must not be compared as a caller value.
                        dirty = dirty and 0x70.inv()
                    }
                    if (behaviorDefault != 0) {
                        currentBehavior = null
                    }
                }
                restartGroup.u()
                restartGroup.U(-205665007)
                var offsetState = restartGroup.K()
                val empty = z0.m_2.b
                // The offset state is created once, starting at 0.0f, and stored. Later passes
                // read the same instance.
                if (offsetState === empty) {
                    offsetState = me.a_2.k0(0.0f)
                    restartGroup.g0(offsetState)
                }
                val heightOffset = offsetState as e1_2
                restartGroup.t(false)
                val offsetValue = (heightOffset as u2_2).i()
                restartGroup.U(-205664920)
                // True only when the scrollBehavior slot marks it as changed. The offset effect,
                // delta handler and drag-stopped callback are rebuilt then; otherwise the stored
                // ones are reused.
                val behaviorChanged = (dirty and 0x380) == 256
                var offsetEffect = restartGroup.K()
                if (behaviorChanged || offsetEffect === empty) {
                    offsetEffect = SyncOffsetSuspend(currentBehavior, heightOffset, null)
                    restartGroup.g0(offsetEffect)
                }
                val effectBlock = offsetEffect as kq.n_2
                restartGroup.t(false)
                z0.t_2.d(offsetValue, effectBlock, restartGroup)
                val topBarState: m7_2? = if (currentBehavior != null) (currentBehavior as m2_2).a else null
                // Without a scroll behavior the fraction stays 0, so the container color is always
                // used.
                val collapsedFraction = if (topBarState != null) topBarState.d() else 0.0f
                // The fraction snaps to 0 or 1, so any collapse above 1% picks the scrolled color.
                // For example, 0.005 stays at the container color.
                val targetFraction = if (collapsedFraction > 0.01f) 1.0f else 0.0f
                // colorPair must be non-null unless bit 2 of defaultMask is set, because only that
                // bit fills in currentColors.
                val colors = currentColors!!
                restartGroup.U(-105694118)
                val easedFraction = c0_2.c.a(targetFraction)
                val targetColor = androidx.compose.ui.graphics.a_2.n(
                    colors.containerColor, colors.scrolledContainerColor, easedFraction
                )
                restartGroup.t(false)
                val animatedColor = b0.e1_2.a(targetColor, c0.e_2.t(0.0f, 400.0f, 5, null), "", restartGroup, 432, 8)
                restartGroup.U(-205664359)
                if (currentBehavior != null) {
                    restartGroup.U(-205664150)
                    var deltaHandler = restartGroup.K()
                    if (behaviorChanged || deltaHandler === empty) {
                        deltaHandler = e0_2(currentBehavior, 25)
                        restartGroup.g0(deltaHandler)
                    }
                    val onDelta = deltaHandler as Function1<*, *>
                    restartGroup.t(false)
                    val draggableState = s0_2.f(onDelta, restartGroup)
                    restartGroup.U(-205663982)
                    var dragStopped = restartGroup.K()
                    if (behaviorChanged || dragStopped === empty) {
                        dragStopped = x0.s0_2(currentBehavior, null, 1)
                        restartGroup.g0(dragStopped)
                    }
                    val onDragStopped = dragStopped as kq.o_2
                    restartGroup.t(false)
                    dragModifier = s0_2.c(dragModifier, draggableState, false, false, onDragStopped, 188)
                }
                restartGroup.t(false)
                // modifier must be non-null unless bit 1 of defaultMask is set, because only that
                // bit replaces it with the empty modifier.
                c6_2.a(
                    currentModifier!!.n(dragModifier), null, (animatedColor.value as r1.s_2).a, 0L, 0.0f, 0.0f, null,
                    i0_2.m(restartGroup, 2115921664, o0_2(content, currentModifier, currentBehavior, heightOffset, 3)),
                    restartGroup, 12582912, 122
                )
            }
            val endRestartGroup = restartGroup.v()
            if (endRestartGroup != null) {
                // The restart callback captures the resolved values, not the raw arguments, so a
                // restart reuses the defaults worked out in this pass.
                endRestartGroup.d = HeaderBadgeLambda(
                    currentModifier, currentColors, currentBehavior, content, changed, defaultMask, 5, 0
                )
            }
        }
    }
}
