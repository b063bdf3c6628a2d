package app.decoder

import android.os.IBinder
import android.os.Parcel
import com.drametor.spl.R
import content.CallbackLambdas
import content.TabLabelLambdas
import f8.i0_2
import java.util.ArrayList
import java.util.Locale
import app.boxlayout.d1_2
import kotlin.math.ceil
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import modifiers.ColorModifierLambdas
import app.navigation.RouteDestination
import performance.HeaderRestartBlock
import scopes.SwitcherTabRestartBlock
import tabs.CapsuleTabLabel
import tabs.CapsuleTabRestartBlock
import tabs.PageSelectAction
import tabs.RestartBlocks
import tabs.SelectedTabModifier
import tabs.TabColors
import ui.ModifierExtensions
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import app.ui4.q6_2
import app.ui4.y2_2
import z0.n2_2
import z0.r_2

abstract class AbstractValueDecoder : Decoder, CompositeDecoder, RouteDestination {
    override val arguments: Map<String, Any?> get() = emptyMap()

    override val url: String
        get() = buildDeepLink(this)
    override val route: String
        get() = buildUrl(this, title)

    override fun decodeBoolean(): Boolean = throwUntypedError()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    override fun decodeChar(): Char = throwUntypedError()

    override fun decodeFloat(): Float = throwUntypedError()

    override fun decodeDouble(): Double = throwUntypedError()

    override fun decodeString(): String = throwUntypedError()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedError()

