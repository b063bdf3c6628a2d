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
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.modules.SerializersModule
import errors.JsonErrors
import app.theme.parcel.ArrayUtils
import functions.SuspendBlock
import java.security.PublicKey
import java.security.Signature
import jobs.FailedResult
import jobs.JobStates
import kotlinx.serialization.json.Json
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
import outline.ComposeOutlines
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import app.articles.ArticleRowComposables
import app.catalog.model.ArticleEntity
import app.common.CommonComposables
import app.lambdas.HeaderBadgeLambda
import app.lambdas.MoreScreenLambda
import app.modifiers.ModifierExtensions
import app.text.TextSources
import app.typography.AppTypography
import app.widget.entity.ArticleWidgetPlaylistEntity
import ok.ColorPair
import ok.SyncOffsetSuspend
import app.lambdas.o0_2
import c0.c0_2
import com.drametor.spl.R
import app.functions.e0_2
import f8.i0_2
import app.ui.s0_2
import kotlinx.serialization.encoding.Decoder
import app.boxlayout.d1_2
import kotlinx.coroutines.CompletableJob
import app.ui4.c6_2
import app.ui4.l7_2
import app.ui4.m2_2
import app.ui4.m7_2
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.ui4.y2_2
import z0.e1_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import z0.u2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import components.LabelText
import lineups.LineUpsManagerUiEntity
import app.theme.ThemeColors
import app.theme.ThemeTypography
import kotlin.reflect.KClass
import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import app.screen.f1_2
import java.util.Locale
import app.ui.content.n0_2
import uq.j1_2
import app.ui4.x5_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import app.compose.compose
import e0.p_2
import f7.g0_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import app.ui4.e7_2
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.composition.LocalHostActivity
import app.composition.LocalNavigator
import app.config.AdsConfigurations
import app.config.AppConfigurations
import app.config.Configurations
import app.config.MomentsAdsConfig
import app.config.SharingCopy
import app.config.SharingPath
import app.config.StoryAdsConfig
import app.config.UniversalLinksConfiguration
import app.ui.SelectableItem
import app.ui.SelectableOption
import app.ui.SelectableOptionContent
import app.ui.WebViewHost
import app.ui.common.thenIf
import app.ui.effects.CollectEffects
import app.ui.error.WebViewErrorView
import app.ui.lifecycle.LifecycleEffect
import app.ui.timeAgo
import app.webview.LoadingFinished
import app.webview.WebViewControllerState
import app.catalog.model.CustomWebViewExtras
import app.catalog.model.TransformHolder
import app.webview.settings.rememberWebViewExtras
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Video
import blaze.stories.StoryUiModel
import blaze.stories.getBounds
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.drametor.spl.common.base.webview.WebViewControllerViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import android.os.IBinder
import content.CallbackLambdas
import content.TabLabelLambdas
import java.util.ArrayList
import kotlin.math.ceil
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import modifiers.ColorModifierLambdas
import performance.HeaderRestartBlock
import scopes.SwitcherTabRestartBlock
import tabs.CapsuleTabLabel
import tabs.CapsuleTabRestartBlock
import tabs.PageSelectAction
import tabs.RestartBlocks
import tabs.SelectedTabModifier
import tabs.TabColors
import app.ui4.q6_2
import androidx.compose.foundation.layout.widthIn
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.widgets.HeaderFilter
import app.widgets.TabIndicator
import app.widgets.WidgetColors
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import app.libversion.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import d.MenuItemRow
import app.navigation.locals.LocalCustomTabs
import app.navigation.locals.LocalDeepLinkNavigator
import app.match.ui2.EffectFlowHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import n9.ComparableInt
import n9.ComparableRange
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.foundation.clickable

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

        @JvmField
        var preferences: SharedPreferences? = null

        /**
         * Holds null until something assigns it, so readers must handle the null case.
         */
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
        fun carrierDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
            var result = descriptor
            if (descriptor.kind == SerialKind.CONTEXTUAL) {
                val kClass = descriptor.capturedKClass
                if (kClass != null) {
                    module.getContextual(kClass)
                }
            } else if (descriptor.isInline) {
                // Inline descriptors are unwrapped recursively to their single element until a
                // non-inline descriptor is reached.
                result = carrierDescriptor(descriptor.getElementDescriptor(0), module)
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
        fun structureModeFor(descriptor: SerialDescriptor, format: Json): StructureMode {
            val kind = descriptor.kind
            val mode: StructureMode
            if (kind is PolymorphicKind) {
                mode = StructureMode.POLY_OBJ
            } else if (kind == StructureKind.LIST) {
                mode = StructureMode.LIST
            } else if (kind == StructureKind.MAP) {
                // Contextual and inline keys are unwrapped first, so the decision uses the
                // carrier's kind.
                val keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), format.serializersModule)
                val keyKind = keyDescriptor.kind
                // A key that is neither primitive nor enum is allowed only with
                // allowStructuredKeys. It is then read in LIST mode; otherwise decoding fails
                // here.
                if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
                    if (!format.configuration.allowStructuredMapKeys) {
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
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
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
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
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
        fun newEmpty(): CompletableJob {
            return kotlinx.coroutines.Job(null)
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
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val restartGroup = composer as Composer
            restartGroup.startRestartGroup(-2089354562)
            val modifierCompanion = androidx.compose.ui.Modifier
            val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
            val alignment = androidx.compose.ui.Alignment.CenterHorizontally
            restartGroup.startReplaceGroup(-483455358)
            val columnPolicy = restartGroup.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment) }
            restartGroup.startReplaceGroup(-1323940314)
            val columnKeyHash = restartGroup.compoundKeyHash
            val columnLocals = restartGroup.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(fillModifier)
            // Checked once here and reused for the header row below, which shares the same
            // applier.
            val hasApplier = restartGroup.applier is androidx.compose.runtime.Applier
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory)
            } else {
                restartGroup.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is newly inserted or the stored value
            // differs.
            if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
            }
            outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
            restartGroup.startReplaceGroup(548995967)
            // The header click handler is rebuilt only when onViewMore is reported as changed.
            // Otherwise the remembered handler is reused, so its identity stays stable across
            // passes.
            val viewMoreChanged = ((changed and 0x380) xor 0x180) > 256 && restartGroup.changed(onViewMore) ||
                    (changed and 0x180) == 256
            val remembered = restartGroup.rememberedValue()
            val onHeaderClick = (if (viewMoreChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                e0.k_2.f(2, onViewMore, restartGroup)
            } else {
                remembered
            }) as Function0<*>
            restartGroup.endReplaceGroup()
            val headerModifier = ModifierExtensions.withTestTag(
                    R.string.txt_featured_articles_header_home, 0, restartGroup,
                    modifierCompanion.clickable(onClick = onHeaderClick)
                ).padding(Dp(8f))
            restartGroup.startReplaceGroup(693286680)
            val rowPolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, restartGroup)
            restartGroup.startReplaceGroup(-1323940314)
            val rowKeyHash = restartGroup.compoundKeyHash
            val rowLocals = restartGroup.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(headerModifier)
            if (!hasApplier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(nodeFactory)
            } else {
                restartGroup.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(rowLocals, setLocals)
            if (restartGroup.inserting || restartGroup.rememberedValue() != rowKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, restartGroup, rowKeyHash, setKeyHash)
            }
            outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
            // uppercase() uses the invariant locale, so the title does not vary with device
            // language. For example, "Top stories" becomes "TOP STORIES".
            val title = playlistEntity.title.uppercase()
            restartGroup.consume(androidx.compose.material3.LocalTypography) as Typography
            val headerStyle = AppTypography.INSTANCE.sectionHeader
            // A weight must be greater than zero. The constant 1.0f always passes.
            require(1.0f > 0.0) { "invalid weight " + 1.0f + "; must be greater than zero" }
            restartGroup.compose { androidx.compose.material3.Text(text = title, modifier = ModifierExtensions.withTestTag(
                    R.string.txt_featured_articles_header_home, 0, restartGroup,
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                ), textAlign = androidx.compose.ui.text.style.TextAlign(5), style = headerStyle) }
            y2_2.a(i0_2.D(R.drawable.ic_arrow_right, restartGroup), null, null, 0L, restartGroup, 56, 12)
            outline.ComposeOutlines.endGroups(restartGroup, false, true, false, false)
            restartGroup.startReplaceGroup(548996631)
            // Every fourth article is shown as a featured item, the rest as rows
            playlistEntity.articles.forEachIndexed { index, item ->
                val article = item as ArticleEntity
                // With 6 articles, indices 0 and 4 use the featured layout, and 1, 2, 3 and 5 use
                // rows.
                if (index % 4 == 0) {
                    restartGroup.startReplaceGroup(-1942833357)
                    CommonComposables.featuredArticleItem(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                    restartGroup.endReplaceGroup()
                } else {
                    restartGroup.startReplaceGroup(-1942833192)
                    ArticleRowComposables.articleRow(article, onItemClicked, null, restartGroup, changed and 0x70 or 8, 4)
                    restartGroup.endReplaceGroup()
                }
            }
            restartGroup.endReplaceGroup()
            restartGroup.startReplaceGroup(-710136385)
            // The view-more button appears only when onViewMore is non-null. The header click
            // handler is still built from the nullable value.
            if (onViewMore != null) {
                CommonComposables.iconTextButton(
                    TextSources.fromString(restartGroup.compose { androidx.compose.ui.res.stringResource(R.string.view_more) }),
                    ModifierExtensions.withTestTag(R.string.btn_view_more_home, 6, restartGroup, modifierCompanion),
                    null, false, null, false, null, null, null, R.drawable.ic_arrow_right, onViewMore,
                    restartGroup, 0, 0, 508
                )
            }
            outline.ComposeOutlines.endGroups(restartGroup, false, false, true, false)
            restartGroup.endReplaceGroup()
            val endRestartGroup = restartGroup.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.d = MoreScreenLambda(playlistEntity, onItemClicked, onViewMore, changed, 7)
            }
        }

        @JvmStatic
        fun renderLoadingPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
            val restartGroup = composer as Composer
            restartGroup.startRestartGroup(1911740491)
            // When changed is 0 and restartGroup.B() allows it, the placeholder is not redrawn.
            if (changed == 0 && restartGroup.skipping) {
                restartGroup.skipToGroupEnd()
            } else {
                val modifierCompanion = androidx.compose.ui.Modifier
                val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
                restartGroup.startReplaceGroup(-483455358)
                val columnPolicy = restartGroup.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
                restartGroup.startReplaceGroup(-1323940314)
                val columnKeyHash = restartGroup.compoundKeyHash
                val columnLocals = restartGroup.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(fillModifier)
                if (restartGroup.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                restartGroup.startReusableNode()
                if (restartGroup.inserting) {
                    restartGroup.createNode(nodeFactory)
                } else {
                    restartGroup.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartGroup).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (restartGroup.inserting || restartGroup.rememberedValue() != columnKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, restartGroup, columnKeyHash, setKeyHash)
                }
                outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(restartGroup), restartGroup, 2058660585)
                val titleModifier = ModifierExtensions.placeholder(
                    modifierCompanion.fillMaxWidth(1.0f).padding(Dp(8f)),
                    true, 0L, restartGroup, 6
                )
                restartGroup.compose { androidx.compose.material3.Text(text = "", modifier = titleModifier) }
                restartGroup.startReplaceGroup(-237243867)
                for (index in 0 until 4) {
                    // The loop runs over 0 until 4, so only index 0 is featured. The placeholder
                    // is always one featured item followed by three rows.
                    if (index % 4 == 0) {
                        restartGroup.startReplaceGroup(-1348054104)
                        CommonComposables.featuredArticleItemPlaceholder(0, 1, restartGroup, null)
                        restartGroup.endReplaceGroup()
                    } else {
                        restartGroup.startReplaceGroup(-1348054047)
                        ArticleRowComposables.articleRowPlaceholder(0, 1, restartGroup, null)
                        restartGroup.endReplaceGroup()
                    }
                }
                outline.ComposeOutlines.endGroups(restartGroup, false, false, true, false)
                restartGroup.endReplaceGroup()
            }
            val endRestartGroup = restartGroup.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.d = app.ui.compose2.ScreenLambda(changed, 1)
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
            modifier: androidx.compose.ui.Modifier?,
            colorPair: ColorPair?,
            scrollBehavior: l7_2?,
            content: Function2<Any?, Any?, Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaultMask: Int
        ) {
            val restartGroup = composer as Composer
            restartGroup.startRestartGroup(2027379621)
            val modifierDefault = defaultMask and 1
            var currentModifier = modifier
            var dirty = changed
            // Each parameter owns a three-bit slot in dirty: modifier 0xe, colors 0x70, behavior
            // 0x380, content 0x1c00. A slot gets 4, 32, 256 or 2048 when restartGroup.g reports a
            // difference, and the lower value otherwise.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartGroup.changed(modifier)) 4 else 2) or changed
            }
            var currentColors = colorPair
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaultMask and 2) == 0 && restartGroup.changed(colorPair)) 32 else 16)
            }
            val behaviorDefault = defaultMask and 4
            var currentBehavior = scrollBehavior
            if (behaviorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartGroup.changed(scrollBehavior)) 256 else 128)
            }
            if ((defaultMask and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartGroup.changedInstance(content)) 2048 else 1024)
            }
            // Skip only when every parameter slot in dirty reads as unchanged (1170 is 0x492, the
            // value 2 in each three-bit slot) and restartGroup.B() allows it. Otherwise the body
            // runs again.
            if ((dirty and 0x16db) == 1170 && restartGroup.skipping) {
                restartGroup.skipToGroupEnd()
            } else {
                restartGroup.startDefaults()
                var dragModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                if ((changed and 1) != 0 && !restartGroup.defaultsInvalid) {
                    restartGroup.skipToGroupEnd()
                    if ((defaultMask and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = dragModifier
                    }
                    if ((defaultMask and 2) != 0) {
                        restartGroup.startReplaceGroup(1263000083)
                        val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
                        val containerColor = (restartGroup.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
                        val colorScheme = restartGroup.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme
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
                                scrolledColor = ((colorScheme.t).copy(alpha = alpha)).compositeOver(colorScheme.p)
                            }
                        } else {
                            scrolledColor = containerColor
                        }
                        currentColors = ColorPair(containerColor, scrolledColor)
                        restartGroup.endReplaceGroup()
                        // The colors slot is cleared because currentColors was computed here
                        // rather than passed in, so it must not be compared as a caller value.
                        dirty = dirty and 0x70.inv()
                    }
                    if (behaviorDefault != 0) {
                        currentBehavior = null
                    }
                }
                restartGroup.endDefaults()
                restartGroup.startReplaceGroup(-205665007)
                var offsetState = restartGroup.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The offset state is created once, starting at 0.0f, and stored. Later passes
                // read the same instance.
                if (offsetState === empty) {
                    offsetState = me.a_2.k0(0.0f)
                    restartGroup.updateRememberedValue(offsetState)
                }
                val heightOffset = offsetState as e1_2
                restartGroup.endReplaceGroup()
                val offsetValue = (heightOffset as u2_2).i()
                restartGroup.startReplaceGroup(-205664920)
                // True only when the scrollBehavior slot marks it as changed. The offset effect,
                // delta handler and drag-stopped callback are rebuilt then; otherwise the stored
                // ones are reused.
                val behaviorChanged = (dirty and 0x380) == 256
                var offsetEffect = restartGroup.rememberedValue()
                if (behaviorChanged || offsetEffect === empty) {
                    offsetEffect = SyncOffsetSuspend(currentBehavior, heightOffset, null)
                    restartGroup.updateRememberedValue(offsetEffect)
                }
                val effectBlock = offsetEffect as Function2<Any?, Any?, Any?>
                restartGroup.endReplaceGroup()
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
                restartGroup.startReplaceGroup(-105694118)
                val easedFraction = c0_2.c.a(targetFraction)
                val targetColor = androidx.compose.ui.graphics.lerp(colors.containerColor, colors.scrolledContainerColor, easedFraction)
                restartGroup.endReplaceGroup()
                val animatedColor = b0.e1_2.a(targetColor, c0.e_2.t(0.0f, 400.0f, 5, null), "", restartGroup, 432, 8)
                restartGroup.startReplaceGroup(-205664359)
                if (currentBehavior != null) {
                    restartGroup.startReplaceGroup(-205664150)
                    var deltaHandler = restartGroup.rememberedValue()
                    if (behaviorChanged || deltaHandler === empty) {
                        deltaHandler = e0_2(currentBehavior, 25)
                        restartGroup.updateRememberedValue(deltaHandler)
                    }
                    val onDelta = deltaHandler as Function1<*, *>
                    restartGroup.endReplaceGroup()
                    val draggableState = s0_2.f(onDelta, restartGroup)
                    restartGroup.startReplaceGroup(-205663982)
                    var dragStopped = restartGroup.rememberedValue()
                    if (behaviorChanged || dragStopped === empty) {
                        dragStopped = x0.s0_2(currentBehavior, null, 1)
                        restartGroup.updateRememberedValue(dragStopped)
                    }
                    val onDragStopped = dragStopped as Function3<Any?, Any?, Any?, Any?>
                    restartGroup.endReplaceGroup()
                    dragModifier = s0_2.c(dragModifier, draggableState, false, false, onDragStopped, 188)
                }
                restartGroup.endReplaceGroup()
                // modifier must be non-null unless bit 1 of defaultMask is set, because only that
                // bit replaces it with the empty modifier.
                c6_2.a(
                    currentModifier!!.n(dragModifier), null, (animatedColor.value as r1.s_2).a, 0L, 0.0f, 0.0f, null,
                    i0_2.m(restartGroup, 2115921664, o0_2(content, currentModifier, currentBehavior, heightOffset, 3)),
                    restartGroup, 12582912, 122
                )
            }
            val endRestartGroup = restartGroup.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart callback captures the resolved values, not the raw arguments, so a
                // restart reuses the defaults worked out in this pass.
                endRestartGroup.d = HeaderBadgeLambda(
                    currentModifier, currentColors, currentBehavior, content, changed, defaultMask, 5, 0
                )
            }
        }

        /**
         * Starts from the defaults in Json.Default, lets builderAction override them, then validates;
         * a failed check throws IllegalArgumentException and nothing is returned. The library's Json
         * builder does all of it.
         */
        @JvmStatic
        fun buildJsonConfig(builderAction: kotlinx.serialization.json.JsonBuilder.() -> Unit): kotlinx.serialization.json.Json =
            kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, builderAction)

        /**
         * Lookup order: plain enum, then unannotated interface, Companion field, static INSTANCE
         * object with serializer(), annotated nested companion, nested $serializer INSTANCE, then
         * an annotation fallback; null when none applies.
         */
        @JvmStatic
        fun compiledSerializer(
            kClass: KClass<*>,
            vararg args: kotlinx.serialization.KSerializer<*>
        ): kotlinx.serialization.KSerializer<*>? {
            val jClass = kClass.java
            // Enums without serialization annotations get a plain enum serializer
            if (jClass.isEnum &&
                jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) == null &&
                jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null
            ) {
                val enumConstants = jClass.enumConstants
                val canonicalName: String = jClass.canonicalName
                return kotlinx.serialization.internal.EnumSerializer(
                    canonicalName,
                    enumConstants as Array<out Enum<*>>
                )
            }
            // For an interface, check it directly
            if (jClass.isInterface) {
                val annot = jClass.getAnnotation(kotlinx.serialization.Serializable::class.java)
                // An interface annotated with another serializer class falls through to the
                // companion lookup.
                if (annot == null || annot.with == kotlinx.serialization.PolymorphicSerializer::class) {
                    val serializer =
                        kotlinx.serialization.PolymorphicSerializer(jClass.kotlin)
                    return serializer
                }
            }
            // Any Throwable, including a missing Companion field, becomes null and the lookup
            // continues.
            val companion: Any? = try {
                val declaredField = jClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                declaredField.get(null)
            } catch (e: Throwable) {
                null
            }
            var serializer = if (companion == null) null else findSerializer(companion, *args)
            if (serializer == null) {
                // A Kotlin object exposing a single serializer() method
                val canonicalName: String? = jClass.canonicalName
                // Classes under java. or kotlin., and classes with no canonical name, skip the
                // object lookup.
                serializer = if (canonicalName != null &&
                    !canonicalName.startsWith("java.") &&
                    !canonicalName.startsWith("kotlin.")
                ) {
                    // singleOrNull gives null on zero or several matches, so an object qualifies
                    // only with exactly one static INSTANCE field of its own type.
                    val instanceField = jClass.declaredFields.singleOrNull {
                        it.name == "INSTANCE" && it.type == jClass &&
                            java.lang.reflect.Modifier.isStatic(it.modifiers)
                    }
                    if (instanceField == null) {
                        null
                    } else {
                        val instance = instanceField.get(null)
                        // methods lists public members, inherited ones too; the return type must
                        // equal kotlinx.serialization.KSerializer exactly, and exceptions thrown by invoke are not caught
                        // here.
                        val method = jClass.methods.singleOrNull {
                            it.name == "serializer" && it.parameterTypes.isEmpty() &&
                                it.returnType == kotlinx.serialization.KSerializer::class.java
                        }
                        method?.invoke(instance) as? kotlinx.serialization.KSerializer<*>
                    }
                } else {
                    null
                }
                if (serializer == null) {
                    // Companion found through an annotated nested class
                    val companionClass = jClass.declaredClasses.firstOrNull {
                        it.getAnnotation(kotlinx.serialization.internal.NamedCompanion::class.java) != null
                    }
                    val namedCompanion: Any? = if (companionClass != null) {
                        try {
                            val declaredField = jClass.getDeclaredField(companionClass.simpleName)
                            declaredField.isAccessible = true
                            declaredField.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                    if (namedCompanion != null) {
                        serializer = findSerializer(namedCompanion, *args)
                    }
                    if (serializer == null) {
                        // Generated serializer object nested in the class
                        serializer = try {
                            // Only NoSuchFieldException is caught; a missing nested class already
                            // yields null through singleOrNull.
                            val serializerClass = jClass.declaredClasses.singleOrNull {
                                it.simpleName == "\$serializer"
                            }
                            serializerClass?.getField("INSTANCE")?.get(null) as? kotlinx.serialization.KSerializer<*>
                        } catch (e: NoSuchFieldException) {
                            null
                        }
                    }
                    if (serializer != null) {
                        return serializer
                    }
                    // For a regular class, look at its annotations
                    if (jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null) {
                        val annot = jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) ?: return null
                        if (annot.with != kotlinx.serialization.PolymorphicSerializer::class) {
                            return null
                        }
                    }
                    return kotlinx.serialization.PolymorphicSerializer(jClass.kotlin)
                }
            }
            return serializer
        }

        @JvmStatic
        @Composable
        fun UppercaseLabel(text: String, colorPair: ColorPair, modifier: Modifier = Modifier) {
            // Colours follow ColorPair declaration order, so reordering its entries changes them;
            // ordinals 0, 3, 4 and above get Color.Unspecified.
            val bgColor = when (colorPair.ordinal) {
                1 -> ThemeColors.orange
                2 -> ThemeColors.red
                5 -> ThemeColors.gray
                else -> Color.Unspecified
            }
            // Reads the theme typography; the label style itself comes from the app theme
            MaterialTheme.typography
            Text(
                text = text.uppercase(),
                color = MaterialTheme.colorScheme.onPrimary,
                style = ThemeTypography.typography.label,
                modifier = modifier
                    .background(bgColor, RectangleShape)
                    .padding(
                        start = 8.dp,
                        top = 2.dp,
                        end = 8.dp,
                        bottom = 1.dp,
                    )
            )
        }

        @JvmStatic
        fun createRegistration(coordinates: String, version: String): qg.a_2 {
            val libVersion = uh.a_2(coordinates, version)
            val builder = qg.a_2.a(uh.a_2::class.java)
            builder.c = 1
            builder.f = i.b_2(libVersion, 0)
            return builder.c()
        }

        @JvmStatic
        @Composable
        fun ManagerCard(
            manager: LineUpsManagerUiEntity,
            highlighted: Boolean,
            modifier: Modifier = Modifier
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
                    .padding(vertical = 4.dp)
            ) {
                // With spacedBy(12.dp) the name starts 30 + 12 = 42dp from the row's start.
                Spacer(modifier = Modifier.width(30.dp))
                LabelText(
                    manager.name,
                    highlighted,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.95f)
                )
                // In a Row, fillMaxWidth on this last child takes the width left after the spacer
                // and the name.
                MatchTimeBadge(
                    manager,
                    highlighted,
                    Modifier.fillMaxWidth()
                )
            }
        }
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
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-181991592)
            var dirty: Int
            // A defaulted parameter is marked with 6 in its slot. Otherwise, when the caller's
            // bits are 0, the composer is asked, and the answer is 4 for changed or 2 for same.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(match)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(isVerified)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: androidx.compose.ui.Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x380) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            // 0x2db keeps the low two bits of each 3-bit parameter slot. 146 is 2 + 16 + 128,
            // meaning all three parameters report "unchanged". Only then, and only when B()
            // agrees, is the body skipped.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    actualModifier = empty
                }
                val smallSpacing = 2f
                val columnArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(smallSpacing))
                composerImpl.startReplaceGroup(-483455358)
                val columnMeasurePolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Start) }
                composerImpl.startReplaceGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val columnMaterializer = androidx.compose.ui.layout.modifierMaterializerOf(actualModifier)
                // This works out to 6 for every dirty value. The modifier bits ((dirty shr 6) and
                // 0xe) are even and end up at bit 13 or above, so the 0x1c00 mask clears them. As
                // a result, the first argument passed at the materializer call below is 0.
                val columnFlags = (((((((dirty shr 6) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // The node emission below only proceeds when the applier is a z0.e_2. Any other
                // applier ends in an exception, so this composable cannot run under a different
                // node tree.
                val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                outline.ComposeOutlines.startContent((columnFlags shr 3) and 0x70, columnMaterializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val title = match.title
                val typography = androidx.compose.material3.LocalTypography
                val titleStyle = `is`.g_2.S((composerImpl.consume(typography) as Typography).bodyMedium)
                composerImpl.compose { androidx.compose.material3.Text(text = title, modifier = jc.i_2.Z(jc.i_2.I(empty, isVerified, pk.c_2.n), isVerified, 0L, composerImpl, 6), style = titleStyle) }
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                composerImpl.startReplaceGroup(693286680)
                val rowMeasurePolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterializer = androidx.compose.ui.layout.modifierMaterializerOf(empty)
                // The check runs again for the row because each emitted node needs the same
                // applier condition.
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                outline.ComposeOutlines.startContent(0, rowMaterializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val imageModifier = empty.size(Dp(14f), Dp(10f)).clip(q0.f_2.b(smallSpacing))
                d.a_2.x(match.imageUrl, imageModifier, null, null, e2.k_2.c, null, null, null, false, false, false, false,
                    0.0f, null, null, null, null, null, null, composerImpl, 24576, 0, 524268)
                composerImpl.compose { Spacer(empty.width(Dp(4f))) }
                val detailModifier = jc.i_2.I(
                    jc.i_2.Z(empty.padding(top = Dp(smallSpacing)), isVerified,
                        0L, composerImpl, 6),
                    isVerified,
                    pk.c_2.o
                )
                val locale = Locale.ROOT
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, a Turkish locale would otherwise turn "i" into a dotted capital.
                val upperLabel = match.label.uppercase(locale)
                // The detail and label are joined with a middle dot, for example "Home · LIVE".
                composerImpl.compose { androidx.compose.material3.Text(text = "${match.detail} \u00b7 $upperLabel", modifier = detailModifier, color = androidx.compose.ui.graphics.Color((((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary).copy(alpha = 0.4f)).toULong()), style = `is`.g_2.R((composerImpl.consume(typography) as Typography).labelLarge)) }
                // One closing call is made for each layout opened above: first the row, then the
                // column.
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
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
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(467688810)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(matchRowUiEntity)) 4 else 2) or changed
            } else {
                changed
            }
            val checkedDirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(isLoading)) 32 else 16) else dirty
            // 0x5b masks the two parameter slots. 18 is 2 + 16, meaning both parameters report
            // "unchanged".
            if ((checkedDirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val center = androidx.compose.ui.Alignment.Center
                val badgeModifier = jc.i_2.Z(
                    androidx.compose.ui.draw.a_2.f(
                            androidx.compose.ui.Modifier.height(Dp(32f)),
                            i0_2.D(R.drawable.bg_match_time, composerImpl), null, e2.k_2.g, 0.0f, null, 54
                        ).padding(horizontal = Dp(12f)),
                    isLoading, 0L, composerImpl, 6
                )
                composerImpl.startReplaceGroup(733328855)
                val boxMeasurePolicy = composerImpl.compose { androidx.compose.foundation.layout.rememberBoxMeasurePolicy(center, false) }
                composerImpl.startReplaceGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(badgeModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                outline.ComposeOutlines.startContent(0, materializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                composerImpl.compose { androidx.compose.material3.Text(text = matchRowUiEntity.time, style = `is`.g_2.S(jc.i_2.T(composerImpl.consume(androidx.compose.material3.LocalTypography) as Typography))) }
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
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
        fun PlayerHeader(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(2032469623)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = when {
                modifierDefault != 0 -> changed or 6
                (changed and 0xe) == 0 -> (if (composerImpl.changed(modifier)) 4 else 2) or changed
                else -> changed
            }
            // With a single parameter, the mask 0xb and the value 2 mean that the modifier alone
            // reports "unchanged".
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                StatsHeader(composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.player) },
                    actualModifier.padding(horizontal = Dp(16f)), composerImpl, 0, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 9)
            }
        }

        @JvmStatic
        fun StatsHeader(
            label: String,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1530789704)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or if (composerImpl.changed(label)) 4 else 2
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var actualModifier: androidx.compose.ui.Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x70) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    actualModifier = empty
                }
                // The row fills the full width and is 28 high. Inside it, the "#" column is 26
                // wide, the total column is 48 wide, and the label takes the remaining width
                // through weight 1.
                val rowModifier = actualModifier.fillMaxWidth(1.0f).height(Dp(28f))
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                composerImpl.startReplaceGroup(693286680)
                val rowMeasurePolicy = d1_2.a(arrangement, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                outline.ComposeOutlines.startContent(0, materializer, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val typography = androidx.compose.material3.LocalTypography
                val numberStyle = (composerImpl.consume(typography) as Typography).labelMedium
                composerImpl.compose { androidx.compose.material3.Text(text = "#", modifier = empty.width(Dp(26f)), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = numberStyle) }
                val locale = Locale.ROOT
                // Root-locale upper-casing is used so that header text is the same in every device
                // language.
                val upperLabel = label.uppercase(locale)
                val labelStyle = (composerImpl.consume(typography) as Typography).labelMedium
                // A weight must be strictly positive. A weight of 1.0 always passes this check.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                composerImpl.compose { androidx.compose.material3.Text(text = upperLabel, modifier = jc.i_2.J(R.string.txt_header_type_stats_hub_overview, 0, composerImpl,
                        LayoutWeightElement(`is`.g_2.B(1.0f, Float.MAX_VALUE), true)), style = labelStyle) }
                val upperTotal = composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.total) }.uppercase(locale)
                val totalStyle = (composerImpl.consume(typography) as Typography).labelMedium
                composerImpl.compose { androidx.compose.material3.Text(text = upperTotal, modifier = jc.i_2.J(R.string.txt_header_total_stats_hub_overview, 6, composerImpl,
                        empty.width(Dp(48f))), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = totalStyle) }
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = zk.a_2(label, actualModifier, changed, defaults, 3)
            }
        }

        @JvmStatic
        fun encodeJson(json: kotlinx.serialization.json.Json, writer: java.io.Writer, serializer: kotlinx.serialization.KSerializer<Any?>, value: Any?) {
            // The library's streaming encoder starts in OBJ mode at the top level, and the format's
            // prettyPrint decides how the output is laid out.
            writer.write(json.encodeToString(serializer, value))
        }

        @JvmStatic
        fun CloseButton(onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(969475476)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fillMaxSize: FillElement = androidx.compose.ui.Modifier.fillMaxSize()
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
                composerImpl.startReplaceGroup(2050198654)
                // The value 4 in the onClose slot means the callback changed. In that case the
                // remembered content is rebuilt. Otherwise the stored instance is reused, unless
                // the slot still holds z0.m_2.b.
                val invalid = (dirty and 0xe) == 4
                var content = composerImpl.rememberedValue()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    content = n0_2(onClose, 4)
                    composerImpl.updateRememberedValue(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.endReplaceGroup()
                d.a_2.D(fillMaxSize, null, null, false, arrangement, null, null, false, listContent, composerImpl, 24582, 238)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = cj.i_2(onClose, changed, 2)
            }
        }

        // Throws the job's cancellation exception if the context's job is no longer active.
        @JvmStatic
        fun ensureJobActive(context: CoroutineContext) {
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
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(608198990)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(sheetState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 32 else 16
            }
            val modifierDefault = defaults and 4
            var actualModifier: androidx.compose.ui.Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x380) == 0) {
                actualModifier = modifier
                dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                val containerColor = (composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary
                composerImpl.startReplaceGroup(-1427873761)
                // The value 32 in the onDismiss slot means it changed. The wrapper is rebuilt
                // then, or when nothing has been stored yet.
                val invalid = (dirty and 0x70) == 32
                var dismissRequest = composerImpl.rememberedValue()
                if (invalid || dismissRequest === androidx.compose.runtime.Composer.Empty) {
                    dismissRequest = f1_2(onDismiss, 26)
                    composerImpl.updateRememberedValue(dismissRequest)
                }
                val onDismissRequest = dismissRequest as Function0<*>
                composerImpl.endReplaceGroup()
                i0_2.a(onDismissRequest, actualModifier, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null,
                    null, i0_2.m(composerImpl, -1360199253, yk.s1_2(onDismiss, 1)), composerImpl,
                    ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x380), 384, 4056)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = e0.d_2(sheetState, onDismiss, actualModifier, changed, defaults, 14)
            }
        }

        @JvmStatic
        fun checkParcelSizeEnd(parcel: Parcel, end: Int) {
            // Any position other than exactly end throws, whether the read stopped short or went
            // past it.
            if (parcel.dataPosition() != end) {
                throw ie.b_2(a.h_2.l("Overread allowed size end=", end), parcel)
            }
        }

        @JvmStatic
        fun PaddedSection(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1974901586)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = when {
                modifierDefault != 0 -> changed or 6
                (changed and 0xe) == 0 -> (if (composerImpl.changed(modifier)) 4 else 2) or changed
                else -> changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                // The section is padded by 12 on the sides. The 48 passes the content argument's
                // bits as already known to the callee.
                PaddedSectionContent(actualModifier.padding(horizontal = Dp(12f)), cn.b_2.a,
                    composerImpl, 48, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 10)
            }
        }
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
            modifier: androidx.compose.ui.Modifier?,
            footer: Function2<Any?, Any?, Any?>?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1117563382)
            // When bit 1 of defaults is set, the value slot is marked 6 without comparing. When
            // the caller left the slot at 0, composerImpl.g(value) picks 4 or 2. A nonzero caller
            // slot is kept as given.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val footerDefault = defaults and 8
            var actualFooter = footer
            if (footerDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(footer)) 2048 else 1024)
            }
            // dirty keeps three bits per parameter above the low bit. 0x16db keeps the low bit and
            // the outer two bits of each of the four slots, and 1170 is 2 in every slot (2 + 16 +
            // 128 + 1024). A slot of 4 masks to 0 and forces the body to run; 2 and the default
            // marker 6 both mask to 2, so a defaulted argument never blocks the skip.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved only when the body runs. A skipped call therefore stores
                // the modifier and footer as passed, possibly null, in the restart object below,
                // and defaults stays set.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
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
            val scope = composerImpl.endRestartGroup()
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
        public fun SplashScreen(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1254142410)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                oe.g_2.e(
                    composerImpl.consume(ej.b_2.a) as g0_2,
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
            val scope = composerImpl.endRestartGroup()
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
        ): Pair<Any?, Any?> {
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

            return Pair(homeScore, awayScore)
        }

        @JvmStatic
        public fun TeamScoreRow(
            labelRes: Int,
            homeTeamName: String,
            homeTeamCrestUrl: String,
            awayTeamName: String,
            awayTeamCrestUrl: String,
            isPlaceholder: Boolean,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1931836916)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(homeTeamName)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(homeTeamCrestUrl)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(awayTeamName)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(awayTeamCrestUrl)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(isPlaceholder)) 131072 else 65536)
            }
            // Same test over six slots: 0x5b6db must read 74898 = 2 + 16 + 128 + 1024 + 8192 +
            // 65536, so any single slot set to 4 forces the body to run.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Outer column: score row followed by a divider
                composerImpl.startReplaceGroup(-483455358)
                val baseModifier = androidx.compose.ui.Modifier
                val columnPolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
                composerImpl.startReplaceGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val columnContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
                val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, columnContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)

                // Score row spanning the full width
                val rowModifier = baseModifier.fillMaxWidth(1.0f).background((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).surface, androidx.compose.ui.graphics.RectangleShape).padding(horizontal = Dp(8f), vertical = Dp(12f))
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val spaceBetween = k0.j_2.g
                composerImpl.startReplaceGroup(693286680)
                val rowPolicy = d1_2.a(spaceBetween, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)

                // Home team: crest and name
                val itemSpacing = 6f
                val homeArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(itemSpacing))
                composerImpl.startReplaceGroup(693286680)
                val homePolicy = d1_2.a(homeArrangement, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val homeHash = composerImpl.compoundKeyHash
                val homeLocals = composerImpl.currentCompositionLocalMap
                val homeContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(homePolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(homeLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != homeHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(homeHash, composerImpl, homeHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, homeContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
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
                val typography = androidx.compose.material3.LocalTypography
                val homeStyle = (composerImpl.consume(typography) as Typography).labelLarge
                val dirtyShr12 = dirty shr 12
                // (dirty shr 3) and 0xe carries the homeTeamName slot (bits 4-6) into the first
                // slot.
                composerImpl.compose { androidx.compose.material3.Text(text = homeTeamName, modifier = jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.i), style = homeStyle) }
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)

                // Label between the teams
                val labelStyle = `is`.g_2.S((composerImpl.consume(typography) as Typography).bodyLarge)
                // uppercase() without a locale is locale-invariant, so the label is cased the same
                // under every device language.
                val label = composerImpl.compose { androidx.compose.ui.res.stringResource(labelRes) }.uppercase()
                composerImpl.compose { androidx.compose.material3.Text(text = label, style = labelStyle) }

                // Away team: name and crest
                val awayArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(itemSpacing))
                composerImpl.startReplaceGroup(693286680)
                val awayPolicy = d1_2.a(awayArrangement, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val awayHash = composerImpl.compoundKeyHash
                val awayLocals = composerImpl.currentCompositionLocalMap
                val awayContent = androidx.compose.ui.layout.modifierMaterializerOf(baseModifier)
                if (!hasApplier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(awayPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(awayLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != awayHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(awayHash, composerImpl, awayHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, awayContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val awayStyle = (composerImpl.consume(typography) as Typography).labelLarge
                // dirtyShr9 and 0xe carries the awayTeamName slot (bits 10-12) into the first
                // slot.
                composerImpl.compose { androidx.compose.material3.Text(text = awayTeamName, modifier = jc.i_2.I(jc.i_2.Z(baseModifier, isPlaceholder, 0L, composerImpl, 6), isPlaceholder, rk.d_2.j), style = awayStyle) }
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
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                ht.a_2.h(
                    baseModifier.fillMaxWidth(1.0f),
                    0.5f,
                    ck.a_2.d,
                    composerImpl,
                    54,
                    0,
                )
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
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
            modifier: androidx.compose.ui.Modifier?,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(595755556)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // Two slots: 0x5b must read 18, that is 2 in the modifier slot plus 16 in the content
            // slot.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    actualModifier = baseModifier
                }
                // The row is full width and 28 high, with 12 between children. "#" is 24 wide and
                // the total label 48 wide, and content is placed between them.
                val rowModifier = actualModifier.fillMaxWidth(1.0f).height(Dp(28f))
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(12f))
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                composerImpl.startReplaceGroup(693286680)
                val rowPolicy = d1_2.a(arrangement, centerVertically, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val rowContent = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val rowScope = k0.f1_2.a
                val typography = androidx.compose.material3.LocalTypography
                val hashStyle = (composerImpl.consume(typography) as Typography).labelMedium
                composerImpl.compose { androidx.compose.material3.Text(text = "#", modifier = baseModifier.width(Dp(24f)), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = hashStyle) }
                // Passes the caller's content slot through unchanged and puts 6 in the slot for
                // the row scope.
                content.invoke(rowScope, composerImpl, (dirty and 0x70) or 6)
                val total = composerImpl.compose { androidx.compose.ui.res.stringResource(R.string.total) }.uppercase()
                val totalStyle = (composerImpl.consume(typography) as Typography).labelMedium
                composerImpl.compose { androidx.compose.material3.Text(text = total, modifier = baseModifier.width(Dp(48f)), textAlign = androidx.compose.ui.text.style.TextAlign(6), style = totalStyle) }
                outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = l0.n_2(changed, defaults, 9, actualModifier, content)
            }
        }

        /** Invokes the declared `serializer` method of [obj], passing one serializer per type argument. */
        @JvmStatic
        public fun findSerializer(obj: Any, vararg parameters: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*>? {
            return try {
                // getDeclaredMethod finds only methods declared on obj's own runtime class, not
                // inherited ones. The method must take exactly parameters.size arguments, each
                // typed kotlinx.serialization.KSerializer.
                val m: Method = obj.javaClass.getDeclaredMethod(
                    "serializer",
                    *Array(parameters.size) { kotlinx.serialization.KSerializer::class.java },
                )
                // A result that is not a kotlinx.serialization.KSerializer becomes null, just as a missing method does.
                m.invoke(obj, *parameters) as? kotlinx.serialization.KSerializer<*>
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
        public fun Total(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-916465842)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // One slot: 0xb must read 2, meaning the low bit is clear and the modifier slot is 2
            // or 6.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                // 48 is 0x30: it marks the content slot 6. The modifier slot is left at 0, so
                // TotalRow compares the padded modifier itself.
                TotalRow(
                    actualModifier.padding(horizontal = Dp(16f)),
                    cn.b_2.b,
                    composerImpl,
                    48,
                    0,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = cj.a_2(actualModifier, changed, defaults, 11)
            }
        }

        @JvmStatic
        fun StoryModel.toStoryUiModel(): BlazePlaylist {
            val pages = g
            val playables = pages.mapNotNull { storyItem ->
                val layer = storyItem.layer
                // Pages whose layer has no first item with text are left out of the playlist
                // entirely.
                val content = layer.details.items.firstOrNull()?.text ?: return@mapNotNull null
                // Only video and image layers become playables; any other layer type drops the
                // page.
                val uiItem = when (layer.type) {
                    BaseLayerType.VIDEO -> {
                        val videoBounds = storyItem.getBounds()
                        Video(
                            content,
                            storyItem.content.source.url,
                            videoBounds?.width,
                            videoBounds?.height
                        )
                    }

                    BaseLayerType.IMAGE -> Image(content, storyItem.duration)

                    else -> return@mapNotNull null
                }
                // Falls back to the expiry date when the creation date is missing or cannot be formatted
                val createdAt =
                    storyItem.createdAt?.timeAgo() ?: storyItem.expiry?.timeAgo()

                // The index comes from the unfiltered page list, so it can differ from the item's
                // position in playables once earlier pages have been dropped.
                BlazePlayableItem(
                    storyItem.id,
                    StoryUiModel(storyItem, this),
                    uiItem,
                    title,
                    createdAt,
                    this.d,
                    storyItem.cta,
                    pages.indexOf(storyItem).takeIf { it >= 0 },
                    this.a,
                    storyItem.isSkippable,
                    storyItem.isRead,
                    this.e,
                )
            }

            // m indexes the filtered playables, not the original pages, and an out-of-range value
            // gives null instead of throwing.
            return BlazePlaylist(
                id,
                playables,
                playables.getOrNull(m),
                c,
                h,
            )
        }

        @JvmStatic
        fun AppConfigurationsDto.toAppConfigUiModel(): AppConfigurations {
            // Missing DTO values fall back to fixed defaults, given as strings except
            // allowActivitySync, which defaults to false.
            val config = Configurations(
                analyticsBatchIntervalInSeconds = configurations.analyticsBatchIntervalInSeconds
                    ?: "30",
                analyticsMaxAllowedBatchSize = configurations.analyticsMaxAllowedBatchSize
                    ?: "80",
                analyticsMinAllowedBatchSize = configurations.analyticsMinAllowedBatchSize
                    ?: "30",
                activityFetchTimeIntervalInSeconds = configurations.activityFetchTimeIntervalInSeconds
                    ?: "300",
                activitySyncMinAllowedBatchSize = configurations.activitySyncMinAllowedBatchSize
                    ?: "10",
                activitySyncTimeIntervalInSeconds = configurations.activitySyncTimeIntervalInSeconds
                    ?: "20",
                allowActivitySync = configurations.allowActivitySync
                    ?: false,
            )

            val platform = platformConfigurations

            // Any throwable raised while building ad configs is reported and replaced by empty
            // lists, so the rest of the app config is still returned. One failing entry discards
            // every ad, including those already collected.
            val adsConfig = try {
                val storyAdConfigs = mutableListOf<StoryAdsConfig>()
                val momentsAdConfigs = mutableListOf<MomentsAdsConfig>()

                // An entry is kept only when isActive is exactly true, both start and end times
                // are present, and the matching b_2 call returns non-null. Types other than story
                // and moment are ignored.
                for (adConfig in adsConfigurations) {
                    // Only process active ads
                    if (adConfig.isActive != true) continue

                    // Validate dates exist
                    val startTime = adConfig.startTime
                    val endTime = adConfig.endTime
                    if (startTime == null || endTime == null) continue

                    // Dispatch based on ad type
                    when (adConfig.type) {
                        AdsConfigurationsDto.ConfigType.STORY -> {
                            val config = b_2.b(adConfig, startTime, endTime)
                            if (config != null) {
                                storyAdConfigs.add(config)
                            }
                        }

                        AdsConfigurationsDto.ConfigType.MOMENT -> {
                            val config = b_2.a(adConfig, startTime, endTime)
                            if (config != null) {
                                momentsAdConfigs.add(config)
                            }
                        }

                        else -> {
                        }
                    }
                }

                AdsConfigurations(
                    storyAdsConfig = storyAdConfigs,
                    momentsAdsConfig = momentsAdConfigs,
                )
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
                AdsConfigurations(
                    storyAdsConfig = emptyList(),
                    momentsAdsConfig = emptyList(),
                )
            }

            // Null when the DTO has no universal links section. Inside it, missing copy texts
            // become empty strings, missing paths fall back to "stories" and "moments", and null
            // protocol entries are removed.
            val universalLinks = universalLinksConfiguration?.let { config ->
                UniversalLinksConfiguration(
                    sharingCopy = config.sharingCopy?.let { sharingCopyDto ->
                        SharingCopy(
                            story = sharingCopyDto.story.orEmpty(),
                            moment = sharingCopyDto.moment.orEmpty()
                        )
                    },
                    sharingPath = config.sharingPath?.let { sharingPathDto ->
                        SharingPath(
                            story = sharingPathDto.a ?: "stories",
                            moment = sharingPathDto.b ?: "moments",
                        )
                    },
                    shareDomain = config.shareDomain.orEmpty(),
                    shareProtocol = config.shareProtocol.orEmpty(),
                    validProtocols = config
                        .validProtocols
                        ?.mapNotNull { it }
                        .orEmpty(),
                )
            }

            return AppConfigurations(
                configurations = config,
                platformConfigurations = platform,
                adsConfigurations = adsConfig,
                universalLinks = universalLinks,
            )
        }

        @JvmStatic
        val CoroutineContext.isEnabled: Boolean
            get() {
                // A context without a Job counts as enabled; it is disabled only when a Job is
                // present and no longer active, whether completed or cancelled.
                if (this[Job]?.isActive == false) return false
                return true
            }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean = c >= '0' && c <= '9'

        /**
         * Covers U+0080 to U+00FF inclusive, the upper half of Latin-1.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean = c >= '\u0080' && c <= '\u00ff'

        /**
         * Accepts carriage return, '*', '>', space, digits and uppercase A to Z; lowercase letters
         * are rejected. && binds tighter than ||, so each range check stays paired.
         */
        @JvmStatic
        fun isUppercaseDigitOrSeparator(c: Char): Boolean =
            c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'

        @JvmStatic
        fun isHuaweiDevice(): Boolean {
            val manufacturer = Build.MANUFACTURER
            var huawei = true
            if (!manufacturer.equals("huawei", ignoreCase = true)) {
                val brand = Build.BRAND
                if (!brand.equals("huawei", ignoreCase = true)) {
                    huawei = false
                }
            }
            return huawei
        }

        @JvmStatic
        @Composable
        fun SelectableOptionRow(
            contentPadding: PaddingValues,
            option: SelectableOption,
            onSelect: (Boolean) -> Unit
        ) {
            // Tapping the row always selects; only the inner content can pass false.
            SelectableItem(
                option.isSelected,
                { onSelect(true) },
                Modifier.fillMaxWidth().padding(contentPadding),
                content = { SelectableOptionContent(option, onSelect) },
            )
        }

        @JvmStatic
        @Composable
        fun WebViewScreen(
            modifier: Modifier = Modifier,
            isTransparent: Boolean = false,
            javaScriptEnabled: Boolean = true,
            domStorageEnabled: Boolean = true,
            showLoadingIndicator: Boolean = true,
            url: String,
            webViewInfo: TransformHolder,
            applyInsets: Boolean = true,
            loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
            viewModel: WebViewControllerViewModel
        ) {
            val state by viewModel.state.collectAsState()
            val navigator = LocalNavigator.current
            val activity = LocalHostActivity.current
            val extras = rememberWebViewExtras(
                isTransparent,
                domStorageEnabled,
                javaScriptEnabled,
                showLoadingIndicator
            )

            // A new url replaces this state, which re-keys the effect below and loads the new
            // address, cancelling any load still in flight.
            val currentUrl = remember(url) { mutableStateOf(url) }
            LaunchedEffect(currentUrl.value) {
                viewModel.loadUrl(currentUrl.value)
            }
            // These effects also run on first composition, so webViewInfo receives the initial url
            // and loading state.
            LaunchedEffect(state.webViewState.currentUrl) {
                webViewInfo.onUrlChanged(state.webViewState.currentUrl)
            }
            LaunchedEffect(state.webViewState.loadingState) {
                webViewInfo.onLoadingStateChanged(state.webViewState.loadingState)
            }
            LifecycleEffect(onResume = { viewModel.onResume(activity) })
            // Each effect from the view model is handed to the navigator together with
            // webViewInfo.
            CollectEffects(viewModel.effects, onEffect = { effect -> navigator.navigate(effect, webViewInfo) })

            WebViewContent(
                modifier,
                state,
                extras,
                { viewModel.onAction(it) },
                loadingContent,
                applyInsets
            )
        }

        @JvmStatic
        @Composable
        fun WebViewContent(
            modifier: Modifier,
            state: WebViewControllerState,
            extras: CustomWebViewExtras,
            onAction: (Any) -> Unit,
            loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
            applyInsets: Boolean
        ) {
            val webViewState = state.webViewState
            val errors = webViewState.errors
            val error = webViewState.error
            // Keyed on errors and error so the derived value is rebuilt against the current state
            // whenever either changes.
            val currentError by remember(errors, error) {
                derivedStateOf { state.webViewState.error }
            }

            // Padding is applied before the background, so the surface colour is drawn only inside
            // the system bar insets.
            Box(
                modifier = modifier
                    .thenIf(applyInsets) { systemBarsPadding() }
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                val isLoading = state.isLoading
                // The page is hosted only after loading ends and once both a WebView and a
                // controller exist; otherwise the box shows just the error or loading layers.
                if (!isLoading) {
                    val webView = state.webView
                    if (webView != null) {
                        val controller = state.controller
                        if (controller != null) {
                            WebViewHost(
                                state = state.webViewState,
                                webView = webView,
                                extras = extras,
                                controller = controller,
                                onPageStarted = { onAction(it) },
                                onPageFinished = { onAction(it) },
                                client = state.client,
                                chromeClient = state.chromeClient,
                            )
                        }
                    }
                }

                // Drawn after the page so it covers it, filling the whole box; retry sends Unit as
                // the action.
                val shownError = currentError
                if (shownError != null) {
                    WebViewErrorView(
                        shownError,
                        Modifier.matchParentSize(),
                        onRetry = { onAction(Unit) }
                    )
                }

                // The loading content stays visible until the page has finished loading
                AnimatedVisibility(
                    visible = isLoading ||
                        extras.showLoadingIndicator && state.webViewState.loadingState !is LoadingFinished,
                    enter = EnterTransition.None,
                    exit = fadeOut(),
                ) {
                    // Drawn last, so it sits above both the page and any error view. It appears
                    // with no transition and fades out.
                    loadingContent()
                }
            }
        }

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
        fun performanceIndexHeader(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onClose: () -> Unit) {
            val r = composer as Composer
            r.startRestartGroup(-210482511)
            // Bit 1 of defaults marks onClose as defaulted. Otherwise its change bits are computed
            // from the composer when the caller left them unset.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changedInstance(onClose)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var mod: androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                mod = modifier
            } else if ((changed and 0x70) == 0) {
                mod = modifier
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            } else {
                mod = modifier
            }
            // When the dirty bits show no change and r.B() holds, r.P() stands in for the whole
            // body.
            if ((dirty and 0x5b) == 18 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val companion = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    mod = companion
                }
                val boxModifier = mod.fillMaxWidth(1.0f).height(Dp(48f))
                r.startReplaceGroup(733328855)
                val measurePolicy = r.compose { androidx.compose.foundation.layout.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false) }
                r.startReplaceGroup(-1323940314)
                val compositeKeyHash = r.compoundKeyHash
                val localMap = r.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.modifierMaterializerOf(boxModifier)
                if (r.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, r, compositeKeyHash, setHash)
                }
                outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(r), r, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Locale.ROOT keeps the upper-casing the same on every device locale.
                val title = r.compose { androidx.compose.ui.res.stringResource(R.string.performance_index) }.uppercase(Locale.ROOT)
                val titleStyle = `is`.g_2.S((r.consume(androidx.compose.material3.LocalTypography) as Typography).bodyLarge)
                r.compose { androidx.compose.material3.Text(text = title, modifier = boxScope.a(companion, androidx.compose.ui.Alignment.Center), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = titleStyle) }
                val closeIcon = i0_2.D(R.drawable.ic_close, r)
                val iconModifier = boxScope.a(companion.size(Dp(30f)).padding(Dp(8f)), androidx.compose.ui.Alignment.CenterEnd)
                r.startReplaceGroup(-1781020513)
                val onCloseChanged = (dirty and 0xe) == 4
                var remembered = r.rememberedValue()
                // The close callback is rebuilt only when onClose is marked changed or the slot is
                // still empty. Otherwise the remembered wrapper is reused.
                if (onCloseChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = CallbackLambdas(onClose, 25)
                    r.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                r.endReplaceGroup()
                y2_2.a(closeIcon, "", iconModifier.clickable(onClick = onClick), 0L, r, 56, 8)
                outline.ComposeOutlines.endGroups(r, false, true, false, false)
                ht.a_2.h(null, 0.0f, (androidx.compose.ui.graphics.Color.White).copy(alpha = 0.08f), r, 0, 3)
            }
            val restartScope = r.endRestartGroup()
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
        fun performanceIndexMessage(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) {
            val r = composer as Composer
            r.startRestartGroup(1434681821)
            val modifierDefault = defaults and 1
            val dirty: Int
            var mod: androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
                mod = modifier
            } else if ((changed and 0xe) == 0) {
                mod = modifier
                // Unset change bits for the modifier are computed from the composer.
                dirty = (if (r.changed(modifier)) 4 else 2) or changed
            } else {
                mod = modifier
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    mod = androidx.compose.ui.Modifier
                }
                // The modifier's change bits are shifted into the slot of x0.i7_2.b's second
                // parameter, which receives mod.
                r.compose { androidx.compose.material3.Text(text = r.compose { androidx.compose.ui.res.stringResource(R.string.performance_index_message) }, modifier = mod, style = (r.consume(androidx.compose.material3.LocalTypography) as Typography).bodyMedium) }
            }
            val restartScope = r.endRestartGroup()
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
        fun capsuleTab(index: Int, label: String, pagerState: n0.i0_2, scope: kotlinx.coroutines.CoroutineScope, colors: TabColors, modifier: androidx.compose.ui.Modifier, height: Float,
                padding: Float, textStyle: m2.b0_2, withSpacer: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val r = composer as Composer
            r.startRestartGroup(-360974122)
            val companion = androidx.compose.ui.Modifier
            // Each defaults bit picks a fallback. 0x20 selects the plain modifier, 0x40 a height
            // of 38, 0x80 zero padding, 0x100 the theme text style, and 0x200 no spacer.
            val mod: androidx.compose.ui.Modifier = if ((defaults and 0x20) != 0) companion else modifier
            var tabHeight = height
            if ((defaults and 0x40) != 0) {
                tabHeight = 38f
            }
            var tabPadding = padding
            if ((defaults and 0x80) != 0) {
                tabPadding = 0f
            }
            val style: m2.b0_2 = if ((defaults and 0x100) != 0) {
                `is`.g_2.S((r.consume(androidx.compose.material3.LocalTypography) as Typography).labelLarge)
            } else {
                textStyle
            }
            var spacer = withSpacer
            if ((defaults and 0x200) != 0) {
                spacer = false
            }
            // The tab is selected when the pager's current page equals this tab's index.
            val selected = pagerState.e.b.i() == index
            r.startReplaceGroup(693286680)
            val measurePolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, r)
            r.startReplaceGroup(-1323940314)
            val compositeKeyHash = r.compoundKeyHash
            val localMap = r.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val content = androidx.compose.ui.layout.modifierMaterializerOf(companion)
            if (r.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
            }
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(factory)
            } else {
                r.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(r).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, r, compositeKeyHash, setHash)
            }
            outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(r), r, 2058660585)
            // Background and shape are applied first. Then SelectedTabModifier is added only when
            // selected, and the colors-based modifier only when not selected.
            val tabModifier = ui.ModifierExtensions.thenIf(ui.ModifierExtensions.thenIf(ui.ModifierExtensions.resourceTag(
                    R.string.btn_capsule_switcher_all, 0, r,
                    mod.widthIn(min = Dp(90f)).height(Dp(tabHeight)).padding(Dp(tabPadding))).background(if (selected) colors.selectedBackground else colors.unselectedBackground, androidx.compose.foundation.shape.RoundedCornerShape(45)), selected, SelectedTabModifier.INSTANCE),
                    !selected, ColorModifierLambdas(colors, 7))
            val selectedColor = colors.selectedColor
            val unselectedColor = colors.unselectedColor
            q6_2.b(selected, PageSelectAction(scope, pagerState, index, 0), tabModifier, false,
                    i0_2.m(r, -421229920, CapsuleTabLabel(label, selected, colors, style)), null,
                    selectedColor, unselectedColor, null, r, 24576, 296)
            r.startReplaceGroup(-1571999309)
            // The 4-unit spacer follows the tab only when spacer is true.
            if (spacer) {
                r.compose { Spacer(companion.width(Dp(4f))) }
            }
            outline.ComposeOutlines.endGroups(r, false, false, true, false)
            r.endReplaceGroup()
            val restartScope = r.endRestartGroup()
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
        fun switcherTab(index: Int, label: String, pagerState: n0.i0_2, scope: kotlinx.coroutines.CoroutineScope, colors: TabColors, composer: androidx.compose.runtime.Composer, changed: Int) {
            val r = composer as Composer
            r.startRestartGroup(398694416)
            // Selection is recomputed from the pager state on every call rather than passed in.
            val selected = pagerState.e.b.i() == index
            val tabModifier = ui.ModifierExtensions.resourceTag(R.string.btn_tab_switcher, 6, r, androidx.compose.ui.Modifier)
            val selectedColor = colors.selectedColor
            val unselectedColor = colors.unselectedColor
            q6_2.b(selected, PageSelectAction(scope, pagerState, index, 1), tabModifier, false,
                    i0_2.m(r, 2102191350, TabLabelLambdas(label, selected, colors, 2)), null, selectedColor, unselectedColor,
                    null, r, 24576, 296)
            val restartScope = r.endRestartGroup()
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
        // Blends two ARGB colours in linear space; alpha is blended directly.
        @JvmStatic
        fun interpolateColor(from: Int, fraction: Float, to: Int): Int {
            // Identical colours return unchanged, skipping the linear round trip and its rounding.
            if (from == to) return from
            val fA = ((from ushr 24) and 0xFF) / 255f
            val fR = srgbToLinear(((from ushr 16) and 0xFF) / 255f)
            val fG = srgbToLinear(((from ushr 8) and 0xFF) / 255f)
            val fB = srgbToLinear(((from ushr 0) and 0xFF) / 255f)
            val tR = srgbToLinear(((to ushr 16) and 0xFF) / 255f)
            val tG = srgbToLinear(((to ushr 8) and 0xFF) / 255f)
            val tB = srgbToLinear(((to ushr 0) and 0xFF) / 255f)
            // Alpha skips srgbToLinear because it is coverage, not a colour intensity. For
            // example, alpha 0 to 255 at fraction 0.5 gives 127.5, which rounds to 128.
            val a = fA + fraction * (((to ushr 24) and 0xFF) / 255f - fA)
            val r = fR + fraction * (tR - fR)
            val g = fG + fraction * (tG - fG)
            val b = fB + fraction * (tB - fB)
            // An alpha of 128 or more sets the top bit, so the packed result is a negative Int.
            // That is the normal ARGB packing.
            return (Math.round(a * 255f) shl 24) or
                    (Math.round(linearToSrgb(r) * 255f) shl 16) or
                    (Math.round(linearToSrgb(g) * 255f) shl 8) or
                    Math.round(linearToSrgb(b) * 255f)
        }
    
        @Composable
        @JvmStatic
        fun PlayerStatsRoute(
            viewModel: PlayerStatsViewModel = hiltViewModel(),
            contentPadding: PaddingValues = PaddingValues(0.dp)
        ) {
            val navigator = LocalDeepLinkNavigator.current
            val customTabs = LocalCustomTabs.current
            // Every emitted action runs with the current deep-link navigator and custom-tabs
            // handler.
            EffectFlowHandler(viewModel.actionsFlow) { action -> action.perform(navigator, customTabs) }
    
            // Collecting here recomposes the route on each new state.
            val state = viewModel.stateFlow.collectAsState().value
            ShowClickableButton(
                contentPadding,
                state,
                viewModel::onEvent
            )
        }
    
        // Rounds the six values up into ints and counts, per index, how often the smallest one was hit.
        @JvmStatic
        fun ceilAndFindMin(floats: FloatArray, ints: IntArray, counts: ByteArray): Int {
            counts.fill(0)
            var min: Int = Integer.MAX_VALUE
            // Only the first six entries are read, so each array needs at least six elements or
            // indexing throws.
            val size: Int = 6
            for (index in 0..size - 1) {
                // Ceiling rounds toward positive infinity, so -1.5 becomes -1, and 2.0 stays 2.
                val ceil: Double = Math.ceil(floats[index].toDouble())
                val x: Int = ceil.toInt()
                ints[index] = x
                if (min > x) {
                    min = x
                    // A new minimum clears the flags of earlier indices. Each index is visited
                    // once, so every count ends as 0 or 1. For example, 2.1, 1.5, 3.0, 1.2, 5, 2
                    // gives ints 3, 2, 3, 2, 5, 2, min 2 and counts 0, 1, 0, 1, 0, 1.
                    counts.fill(0)
                }
                if (min == x) {
                    val current = counts[index]
                    counts.set(index = index, value = current.plus(1).toByte())
                }
            }
            return min
        }
    
        @Composable
        @JvmStatic
        fun MoreNotificationsItem(
            action: (Boolean) -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(8))
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                val title = stringResource(R.string.more_notifications)
                // Keying on action keeps the click lambda stable across recompositions. The row
                // always reports true.
                val onClick = remember(action) { { action(true) } }
                MenuItemRow(
                    title = title,
                    iconRes = R.drawable.ic_more_notifications,
                    selected = false,
                    onClick = onClick
                )
            }
        }
    
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findDecodingSerializer(
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<T> {
            // A null or unknown className reaches throwSubtypeNotRegistered, which throws instead
            // of returning.
            return findPolymorphicSerializerOrNull(decoder, className) ?: throwSubtypeNotRegistered(className, baseClass)
        }
    
        @JvmStatic
        fun createIntRange(start: Int, end: Int): ComparableRange {
            return ComparableRange(ComparableInt(start), ComparableInt(end))
        }
    
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findEncodingSerializer(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            val serializer = findPolymorphicSerializerOrNull(encoder, value)
            if (serializer == null) {
                val subClass = value::class
                // This call throws, so serializer is non-null below. simpleName is null for
                // anonymous or local classes, hence the toString fallback.
                throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
            }
            return serializer
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRow(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                secondary = MaterialTheme.colorScheme.onPrimary,
                tertiary = MaterialTheme.colorScheme.primary,
                onSecondary = MaterialTheme.colorScheme.primary,
                border = MaterialTheme.colorScheme.onPrimary,
                accent = ThemeColors.accent
            )
        ) {
            // The fixed 38 dp height is appended after the caller's modifier.
            TabIndicatorBar(
                pagerState,
                colors,
                modifier.height(38.dp)
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        // Registers a library version component whose version is read from the application context.
        @JvmStatic
        fun libraryVersionComponent(
            sdkName: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>
        ): Component<*> {
            // Into-set registration lets many such components add to one set of LibraryVersion.
            // The required Context must be provided by the container before the factory runs.
            return Component.intoSetBuilder(LibraryVersion::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { container ->
                    LibraryVersion.create(sdkName, extractor.extract(container.get(Context::class.java)))
                }
                .build()
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowSmall(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.surface,
                secondary = MaterialTheme.colorScheme.onPrimary,
                tertiary = MaterialTheme.colorScheme.primary,
                onSecondary = MaterialTheme.colorScheme.primary,
                border = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            MatchCard(
                pagerState,
                colors,
                modifier.height(38.dp).clip(RoundedCornerShape(45))
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            if (this is ColorDrawable) {
                return ColorStateList.valueOf((this as ColorDrawable).color)
            }
            // ColorStateListDrawable exists only from API 29. Older versions, other drawables and
            // a null receiver all give null.
            return if (Build.`VERSION`.SDK_INT >= 29 && this is ColorStateListDrawable) (this as ColorStateListDrawable).colorStateList else null
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowTinted(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.primary,
                secondary = MaterialTheme.colorScheme.onPrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                border = MaterialTheme.colorScheme.primary
            )
        ) {
            TabIndicatorBar(
                pagerState,
                colors,
                modifier
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun buildDeepLink(variant: RouteDestination): String {
            return buildUrl(variant, "spl://" + variant.title)
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowOutlined(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.primary,
                secondary = MaterialTheme.colorScheme.onPrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                border = MaterialTheme.colorScheme.primary
            )
        ) {
            MatchCard(
                pagerState,
                colors,
                modifier
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Throws IllegalStateException when the context carries no Job.
            return context[Job] ?: error("Current context doesn't contain Job in it: $context")
        }
    
        @Composable
        @JvmStatic
        fun TabIndicatorBar(
            pagerState: PagerState,
            colors: WidgetColors,
            modifier: Modifier = Modifier,
            tabs: @Composable () -> Unit = {}
        ) {
            // The selected tab follows the pager's current page. Zero edge padding keeps the first
            // tab flush with the start, and the empty divider removes the default line.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = modifier,
                containerColor = colors.primary,
                edgePadding = 0.dp,
                indicator = { tabPositions -> TabIndicator(tabPositions, pagerState, colors) },
                divider = {},
                tabs = { tabs() }
            )
        }
    }
}
