package app.decoder

import app.blaze.h_2
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.drametor.spl.R
import f8.i0_2
import app.screen.f1_2
import java.util.Locale
import app.boxlayout.d1_2
import app.json.decoder.h0_2
import app.json.decoder.l0_2
import app.json.decoder.x_2
import app.ui.content.n0_2
import uq.j1_2
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import app.ui4.x5_2
import z0.n2_2
import z0.r_2

abstract class AbstractValueDecoder : ir.c_2, ir.a_2, gj.a_2 {

    companion object {
        @JvmField
        var application: Application? = null

        // Reads a size-prefixed Bundle field and skips to the end of the field.
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            // A size of 0 marks an absent field. It returns null without moving the read position,
            // because there are no payload bytes to skip.
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            // The position is set from the recorded start plus the declared size, not from where
            // readBundle stopped. A field written with extra trailing bytes therefore still leaves
            // the parcel at the next field.
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        @JvmStatic
        fun MatchTimeBadge(
            match: lineups.ManagerCardData,
            isVerified: Boolean,
            modifier: l1.q_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(-181991592)
            var dirty: Int
            // A defaulted parameter is marked with 6 in its slot. Otherwise, when the caller's
            // bits are 0, the composer is asked, and the answer is 4 for changed or 2 for same.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(match)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.h(isVerified)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: l1.q_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x380) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.g(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            // 0x2db keeps the low two bits of each 3-bit parameter slot. 146 is 2 + 16 + 128,
            // meaning all three parameters report "unchanged". Only then, and only when B()
            // agrees, is the body skipped.
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val empty = l1.n_2.b
                if (modifierDefault != 0) {
                    actualModifier = empty
                }
                val smallSpacing = 2f
                val columnArrangement = k0.j_2.g(smallSpacing)
                composerImpl.U(-483455358)
                val columnMeasurePolicy = k0.u_2.a(columnArrangement, l1.b_2.n, composerImpl)
                composerImpl.U(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.p()
                val nodeConstructor = g2.k_2.b
                val columnMaterializer = androidx.compose.ui.layout.a_2.i(actualModifier)
                // This works out to 6 for every dirty value. The modifier bits ((dirty shr 6) and
                // 0xe) are even and end up at bit 13 or above, so the 0x1c00 mask clears them. As
                // a result, the first argument passed at the materializer call below is 0.
                val columnFlags = (((((((dirty shr 6) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // The node emission below only proceeds when the applier is a z0.e_2. Any other
                // applier ends in an exception, so this composable cannot run under a different
                // node tree.
                val hasApplier = composerImpl.a is z0.e_2
                if (!hasApplier) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.k_2.e
                ht.a_2.R(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = g2.k_2.d
                ht.a_2.R(composerImpl, columnLocalMap, setLocalMap)
                val setCompositeKeyHash = g2.k_2.f
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    h_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                h_2.s((columnFlags shr 3) and 0x70, columnMaterializer, n2_2(composerImpl), composerImpl, 2058660585)
                val title = match.title
                val typography = o7_2.a
                val titleStyle = `is`.g_2.S((composerImpl.m(typography) as n7_2).k)
                i7_2.b(title, jc.i_2.Z(jc.i_2.I(empty, isVerified, pk.c_2.n), isVerified, 0L, composerImpl, 6), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532)
                val centerVertically = l1.b_2.l
                composerImpl.U(693286680)
                val rowMeasurePolicy = d1_2.a(k0.j_2.a, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.p()
                val rowMaterializer = androidx.compose.ui.layout.a_2.i(empty)
                // The check runs again for the row because each emitted node needs the same
                // applier condition.
                if (!hasApplier) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                ht.a_2.R(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    h_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                h_2.s(0, rowMaterializer, n2_2(composerImpl), composerImpl, 2058660585)
                val imageModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.k(empty, 14f, 10f),
                    q0.f_2.b(smallSpacing)
                )
                d.a_2.x(match.imageUrl, imageModifier, null, null, e2.k_2.c, null, null, null, false, false, false, false,
                    0.0f, null, null, null, null, null, null, composerImpl, 24576, 0, 524268)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(empty, 4f), composerImpl)
                val detailModifier = jc.i_2.I(
                    jc.i_2.Z(androidx.compose.foundation.layout.a_2.u(empty, 0.0f, smallSpacing, 0.0f, 0.0f, 13), isVerified,
                        0L, composerImpl, 6),
                    isVerified,
                    pk.c_2.o
                )
                val locale = Locale.ROOT
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, a Turkish locale would otherwise turn "i" into a dotted capital.
                val upperLabel = match.label.uppercase(locale)
                // The detail and label are joined with a middle dot, for example "Home · LIVE".
                i7_2.b("${match.detail} \u00b7 $upperLabel", detailModifier,
                    r1.s_2.b((composerImpl.m(x0.w1_2.a) as x0.u1_2).a, 0.4f), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, `is`.g_2.R((composerImpl.m(typography) as n7_2).m), composerImpl, 0, 0, 65528)
                // One closing call is made for each layout opened above: first the row, then the
                // column.
                h_2.z(composerImpl, false, true, false, false)
                h_2.z(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda is handed the resolved modifier together with the original
                // changed and defaults flags, so a recomposition replays the same default
                // handling.
                scope.d = pk.h_2(match, isVerified, actualModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun <T> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Parcelable? {
            // This uses the same size-prefixed layout as readBundle. After the creator has read
            // the payload, the parcel is moved to start + size, whatever amount the creator
            // actually consumed.
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        @JvmStatic
        fun MatchRow(
            matchRowUiEntity: app.match.ui.MatchRowUiEntity,
            isLoading: Boolean,
            composer: z0.n_2,
            changed: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(467688810)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(matchRowUiEntity)) 4 else 2) or changed
            } else {
                changed
            }
            val checkedDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(isLoading)) 32 else 16) else dirty
            // 0x5b masks the two parameter slots. 18 is 2 + 16, meaning both parameters report
            // "unchanged".
            if ((checkedDirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val center = l1.b_2.f
                val badgeModifier = jc.i_2.Z(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.ui.draw.a_2.f(
                            androidx.compose.foundation.layout.d_2.d(l1.n_2.b, 32f),
                            i0_2.D(R.drawable.bg_match_time, composerImpl), null, e2.k_2.g, 0.0f, null, 54
                        ),
                        12f, 0.0f, 2
                    ),
                    isLoading, 0L, composerImpl, 6
                )
                composerImpl.U(733328855)
                val boxMeasurePolicy = k0.o_2.c(center, false, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeConstructor = g2.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(badgeModifier)
                if (composerImpl.a !is z0.e_2) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, boxMeasurePolicy, g2.k_2.e)
                ht.a_2.R(composerImpl, localMap, g2.k_2.d)
                val setCompositeKeyHash = g2.k_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h_2.s(0, materializer, n2_2(composerImpl), composerImpl, 2058660585)
                i7_2.b(matchRowUiEntity.time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    `is`.g_2.S(jc.i_2.T(composerImpl.m(o7_2.a) as n7_2)), composerImpl, 0, 0, 65534)
                h_2.z(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = zk.d_2(matchRowUiEntity, isLoading, changed, 1)
            }
        }

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // A null string read from a non-empty field is returned as null, but the skip to start
            // + size still happens.
            val value = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        @JvmStatic
        fun linearToSrgb(f: Float): Float =
            if (f <= 0.0031308f) f * 12.92f else (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // A declared size of 0 yields null here rather than an empty array.
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        @JvmStatic
        fun PlayerHeader(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2?) {
            val composerImpl = composer as r_2
            composerImpl.V(2032469623)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = when {
                modifierDefault != 0 -> changed or 6
                (changed and 0xe) == 0 -> (if (composerImpl.g(modifier)) 4 else 2) or changed
                else -> changed
            }
            // With a single parameter, the mask 0xb and the value 2 mean that the modifier alone
            // reports "unchanged".
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                StatsHeader(me.a_2.z0(R.string.player, composerImpl),
                    androidx.compose.foundation.layout.a_2.s(actualModifier, 16f, 0.0f, 2), composerImpl, 0, 0)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 9)
            }
        }

        @JvmStatic
        fun StatsHeader(
            label: String,
            modifier: l1.q_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(-1530789704)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or if (composerImpl.g(label)) 4 else 2
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var actualModifier: l1.q_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x70) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val empty = l1.n_2.b
                if (modifierDefault != 0) {
                    actualModifier = empty
                }
                // The row fills the full width and is 28 high. Inside it, the "#" column is 26
                // wide, the total column is 48 wide, and the label takes the remaining width
                // through weight 1.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(actualModifier, 1.0f),
                    28f
                )
                val arrangement = k0.j_2.g(12f)
                val centerVertically = l1.b_2.l
                composerImpl.U(693286680)
                val rowMeasurePolicy = d1_2.a(arrangement, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeConstructor = g2.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (composerImpl.a !is z0.e_2) {
                    qs.b_2.N()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, rowMeasurePolicy, g2.k_2.e)
                ht.a_2.R(composerImpl, localMap, g2.k_2.d)
                val setCompositeKeyHash = g2.k_2.f
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h_2.s(0, materializer, n2_2(composerImpl), composerImpl, 2058660585)
                val typography = o7_2.a
                val numberStyle = (composerImpl.m(typography) as n7_2).n
                i7_2.b("#", androidx.compose.foundation.layout.d_2.m(empty, 26f), 0L, 0L, null, null, null, 0L, null,
                    x2.f_2(3), 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 54, 0, 65020)
                val locale = Locale.ROOT
                // Root-locale upper-casing is used so that header text is the same in every device
                // language.
                val upperLabel = label.uppercase(locale)
                val labelStyle = (composerImpl.m(typography) as n7_2).n
                // A weight must be strictly positive. A weight of 1.0 always passes this check.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                i7_2.b(upperLabel,
                    jc.i_2.J(R.string.txt_header_type_stats_hub_overview, 0, composerImpl,
                        LayoutWeightElement(`is`.g_2.B(1.0f, Float.MAX_VALUE), true)), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65532)
                val upperTotal = me.a_2.z0(R.string.total, composerImpl).uppercase(locale)
                val totalStyle = (composerImpl.m(typography) as n7_2).n
                i7_2.b(upperTotal,
                    jc.i_2.J(R.string.txt_header_total_stats_hub_overview, 6, composerImpl,
                        androidx.compose.foundation.layout.d_2.m(empty, 48f)), 0L, 0L, null, null, null, 0L, null,
                    x2.f_2(6), 0L, 0, false, 0, 0, null, totalStyle, composerImpl, 0, 0, 65020)
                h_2.z(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = zk.a_2(label, actualModifier, changed, defaults, 3)
            }
        }

        @JvmStatic
        fun encodeJson(json: kr.c_2, writer: x_2, serializer: gr.b_2, value: Any?) {
            val mode = l0_2.OBJ
            // The cache gets one slot per count from l0_2.i.c(). Encoding starts in OBJ mode at
            // the top level.
            val modeReuseCache = arrayOfNulls<h0_2>(l0_2.i.c())
            // json.a.e decides which composer writes the output. Both variants write to the same
            // writer.
            val jsonComposer: lr.j_2 = if (json.a.e) lr.m_2(writer, json) else lr.j_2(writer)
            h0_2(jsonComposer, json, mode, modeReuseCache).g(serializer, value)
        }

        @JvmStatic
        fun CloseButton(onClose: () -> Unit, composer: z0.n_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.V(969475476)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.i(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val arrangement = k0.j_2.g(12f)
                composerImpl.U(2050198654)
                // The value 4 in the onClose slot means the callback changed. In that case the
                // remembered content is rebuilt. Otherwise the stored instance is reused, unless
                // the slot still holds z0.m_2.b.
                val invalid = (dirty and 0xe) == 4
                var content = composerImpl.K()
                if (invalid || content === z0.m_2.b) {
                    content = n0_2(onClose, 4)
                    composerImpl.g0(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.t(false)
                d.a_2.D(fillMaxSize, null, null, false, arrangement, null, null, false, listContent, composerImpl, 24582, 238)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.i_2(onClose, changed, 2)
            }
        }

        // Throws the job's cancellation exception if the context's job is no longer active.
        @JvmStatic
        fun ensureJobActive(context: cq.k_2) {
            // A context that carries no job never throws.
            val job = context.get(j1_2.b) as uq.k1_2?
            if (job != null && !job.b()) {
                throw job.E()
            }
        }

        @JvmStatic
        fun BottomSheet(
            sheetState: x5_2,
            onDismiss: () -> Unit,
            modifier: l1.q_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(608198990)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(sheetState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.i(onDismiss)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: l1.q_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x380) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.g(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                val containerColor = (composerImpl.m(x0.w1_2.a) as x0.u1_2).a
                composerImpl.U(-1427873761)
                // The value 32 in the onDismiss slot means it changed. The wrapper is rebuilt
                // then, or when nothing has been stored yet.
                val invalid = (dirty and 0x70) == 32
                var dismissRequest = composerImpl.K()
                if (invalid || dismissRequest === z0.m_2.b) {
                    dismissRequest = f1_2(onDismiss, 26)
                    composerImpl.g0(dismissRequest)
                }
                val onDismissRequest = dismissRequest as Function0<*>
                composerImpl.t(false)
                i0_2.a(onDismissRequest, actualModifier, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null,
                    null, i0_2.m(composerImpl, -1360199253, yk.s1_2(onDismiss, 1)), composerImpl,
                    ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x380), 384, 4056)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = e0.d_2(sheetState, onDismiss, actualModifier, changed, defaults, 14)
            }
        }

        @JvmStatic
        fun checkParcelSizeEnd(parcel: Parcel, end: Int) {
            // Any position other than exactly end throws, whether the read stopped short or went
            // past it.
            if (parcel.dataPosition() != end) {
                throw ie.b_2(h_2.l("Overread allowed size end=", end), parcel)
            }
        }

        @JvmStatic
        fun PaddedSection(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2?) {
            val composerImpl = composer as r_2
            composerImpl.V(1974901586)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = when {
                modifierDefault != 0 -> changed or 6
                (changed and 0xe) == 0 -> (if (composerImpl.g(modifier)) 4 else 2) or changed
                else -> changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                // The section is padded by 12 on the sides. The 48 passes the content argument's
                // bits as already known to the callee.
                PaddedSectionContent(androidx.compose.foundation.layout.a_2.s(actualModifier, 12f, 0.0f, 2), cn.b_2.a,
                    composerImpl, 48, 0)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 10)
            }
        }
    }
}