    /**
     * Nested structures are read by this same decoder, so no per-structure state exists.
     */
    override fun beginStructure(descriptor: SerialDescriptor) = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Reached by every primitive read that subclasses don't override. Only byte, short, int and
     * long must be supplied.
     */
    open fun throwUntypedError(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    /**
     * previousValue is ignored; each element is decoded fresh.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T {
        return decodeSerializableValue(deserializer)
    }

    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? {
        // A nullable descriptor sends null handling to the deserializer itself. Otherwise
        // decodeNotNullMark decides, and in this class it is always true.
        return (if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull())
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = decodeShort()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = decodeDouble()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = decodeString()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = decodeInt()

    abstract override fun decodeInt(): Int

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = decodeLong()

    abstract override fun decodeLong(): Long

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    /**
     * Inline values are read from this decoder with no unwrapping.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeNotNullMark(): Boolean = true
    override fun decodeNull(): Nothing? = null

    /**
     * Nothing is skipped, because this decoder keeps no read position of its own.
     */
    override fun skipValue() {}

    companion object {

        // Picks the cheapest of six encoding modes for the text from the given position on.
        @JvmStatic
        fun chooseEncodingMode(startPos: Int, currentMode: Int, text: String): Int {
            // With nothing left to read, the current mode is kept.
            if (startPos >= text.length) {
                return currentMode
            }
            val costs: FloatArray
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            var processed = 0
            while (true) {
                val pos = startPos + processed
                if (pos == text.length) {
                    val minFlags = ByteArray(6)
                    val roundedCosts = IntArray(6)
                    val min = ceilAndFindMin(costs, roundedCosts, minFlags)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += minFlags[i]
                    }
                    // At the end of the text, mode 0 wins any tie. Modes 5, 4, 2 and 3 win only as
                    // the unique minimum; every other outcome falls back to 1.
                    if (roundedCosts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && minFlags[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && minFlags[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && minFlags[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && minFlags[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = text[pos]
                processed++
                if (isDigit(c)) {
                    costs[0] += 0.5f
                } else if (isLatin1Supplement(c)) {
                    // A non-digit first rounds up any pending half unit from earlier digits. For
                    // "1a", the digit costs 0.5, then 'a' costs ceil(0.5) + 1 = 2.
                    costs[0] = ceil(costs[0]) + 2.0f
                } else {
                    costs[0] = ceil(costs[0]) + 1.0f
                }
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isLatin1Supplement(c)) {
                        costs[1] += 2.6666667f
                    } else {
                        costs[1] += 1.3333334f
                    }
                } else {
                    costs[1] += 0.6666667f
                }
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isLatin1Supplement(c)) {
                        costs[2] += 2.6666667f
                    } else {
                        costs[2] += 1.3333334f
                    }
                } else {
                    costs[2] += 0.6666667f
                }
                if (isAllowedChar(c)) {
                    costs[3] += 0.6666667f
                } else if (isLatin1Supplement(c)) {
                    costs[3] += 4.3333335f
                } else {
                    costs[3] += 3.3333333f
                }
                if (c >= ' ' && c <= '^') {
                    costs[4] += 0.75f
                } else if (isLatin1Supplement(c)) {
                    costs[4] += 4.25f
                } else {
                    costs[4] += 3.25f
                }
                costs[5] += 1.0f
                // A decision is made only after at least four characters. For "1234" from mode 0,
                // the rounded costs are 2 for mode 0, ceil(1 + 4 × 0.667) = 4 for mode 1, and 6
                // for mode 5, so mode 0 is returned.
                if (processed >= 4) {
                    val roundedCosts = IntArray(6)
                    val minFlags = ByteArray(6)
                    ceilAndFindMin(costs, roundedCosts, minFlags)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += minFlags[i]
                    }
                    val first = roundedCosts[0]
                    val last = roundedCosts[5]
                    // Mode 0 must be strictly cheaper than all five others to be chosen here.
                    if (first < last && first < roundedCosts[1] && first < roundedCosts[2] && first < roundedCosts[3] && first < roundedCosts[4]) {
                        return 0
                    }
                    if (last >= first) {
                        val flag1 = minFlags[1]
                        val flag2 = minFlags[2]
                        val flag3 = minFlags[3]
                        val flag4 = minFlags[4]
                        if (flag1 + flag2 + flag3 + flag4 != 0) {
                            if (minCount == 1 && flag4 > 0) {
                                return 4
                            }
                            if (minCount == 1 && flag2 > 0) {
                                return 2
                            }
                            if (minCount == 1 && flag3 > 0) {
                                return 3
                            }
                            val second = roundedCosts[1]
                            val secondPlusOne = second + 1
                            // Mode 1 is chosen only if it stays ahead by more than one whole unit
                            // against modes 0, 2, 4 and 5.
                            if (secondPlusOne < first && secondPlusOne < last && secondPlusOne < roundedCosts[4] && secondPlusOne < roundedCosts[2]) {
                                val fourth = roundedCosts[3]
                                if (second < fourth) {
                                    return 1
                                }
                                if (second == fourth) {
                                    // When modes 1 and 3 tie, later characters are scanned. Mode 3
                                    // wins if '\r', '*' or '>' appears before the first character
                                    // that isAllowedChar rejects; otherwise mode 1 wins.
                                    for (i in startPos + processed + 1 until text.length) {
                                        val next = text[i]
                                        if (next == '\r' || next == '*' || next == '>') {
                                            return 3
                                        }
                                        if (!isAllowedChar(next)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // No single mode leads yet, so the next character is costed before
                            // deciding again.
                            continue
                        }
                    }
                    // Reached when mode 5 is strictly cheapest, or when it ties mode 0 and none of
                    // modes 1 to 4 share the minimum.
                    return 5
                }
            }
        }

        // Header row with the upper-cased title and a close icon, followed by a divider.
        @JvmStatic
        fun performanceIndexHeader(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2, onClose: () -> Unit) {
            val r = composer as r_2
            r.V(-210482511)
            // Bit 1 of defaults marks onClose as defaulted. Otherwise its change bits are computed
            // from the composer when the caller left them unset.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.i(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var mod: l1.q_2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                mod = modifier
            } else if ((changed and 0x70) == 0) {
                mod = modifier
                dirty = dirty or (if (r.g(modifier)) 32 else 16)
            } else {
                mod = modifier
            }
            // When the dirty bits show no change and r.B() holds, r.P() stands in for the whole
            // body.
            if ((dirty and 0x5b) == 18 && r.B()) {
                r.P()
            } else {
                val companion = l1.n_2.b
                if (modifierDefault != 0) {
                    mod = companion
                }
                val boxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(mod, 1.0f), 48f)
                r.U(733328855)
                val measurePolicy = k0.o_2.c(l1.b_2.b, false, r)
                r.U(-1323940314)
                val compositeKeyHash = r.P
                val localMap = r.p()
                val factory = g2.k_2.b
                val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                if (r.a !is z0.e_2) {
                    qs.b_2.N()
                }
                r.X()
                if (r.O) {
                    r.o(factory)
                } else {
                    r.j0()
                }
                ht.a_2.R(r, measurePolicy, g2.k_2.e)
                ht.a_2.R(r, localMap, g2.k_2.d)
                val setHash = g2.k_2.f
                if (r.O || r.K() != compositeKeyHash) {
                    a.h_2.t(compositeKeyHash, r, compositeKeyHash, setHash)
                }
                a.h_2.s(0, content, n2_2(r), r, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Locale.ROOT keeps the upper-casing the same on every device locale.
                val title = me.a_2.z0(R.string.performance_index, r).uppercase(Locale.ROOT)
                val titleStyle = `is`.g_2.S((r.m(o7_2.a) as n7_2).j)
                i7_2.b(title, boxScope.a(companion, l1.b_2.f), 0L, 0L, null, null, null, 0L, null, x2.f_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, r, 0, 0, 65020)
                val closeIcon = i0_2.D(R.drawable.ic_close, r)
                val iconModifier = boxScope.a(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.j(companion, 30f),
                        8f), l1.b_2.g)
                r.U(-1781020513)
                val onCloseChanged = (dirty and 0xe) == 4
                var remembered = r.K()
                // The close callback is rebuilt only when onClose is marked changed or the slot is
                // still empty. Otherwise the remembered wrapper is reused.
                if (onCloseChanged || remembered === z0.m_2.b) {
                    remembered = CallbackLambdas(onClose, 25)
                    r.g0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                r.t(false)
                y2_2.a(closeIcon, "", androidx.compose.foundation.a_2.h(iconModifier, onClick), 0L, r, 56, 8)
                a.h_2.z(r, false, true, false, false)
                ht.a_2.h(null, 0.0f, r1.s_2.b(r1.s_2.d, 0.08f), r, 0, 3)
            }
            val restartScope = r.v()
            if (restartScope != null) {
                // The restart block receives mod after default substitution, together with the
                // original changed and defaults values.
                restartScope.d = HeaderRestartBlock(onClose, mod, changed, defaults)
            }
        }

        // Merges two strings character by character; the first may be one character longer.
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            // s1 must be equal in length to s2 or exactly one longer, or this throws. For "ace"
            // and "bd" the result is "abcde".
            if (s1.length - s2.length !in 0..1) throw IllegalArgumentException("Invalid input received")
            val res = StringBuilder(s1.length + s2.length)
            for (i in s1.indices) {
                res.append(s1[i])
                // s2 runs out one step early when s1 is longer, so only s1's last character is
                // appended then.
                if (s2.length > i) res.append(s2[i])
            }
            return res.toString()
        }

        @JvmStatic
        fun performanceIndexMessage(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2) {
            val r = composer as r_2
            r.V(1434681821)
            val modifierDefault = defaults and 1
            val dirty: Int
            var mod: l1.q_2
            if (modifierDefault != 0) {
                dirty = changed or 6
                mod = modifier
            } else if ((changed and 0xe) == 0) {
                mod = modifier
                // Unset change bits for the modifier are computed from the composer.
                dirty = (if (r.g(modifier)) 4 else 2) or changed
            } else {
                mod = modifier
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && r.B()) {
                r.P()
            } else {
                if (modifierDefault != 0) {
                    mod = l1.n_2.b
                }
                // The modifier's change bits are shifted into the slot of i7_2.b's second
                // parameter, which receives mod.
                i7_2.b(me.a_2.z0(R.string.performance_index_message, r), mod, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, (r.m(o7_2.a) as n7_2).k, r, (dirty shl 3) and 0x70, 0, 65532)
            }
            val restartScope = r.v()
            if (restartScope != null) {
                restartScope.d = RestartBlocks(mod, changed, defaults, 4)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun appendToList(list: Any?, item: Any?): Any? {
            return when {
                // A null list becomes the item itself, unwrapped. With a null item too, the result
                // stays null.
                list == null -> item
                // An existing ArrayList is changed in place and returned, so callers holding it
                // see the new item.
                list is ArrayList<*> -> (list as ArrayList<Any?>).also { it.add(item) }
                else -> ArrayList<Any?>(4).also { it.add(list); it.add(item) }
            }
        }

        // Capsule-shaped tab bound to a pager page, optionally followed by a small spacer.
        @JvmStatic
        fun capsuleTab(index: Int, label: String, pagerState: n0.i0_2, scope: uq.f0_2, colors: TabColors, modifier: l1.q_2, height: Float,
                padding: Float, textStyle: m2.b0_2, withSpacer: Boolean, composer: z0.n_2, changed: Int, defaults: Int) {
            val r = composer as r_2
            r.V(-360974122)
            val companion = l1.n_2.b
            // Each defaults bit picks a fallback. 0x20 selects the plain modifier, 0x40 a height
            // of 38, 0x80 zero padding, 0x100 the theme text style, and 0x200 no spacer.
            val mod: l1.q_2 = if ((defaults and 0x20) != 0) companion else modifier
            var tabHeight = height
            if ((defaults and 0x40) != 0) {
                tabHeight = 38f
            }
            var tabPadding = padding
            if ((defaults and 0x80) != 0) {
                tabPadding = 0f
            }
            val style: m2.b0_2 = if ((defaults and 0x100) != 0) {
                `is`.g_2.S((r.m(o7_2.a) as n7_2).m)
            } else {
                textStyle
            }
            var spacer = withSpacer
            if ((defaults and 0x200) != 0) {
                spacer = false
            }
            // The tab is selected when the pager's current page equals this tab's index.
            val selected = pagerState.e.b.i() == index
            r.U(693286680)
            val measurePolicy = d1_2.a(k0.j_2.a, l1.b_2.k, r)
            r.U(-1323940314)
            val compositeKeyHash = r.P
            val localMap = r.p()
            val factory = g2.k_2.b
            val content = androidx.compose.ui.layout.a_2.i(companion)
            if (r.a !is z0.e_2) {
                qs.b_2.N()
            }
            r.X()
            if (r.O) {
                r.o(factory)
            } else {
                r.j0()
            }
            ht.a_2.R(r, measurePolicy, g2.k_2.e)
            ht.a_2.R(r, localMap, g2.k_2.d)
            val setHash = g2.k_2.f
            if (r.O || r.K() != compositeKeyHash) {
                a.h_2.t(compositeKeyHash, r, compositeKeyHash, setHash)
            }
            a.h_2.s(0, content, n2_2(r), r, 2058660585)
            // Background and shape are applied first. Then SelectedTabModifier is added only when
            // selected, and the colors-based modifier only when not selected.
            val tabModifier = ModifierExtensions.thenIf(ModifierExtensions.thenIf(androidx.compose.foundation.a_2.c(ModifierExtensions.resourceTag(
                    R.string.btn_capsule_switcher_all, 0, r,
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.b(mod,
                            90f, 0.0f, 2), tabHeight), tabPadding)),
                    if (selected) colors.selectedBackground else colors.unselectedBackground, q0.f_2.b(45)), selected, SelectedTabModifier.INSTANCE),
                    !selected, ColorModifierLambdas(colors, 7))
            val selectedColor = colors.selectedColor
            val unselectedColor = colors.unselectedColor
            q6_2.b(selected, PageSelectAction(scope, pagerState, index, 0), tabModifier, false,
                    i0_2.m(r, -421229920, CapsuleTabLabel(label, selected, colors, style)), null,
                    selectedColor, unselectedColor, null, r, 24576, 296)
            r.U(-1571999309)
            // The 4-unit spacer follows the tab only when spacer is true.
            if (spacer) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(companion, 4f), r)
            }
            a.h_2.z(r, false, false, true, false)
            r.t(false)
            val restartScope = r.v()
            if (restartScope != null) {
                // The resolved values, not the raw arguments, are stored, so a restart reuses the
                // same defaults.
                restartScope.d = CapsuleTabRestartBlock(index, label, pagerState, scope, colors, mod, tabHeight, tabPadding, style, spacer,
                        changed, defaults)
            }
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, pos: Int): Boolean {
            // The field size must be 4 before the int is read. Any non-zero int reads as true.
            readAndEnforceSize(parcel, pos, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun switcherTab(index: Int, label: String, pagerState: n0.i0_2, scope: uq.f0_2, colors: TabColors, composer: z0.n_2, changed: Int) {
            val r = composer as r_2
            r.V(398694416)
            // Selection is recomputed from the pager state on every call rather than passed in.
            val selected = pagerState.e.b.i() == index
            val tabModifier = ModifierExtensions.resourceTag(R.string.btn_tab_switcher, 6, r, l1.n_2.b)
            val selectedColor = colors.selectedColor
            val unselectedColor = colors.unselectedColor
            q6_2.b(selected, PageSelectAction(scope, pagerState, index, 1), tabModifier, false,
                    i0_2.m(r, 2102191350, TabLabelLambdas(label, selected, colors, 2)), null, selectedColor, unselectedColor,
                    null, r, 24576, 296)
            val restartScope = r.v()
            if (restartScope != null) {
                restartScope.d = SwitcherTabRestartBlock(index, label, pagerState, scope, colors, changed)
            }
        }

        @JvmStatic
        fun readNullableBinder(parcel: Parcel, pos: Int): IBinder? {
            val size = readHeaderSize(parcel, pos)
            // Captured after the header is read, so size is counted from the start of the field's
            // payload.
            val position = parcel.dataPosition()
            // A zero-size header means no binder was written, and null is returned. Otherwise the
            // position is moved to the end of the field, so data after the binder inside it is
            // skipped.
            if (size == 0) return null
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(position + size)
            return binder
        }
    }
}
