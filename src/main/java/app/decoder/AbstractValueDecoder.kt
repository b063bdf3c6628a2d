package app.decoder

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import animation.DecaySpec
import animation.SnapSpec
import animation.SpringHelper
import articles.TextStyleKind
import callbacks.StateUpdater
import channels.ChannelSender
import com.google.android.gms.common.GoogleApiAvailability
import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.PolymorphicKind
import descriptors.PrimitiveKind
import descriptors.StructureKinds
import encoding.StructureDecoder
import encoding.ValueDecoder
import errors.JsonErrors
import app.theme.parcel.ArrayUtils
import functions.SuspendBlock
import java.security.PublicKey
import java.security.Signature
import jobs.FailedResult
import jobs.JobStates
import json.JsonFormat
import jsoninternal.CharTypes
import jsoninternal.StructureMode
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.lambda.ComposeLambda
import material.AnimatableState
import app.ui4.DecayUpdateHandler
import material.MoreStateUpdate
import modifiers.Modifier2
import modifiers.ModifierCompanion
import modules.TypeModule
import app.timing.SuspendResumeContinuation
import pages.PageRepository
import parcels.ParcelException
import periods.PeriodValue
import periods.PeriodWithTime
import periods.PeriodWithoutTime
import app.navigation.RouteDestination
import runtime.UiComposer
import runtime.UiComposerImpl
import scopes.Dispatcher
import app.ui.ScreenLambda
import steps.StepSet
import texts.TextBlockLambda
import units.PackedVelocity
import units.VelocityPacking
import update.ForcedUpdateState
import app.update.ui.NoOpConsumer
import updateui.NoOpLabel
import app.update.ui.UnitSupplier

abstract class AbstractValueDecoder : ValueDecoder, StructureDecoder, RouteDestination {

    companion object {

        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var application: Application? = null

        @JvmStatic
        suspend fun settle(state: AnimatableState, velocity: Float, decaySpec: DecaySpec?): PackedVelocity {
            // Near-closed (below 0.01) or fully open states return zero velocity without
            // animating.
            if (state.fraction() < 0.01f || state.fraction() == 1.0f) {
                return PackedVelocity(PackedVelocity.ZERO)
            }
            val remainingVelocity = Ref.FloatRef()
            remainingVelocity.element = velocity
            // Decay runs only for a speed above 1. Otherwise remainingVelocity stays equal to the
            // input velocity.
            if (decaySpec != null && Math.abs(velocity) > 1.0f) {
                val lastValue = Ref.FloatRef()
                val animation = SpringHelper.animationState(0.0f, velocity, 28)
                SpringHelper.animateDecay(animation, decaySpec, false, DecayUpdateHandler(lastValue, state, remainingVelocity, 1))
            }
            // No snap spec is supplied, so the snap-back below never runs
            val snapSpec: SnapSpec? = null
            if (snapSpec != null && state.offset.floatValue() < 0.0f) {
                val offset = state.offset.floatValue()
                val offsetLimit = state.offsetLimit
                if (offset > offsetLimit.floatValue()) {
                    val animation = SpringHelper.animationState(state.offset.floatValue(), 0.0f, 30)
                    val target = if (state.fraction() < 0.5f) 0.0f else offsetLimit.floatValue()
                    SpringHelper.animateTo(animation, target, snapSpec, false, StateUpdater(state, 26))
                }
            }
            // x is always 0. Only the vertical component carries the leftover velocity back to the
            // caller.
            return PackedVelocity(VelocityPacking.pack(0.0f, remainingVelocity.element))
        }

        @JvmStatic
        fun readInt(stream: Parcel, tag: Int): Int {
            readAndEnforceSize(stream, tag, 4)
            return stream.readInt()
        }

        @JvmStatic
        fun buildPath(destination: RouteDestination, path: String): String {
            var result = path
            // Mutable copy: path placeholders are removed from it, and whatever is left becomes
            // the query string.
            val arguments = destination.arguments().toMutableMap()
            // Iterate over a copy: matched keys are removed from the map inside the loop
            for (key in arguments.keys.toList()) {
                if (result.contains("{$key}", false)) {
                    result = result.replace("{$key}", arguments[key].toString())
                    arguments.remove(key)
                }
            }
            // Example: path "item/{id}" with {id=5, tab="a b"} gives "item/5?tab=a%20b". Path
            // values are inserted as toString() without encoding.
            val pairs = ArrayList<String>(arguments.size)
            for ((key, value) in arguments) {
                val encoded = Uri.encode(value.toString()) ?: ""
                pairs.add("$key=$encoded")
            }
            val query = pairs.joinToString("&")
            // With no leftover arguments no "?" is appended.
            val suffix = if (!query.isBlank()) "?$query" else ""
            return result + suffix
        }

        @JvmStatic
        fun readLong(stream: Parcel, tag: Int): Long {
            readAndEnforceSize(stream, tag, 8)
            return stream.readLong()
        }

        @JvmStatic
        fun isPlayServicesAvailable(context: Context): Boolean =
            GoogleApiAvailability.d.b(context, com.google.android.gms.common.a_2.a) == 0

        // The high 16 bits hold the size unless they are all set; then the size follows as an int
        @JvmStatic
        fun readHeaderSize(stream: Parcel, tag: Int): Int {
            // Example: tag 0x00080003 has high bits 0x0008, so the size is 8 and nothing more is
            // read. Tag 0xFFFF0003 matches -65536 after masking, so the size is the next int in
            // the stream.
            if ((tag and 0xffff.inv()) != -65536) {
                return (tag shr 16).toChar().code
            }
            return stream.readInt()
        }

        @JvmStatic
        suspend fun Lifecycle.awaitLifecycleStarted() {
            if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
            var observer: a0_2? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = SuspendResumeContinuation(continuation)
                    // Assigned inside the block so finally removes exactly the observer that was
                    // added, even on cancellation.
                    observer = startedObserver
                    addObserver(startedObserver)
                }
            } finally {
                // Null when suspension never registered an observer.
                observer?.let { removeObserver(it) }
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val outValue = TypedValue()
            // resolveRefs=true follows theme references to the final value.
            return if (context.theme.resolveAttribute(attrRes, outValue, true)) outValue else null
        }

