package app.decoder

import app.blaze.h_2
import android.content.SharedPreferences
import android.util.Base64
import com.drametor.spl.R
import e0.p_2
import f7.g0_2
import f8.i0_2
import ir.c_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import app.boxlayout.d1_2
import kotlin.jvm.internal.Ref
import app.ui4.e7_2
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import z0.n2_2
import z0.r_2

public abstract class AbstractValueDecoder : c_2, ir.a_2, gj.a_2 {

    public companion object {

        public lateinit var preferences: SharedPreferences

        /** Parses a PEM-encoded RSA public key. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        public fun decodePublicKey(key: String): PublicKey {
            // Only "\n" and the exact PUBLIC KEY armour lines are removed. What remains must be
            // Base64 of an X.509 SubjectPublicKeyInfo.
            val pubKeyString =
                key
                    .replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")

            val pubKey = Base64.decode(pubKeyString, Base64.DEFAULT)
            val x509publicKey = X509EncodedKeySpec(pubKey)
            // generatePublic throws InvalidKeySpecException when the decoded bytes are not an RSA
            // SubjectPublicKeyInfo.
            val kf = KeyFactory.getInstance("RSA")

            return kf.generatePublic(x509publicKey)
        }

        @JvmStatic
        public fun WidgetScaffold(
            value: n0.i0_2,
            color: cj.m_2,
            modifier: l1.q_2?,
            footer: kq.n_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(-1117563382)
            // When bit 1 of defaults is set, the value slot is marked 6 without comparing. When
            // the caller left the slot at 0, composerImpl.g(value) picks 4 or 2. A nonzero caller
            // slot is kept as given.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(color)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            val footerDefault = defaults and 8
            var actualFooter = footer
            if (footerDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(footer)) 2048 else 1024)
            }
            // dirty keeps three bits per parameter above the low bit. 0x16db keeps the low bit and
            // the outer two bits of each of the four slots, and 1170 is 2 in every slot (2 + 16 +
            // 128 + 1024). A slot of 4 masks to 0 and forces the body to run; 2 and the default
            // marker 6 both mask to 2, so a defaulted argument never blocks the skip.
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                // Defaults are resolved only when the body runs. A skipped call therefore stores
                // the modifier and footer as passed, possibly null, in the restart object below,
                // and defaults stays set.
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                if (footerDefault != 0) {
                    actualFooter = cj.d_2.a
                }
                val id = value.e.b.i()
                val background = color.b
                e7_2.c(
                    id,
                    actualModifier,
                    color.a_3,
                    background,
                    i0_2.m(composerImpl, 471037810, p_2(id, color)),
                    cj.d_2.b,
                    i0_2.m(composerImpl, -990116494, cj.u_2(actualFooter, 1)),
                    composerImpl,
                    ((dirty shr 3) and 0x70) or 0x1b6000,
                    0,
                )
            }
            // The restart object receives the original changed and defaults, not dirty, so a rerun
            // recomputes every slot.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.v_2(value, color, actualModifier, actualFooter, changed, defaults, 1)
            }
        }

        /** Looks up the key for [kid] at the OpenID keys endpoint, waiting at most five seconds for the answer. */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        public fun fetchKeyByKid(kid: String): String? {
            val host = "www." + fc.v_2.q
            val httpUrl = URL("https", host, "/.well-known/oauth/openid/keys/")
            val reentrantLock = ReentrantLock()
            val condi: Condition = reentrantLock.newCondition()
            val setPublicKey = Ref.ObjectRef<Any?>()
            // The lookup runs on the executor, and this thread only waits for its answer.
            fc.v_2.c()
                .execute(ac.a_2(httpUrl, setPublicKey, kid, reentrantLock, condi))
            reentrantLock.lock()
            try {
                // Condition.await requires the lock to be held. It throws InterruptedException if
                // the thread is interrupted, and it returns after 5000 ms even if the task never
                // signalled.
                condi.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                reentrantLock.unlock()
            }

            // Returns whatever the task stored by the end of the wait, or null if nothing was
            // stored within 5000 ms.
            return setPublicKey.element as String?
        }

        @JvmStatic
        public fun SplashScreen(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2?) {
            val composerImpl = composer as r_2
            composerImpl.V(1254142410)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                oe.g_2.e(
                    composerImpl.m(ej.b_2.a) as g0_2,
                    "splash_main",
                    actualModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ml.d_2.h,
                    composerImpl,
                    ((dirty shl 6) and 0x380) or 0x30000038,
                    504,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 7)
            }
        }