        @JvmStatic
        fun positionMessage(index: Int, size: Int, desc: String): String {
            return when {
                index < 0 -> ArrayUtils.format("%s (%s) must not be negative", desc, index)
                // A negative index is reported first, even when size is also negative.
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> ArrayUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun resolveBooleanAttribute(context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
            var value = defaultValue
            val attributeValue = resolveThemeAttribute(context, attrRes)
            // Only a boolean-typed attribute overrides the default. Missing or other types keep
            // defaultValue.
            if (attributeValue != null && attributeValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                value = attributeValue.data != 0
            }
            return value
        }

        @JvmStatic
        fun createPeriod(totalMonths: Int, days: Int, totalNanoseconds: Long): PeriodValue =
            if (totalNanoseconds != 0L) PeriodWithTime(totalMonths, days, totalNanoseconds) else PeriodWithoutTime(totalMonths, days)

        @JvmStatic
        fun requireThemeAttribute(attrRes: Int, context: Context, callingClassName: String): TypedValue {
            return resolveThemeAttribute(context, attrRes) ?: throw IllegalArgumentException(
                String.format(THEME_ERROR_MESSAGE_FORMAT, callingClassName, context.resources.getResourceName(attrRes))
            )
        }

        @JvmStatic
        fun cancelConsumed(channel: ChannelSender, cause: Throwable?) {
            var exception: CancellationException? = null
            // A null cause cancels with no exception. A cause that is not a CancellationException
            // is wrapped so it stays attached as the cause.
            if (cause != null) {
                exception = cause as? CancellationException
                if (exception == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed", cause)
                }
            }
            channel.cancel(exception)
        }

        @JvmStatic
        fun skipField(stream: Parcel, tag: Int) {
            val size = readHeaderSize(stream, tag)
            // Depends on readHeaderSize having already consumed any extended size int, so the skip
            // starts at the payload.
            stream.setDataPosition(stream.dataPosition() + size)
        }

        @JvmStatic
        fun carrierDescriptor(descriptor: Descriptor, module: TypeModule): Descriptor {
            var result = descriptor
            if (descriptor.kind == ContextualKind.instance) {
                val kClass = PageRepository.capturedKClass(descriptor)
                if (kClass != null) {
                    TypeModule.lookupContextual(module, kClass)
                }
            } else if (descriptor.isInline) {
                // Inline descriptors are unwrapped recursively to their single element until a
                // non-inline descriptor is reached.
                result = carrierDescriptor(descriptor.elementDescriptor(0), module)
            }
            return result
        }

        // MurmurHash3 mixing step
        @JvmStatic
        fun hashInt(instance: Int): Int =
            (Integer.rotateLeft((instance * C1.toLong()).toInt(), 15) * C2.toLong()).toInt()

        @JvmStatic
        fun charToTokenClass(c: Char): Byte = if (c < '~') CharTypes.table[c.code] else 0.toByte()

        @JvmStatic
        fun hashObject(obj: Any?): Int = hashInt(obj?.hashCode() ?: 0)

        @JvmStatic
        fun checkArgument(value: Long, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(ArrayUtils.format(template, value))
            }
        }

        @JvmStatic
        fun startUndispatched(coroutine: Dispatcher, receiver: Dispatcher, block: SuspendBlock): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // A throw from the block becomes a failed completion instead of escaping before
                // completeOnce runs.
                FailedResult(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED is returned unchanged. Otherwise the job completes once. If it
            // is waiting for children, the caller still sees a suspension. A failed completion
            // rethrows its cause.
            if (result !== outcome) {
                val state = coroutine.completeOnce(result)
                if (state !== JobStates.waitingChildren) {
                    if (state is FailedResult) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun checkMessage(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun structureModeFor(descriptor: Descriptor, format: JsonFormat): StructureMode {
            val kind = descriptor.kind
            val mode: StructureMode
            if (kind is PolymorphicKind) {
                mode = StructureMode.POLY_OBJ
            } else if (kind == StructureKinds.list) {
                mode = StructureMode.LIST
            } else if (kind == StructureKinds.map) {
                // Contextual and inline keys are unwrapped first, so the decision uses the
                // carrier's kind.
                val keyDescriptor = carrierDescriptor(descriptor.elementDescriptor(0), format.module)
                val keyKind = keyDescriptor.kind
                // A key that is neither primitive nor enum is allowed only with
                // allowStructuredKeys. It is then read in LIST mode; otherwise decoding fails
                // here.
                if (keyKind !is PrimitiveKind && keyKind != EnumKind.instance) {
                    if (!format.config.allowStructuredKeys) {
                        throw JsonErrors.invalidKeyKind(keyDescriptor)
                    }
                    mode = StructureMode.LIST
                } else {
                    mode = StructureMode.MAP
                }
            } else {
                mode = StructureMode.OBJ
            }
            return mode
        }

        @JvmStatic
        fun ForcedUpdate(forcedUpdate: ForcedUpdateState, onAction: Function1<*, *>?, composer: UiComposer, changed: Int, defaults: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(2006790855)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.changed(forcedUpdate)) 4 else 2)
            } else {
                dirty = changed
            }
            val actionDefaulted = defaults and 2
            var action: Function1<*, *>?
            if (actionDefaulted != 0) {
                dirty = dirty or 0x30
                action = onAction
            } else if ((changed and 0x70) == 0) {
                action = onAction
                dirty = dirty or (if (composerImpl.changedInstance(onAction)) 32 else 16)
            } else {
                action = onAction
            }
            // Each parameter takes three bits of dirty: 2 means unchanged, 4 changed, 6 static.
            // Mask 0x5b drops each slot's static bit, so 18 means both slots are unchanged or
            // static, and only then may the body be skipped.
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (actionDefaulted != 0) {
                    // The default action is filled in only when the body runs. On the skip branch,
                    // action keeps the passed value for the restart lambda.
                    action = NoOpConsumer.instance
                }
                val properties = StepSet(4)
                MoreStateUpdate.show(
                    UnitSupplier.instance,
                    PageRepository.composableLambda(composerImpl, 910793599, ScreenLambda(forcedUpdate, 15, action)),
                    null, null, null, NoOpLabel.title, NoOpLabel.text, null,
                    0L, 0L, 0L, 0L, 0.0f, properties, composerImpl, 1769526, 3072, 8092
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Reruns this function with the same arguments when the scope is invalidated.
                scope.block = ComposeLambda(changed, defaults, 7, forcedUpdate, action)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices are 0 until size. Failures give a negative-index or too-large message,
            // or an IllegalArgumentException for a negative size.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = ArrayUtils.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = ArrayUtils.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun describeToken(token: Byte): String = when (token.toInt()) {
            // Codes not listed here, including 0 and 3, fall through to "valid token".
            1 -> "quotation mark '\"'"
            2 -> "string escape sequence '\\'"
            4 -> "comma ','"
            5 -> "colon ':'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            127 -> "invalid token"
            else -> "valid token"
        }

        @JvmStatic
        fun ArticleText(text: String, modifier: Modifier2?, composer: UiComposer, changed: Int, defaults: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1716810771)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefaulted = defaults and 2
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val resolvedModifier: Modifier2?
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = if (modifierDefaulted != 0) ModifierCompanion.instance else modifier
                // Keeps text's slot, marks the constant Article style static (0x30), and moves the
                // modifier's slot from bits 3..5 to 6..8 to match the callee's parameter order.
                StyledText(text, TextStyleKind.Article, resolvedModifier, composerImpl, (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380), 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures resolvedModifier, so a recomposition reuses the
                // value resolved here.
                scope.block = TextBlockLambda(text, resolvedModifier, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?, errorMessage: String) {
            // Null throws NullPointerException. An empty string throws IllegalArgumentException
            // with the same message.
            if (value == null) throw NullPointerException(errorMessage)
            checkMessage(errorMessage, !TextUtils.isEmpty(value))
        }

        @JvmStatic
        fun totalMonths(years: Int, months: Int): Int {
            // Computed as a Long so overflow can be seen. Example: 178956971 years gives
            // 2147483652 months, above Int.MAX_VALUE, so it throws.
            val total = years.toLong() * 12 + months
            if (-2147483648L > total || total > 2147483647L) {
                throw IllegalArgumentException("The total number of months in $years years and $months months overflows an Int")
            }
            return total.toInt()
        }

        @JvmStatic
        fun periodOf(years: Int, months: Int, days: Int, hours: Int, minutes: Int, seconds: Int, nanoseconds: Long): PeriodValue {
            val months = totalMonths(years, months)
            val sixty = 60L
            val billion = 1000000000L
            var totalSeconds = nanoseconds / billion + (hours * sixty + minutes) * sixty + seconds
            val totalNanoseconds = try {
                var nanosRemainder = nanoseconds % billion
                // Gives seconds and the nanosecond remainder the same sign without changing the
                // total. Example: seconds=1, nanoseconds=-1 becomes 0 s and 999999999 ns, total
                // 999999999. Moving one second toward zero also keeps multiplyExact from
                // overflowing when the final sum would still fit.
                if (totalSeconds > 0L && nanosRemainder < 0L) {
                    totalSeconds += -1L
                    nanosRemainder += 1000000000L
                } else if (totalSeconds < 0L && nanosRemainder > 0L) {
                    totalSeconds += 1L
                    nanosRemainder -= 1000000000L
                }
                // Exact arithmetic throws ArithmeticException on overflow, which is rethrown below
                // as IllegalArgumentException.
                Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), nanosRemainder)
            } catch (e: ArithmeticException) {
                throw IllegalArgumentException(
                    "The total number of nanoseconds in $hours hours, $minutes minutes, $seconds seconds, and $nanoseconds nanoseconds overflows a Long"
                )
            }
            return createPeriod(months, days, totalNanoseconds)
        }

        @JvmStatic
        fun readObject(obj: Any?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun readObjectHeader(stream: Parcel): Int {
            val tag = stream.readInt()
            val size = readHeaderSize(stream, tag)
            // Taken after readHeaderSize, so pos is past the optional extended size int and marks
            // the start of the payload.
            val pos = stream.dataPosition()
            // Only the low 16 bits of the tag are compared. The high bits hold the size, already
            // taken by readHeaderSize.
            if (tag.toChar() != '\u4f45') {
                throw ParcelException("Expected object header. Got 0x" + Integer.toHexString(tag), stream)
            }
            val end = size + pos
            // end < pos catches a negative size or an int wrap of size + pos. end > dataSize
            // rejects a size that runs past the parcel.
            if (end < pos || end > stream.dataSize()) {
                throw ParcelException("Size read is invalid start=$pos end=$end", stream)
            }
            return end
        }

        @JvmStatic
        fun srgbToLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun verifySignature(base64Key: PublicKey, dataToVerify: String, signature: String): Boolean {
            // Any failure, such as a bad key, malformed Base64 or an unavailable algorithm, is
            // reported as false instead of thrown.
            return try {
                val signatureInstance = Signature.getInstance("SHA256withRSA")
                signatureInstance.initVerify(base64Key)
                signatureInstance.update(dataToVerify.toByteArray(Charsets.UTF_8))
                // The signature must use the URL-safe Base64 alphabet. The data is signed as UTF-8
                // bytes.
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                signatureInstance.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        private const val C1 = -0x3361d2af
        private const val C2 = 0x1b873593

        private const val THEME_ERROR_MESSAGE_FORMAT =
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either " +
                    "set the attribute in your theme or update your theme to inherit from " +
                    "Theme.MaterialComponents (or a descendant)."
    }
}