        @JvmStatic
        public fun lookupScorePair(
            b: wm.b_2,
            homeTeamId: Long?,
            awayTeamId: Long?,
            period: String,
        ): yp.j_2 {
            // A null team id looks up the null key. A missing team or period gives 0, and when a
            // period appears twice the first entry wins. For example, if home has period "p" with
            // 2 and away has no "p", the result is (2, 0).
            val homeScore =
                b.a[homeTeamId]?.firstOrNull {
                    it.a_3 == period
                }?.b ?: 0

            val awayScore =
                b.a[awayTeamId]?.firstOrNull {
                    it.a_3 == period
                }?.b ?: 0

            return yp.j_2(homeScore, awayScore)
        }

        @JvmStatic
        public fun TeamScoreRow(
            labelRes: Int,
            homeTeamName: String,
            homeTeamCrestUrl: String,
            awayTeamName: String,
            awayTeamCrestUrl: String,
            isPlaceholder: Boolean,
            composer: z0.n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(1931836916)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.e(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(homeTeamName)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(homeTeamCrestUrl)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(awayTeamName)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.g(awayTeamCrestUrl)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.h(isPlaceholder)) 131072 else 65536)
            }
            // Same test over six slots: 0x5b6db must read 74898 = 2 + 16 + 128 + 1024 + 8192 +
            // 65536, so any single slot set to 4 forces the body to run.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.B()) {
                composerImpl.P()
            } else {
                // Outer column: score row followed by a divider
                composerImpl.U(-483455358)
                val baseModifier = l1.n_2.b
                val columnPolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, composerImpl)
                composerImpl.U(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = g2.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                val hasApplier = composerImpl.a is z0.e_2
                if (!hasApplier) {
                    qs.b_2.N()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g2.k_2.e
                ht.a_2.R(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = g2.k_2.d
                ht.a_2.R(composerImpl, columnLocals, setLocals)
                val setHash = g2.k_2.f
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    h_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                h_2.s(0, columnContent, n2_2(composerImpl), composerImpl, 2058660585)

                // Score row spanning the full width
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                        (composerImpl.m(x0.w1_2.a) as x0.u1_2).p,
                        r1.l0_2.a,
                    ),
                    8f,
                    12f,
                )
                val centerVertically = l1.b_2.l
                val spaceBetween = k0.j_2.g
                composerImpl.U(693286680)
                val rowPolicy = d1_2.a(spaceBetween, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!hasApplier) {
                    qs.b_2.N()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, rowPolicy, setMeasurePolicy)
                ht.a_2.R(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    h_2.t(rowHash, composerImpl, rowHash, setHash)
                }
                h_2.s(0, rowContent, n2_2(composerImpl), composerImpl, 2058660585)

                // Home team: crest and name
                val itemSpacing = 6f
                val homeArrangement = k0.j_2.g(itemSpacing)
                composerImpl.U(693286680)
                val homePolicy = d1_2.a(homeArrangement, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val homeHash = composerImpl.P
                val homeLocals = composerImpl.p()
                val homeContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!hasApplier) {
                    qs.b_2.N()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, homePolicy, setMeasurePolicy)
                ht.a_2.R(composerImpl, homeLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != homeHash) {
                    h_2.t(homeHash, composerImpl, homeHash, setHash)
                }
                h_2.s(0, homeContent, n2_2(composerImpl), composerImpl, 2058660585)
                val crestSize = 32f
                val dirtyShr9 = dirty shr 9
                // isPlaceholder sits in bits 16-18 of dirty. Shifting right by 9 moves it to bits
                // 7-9, the third slot, which is where d.a_2.R takes isPlaceholder. Both crest
                // calls reuse this value.
                val placeholderBits = dirtyShr9 and 0x380
                // (dirty shr 6) and 0xe moves the homeTeamCrestUrl slot (bits 7-9) into the first
                // slot. 0x30 fills the second slot for the constant crestSize.
                d.a_2.R(
                    homeTeamCrestUrl,
                    crestSize,
                    isPlaceholder,
                    null,
                    composerImpl,
                    ((dirty shr 6) and 0xe) or 0x30 or placeholderBits,
                    8,
                )
                val typography = o7_2.a
                val homeStyle = (composerImpl.m(typography) as n7_2).m
                val dirtyShr12 = dirty shr 12
                // (dirty shr 3) and 0xe carries the homeTeamName slot (bits 4-6) into the first
                // slot.
                i7_2.b(
                    homeTeamName,
                    jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.i),
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, homeStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65532,
                )
                h_2.z(composerImpl, false, true, false, false)

                // Label between the teams
                val labelStyle = `is`.g_2.S((composerImpl.m(typography) as n7_2).j)
                // uppercase() without a locale is locale-invariant, so the label is cased the same
                // under every device language.
                val label = me.a_2.z0(labelRes, composerImpl).uppercase()
                i7_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65534,
                )

                // Away team: name and crest
                val awayArrangement = k0.j_2.g(itemSpacing)
                composerImpl.U(693286680)
                val awayPolicy = d1_2.a(awayArrangement, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val awayHash = composerImpl.P
                val awayLocals = composerImpl.p()
                val awayContent = androidx.compose.ui.layout.a_2.i(baseModifier)
                if (!hasApplier) {
                    qs.b_2.N()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, awayPolicy, setMeasurePolicy)
                ht.a_2.R(composerImpl, awayLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != awayHash) {
                    h_2.t(awayHash, composerImpl, awayHash, setHash)
                }
                h_2.s(0, awayContent, n2_2(composerImpl), composerImpl, 2058660585)
                val awayStyle = (composerImpl.m(typography) as n7_2).m
                // dirtyShr9 and 0xe carries the awayTeamName slot (bits 10-12) into the first
                // slot.
                i7_2.b(
                    awayTeamName,
                    jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.j),
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, awayStyle, composerImpl, dirtyShr9 and 0xe, 0, 65532,
                )
                // dirtyShr12 and 0xe carries the awayTeamCrestUrl slot (bits 13-15) into the first
                // slot.
                d.a_2.R(
                    awayTeamCrestUrl,
                    crestSize,
                    isPlaceholder,
                    null,
                    composerImpl,
                    (dirtyShr12 and 0xe) or 0x30 or placeholderBits,
                    8,
                )
                h_2.z(composerImpl, false, true, false, false)
                h_2.z(composerImpl, false, true, false, false)
                ht.a_2.h(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    0.5f,
                    ck.a_2.d,
                    composerImpl,
                    54,
                    0,
                )
                h_2.z(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cn.j_2(
                    labelRes,
                    homeTeamName,
                    homeTeamCrestUrl,
                    awayTeamName,
                    awayTeamCrestUrl,
                    isPlaceholder,
                    changed,
                )
            }
        }

        @JvmStatic
        public fun throwIllegalCharacter(char: Char) {
            // A Char tops out at 0xFFFF, so hex has one to four digits and the padding always
            // yields exactly four. For example, '\t' gives "0x0009" and 'é' gives "0x00e9", in
            // lowercase.
            val hex = char.toInt().toString(radix = 16)
            var zeros = ""
            if (hex.length < 4) {
                zeros = "0".repeat(4 - hex.length)
            }
            // Always throws, so no call returns normally.
            throw IllegalArgumentException("Illegal character: $char (0x$zeros$hex)")
        }

        @JvmStatic
        public fun TotalRow(
            modifier: l1.q_2?,
            content: kq.o_2,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as r_2
            composerImpl.V(595755556)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
            }
            // Two slots: 0x5b must read 18, that is 2 in the modifier slot plus 16 in the content
            // slot.
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val baseModifier = l1.n_2.b
                if (modifierDefault != 0) {
                    actualModifier = baseModifier
                }
                // The row is full width and 28 high, with 12 between children. "#" is 24 wide and
                // the total label 48 wide, and content is placed between them.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(actualModifier, 1.0f),
                    28f,
                )
                val arrangement = k0.j_2.g(12f)
                val centerVertically = l1.b_2.l
                composerImpl.U(693286680)
                val rowPolicy = d1_2.a(arrangement, centerVertically, composerImpl)
                composerImpl.U(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val constructor = g2.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (composerImpl.a !is z0.e_2) {
                    qs.b_2.N()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ht.a_2.R(composerImpl, rowPolicy, g2.k_2.e)
                ht.a_2.R(composerImpl, rowLocals, g2.k_2.d)
                val setHash = g2.k_2.f
                if (composerImpl.O || composerImpl.K() != rowHash) {
                    h_2.t(rowHash, composerImpl, rowHash, setHash)
                }
                h_2.s(0, rowContent, n2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = k0.f1_2.a
                val typography = o7_2.a
                val hashStyle = (composerImpl.m(typography) as n7_2).n
                i7_2.b(
                    "#", androidx.compose.foundation.layout.d_2.m(baseModifier, 24f), 0L, 0L, null, null, null, 0L, null,
                    x2.f_2(6), 0L, 0, false, 0, 0, null, hashStyle, composerImpl, 54, 0, 65020,
                )
                // Passes the caller's content slot through unchanged and puts 6 in the slot for
                // the row scope.
                content.invoke(rowScope, composerImpl, (dirty and 0x70) or 6)
                val total = me.a_2.z0(R.string.total, composerImpl).uppercase()
                val totalStyle = (composerImpl.m(typography) as n7_2).n
                i7_2.b(
                    total, androidx.compose.foundation.layout.d_2.m(baseModifier, 48f), 0L, 0L, null, null, null, 0L, null,
                    x2.f_2(6), 0L, 0, false, 0, 0, null, totalStyle, composerImpl, 48, 0, 65020,
                )
                h_2.z(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = l0.n_2(changed, defaults, 9, actualModifier, content)
            }
        }

        /** Invokes the declared `serializer` method of [obj], passing one serializer per type argument. */
        @JvmStatic
        public fun findSerializer(obj: Any, vararg parameters: gr.b_2<*>): gr.b_2<*>? {
            return try {
                // getDeclaredMethod finds only methods declared on obj's own runtime class, not
                // inherited ones. The method must take exactly parameters.size arguments, each
                // typed gr.b_2.
                val m: Method = obj.javaClass.getDeclaredMethod(
                    "serializer",
                    *Array(parameters.size) { gr.b_2::class.java },
                )
                // A result that is not a gr.b_2 becomes null, just as a missing method does.
                m.invoke(obj, *parameters) as? gr.b_2<*>
            } catch (_: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                // The target's own exception is rewrapped with its message kept. If there is no
                // cause, the original exception is rethrown.
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
        }

        @JvmStatic
        public fun Total(changed: Int, defaults: Int, composer: z0.n_2, modifier: l1.q_2?) {
            val composerImpl = composer as r_2
            composerImpl.V(-916465842)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // One slot: 0xb must read 2, meaning the low bit is clear and the modifier slot is 2
            // or 6.
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = l1.n_2.b
                }
                // 48 is 0x30: it marks the content slot 6. The modifier slot is left at 0, so
                // TotalRow compares the padded modifier itself.
                TotalRow(
                    androidx.compose.foundation.layout.a_2.s(actualModifier, 16f, 0.0f, 2),
                    cn.b_2.b,
                    composerImpl,
                    48,
                    0,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 11)
            }
        }
    }
}
