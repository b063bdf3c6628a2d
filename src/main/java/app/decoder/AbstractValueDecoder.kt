/*
 * Serves as a kotlinx.serialization decoder that reads no values and as a navigation destination
 * whose route and deep link come from its title and arguments; every primitive, enum and
 * element-index read ends in throwUntypedError, while structure and inline calls return the same
 * instance. The companion's helpers share no state beyond the mutable preferences and application
 * fields. Its Parcel readers all start with readHeaderSize, so each needs the tag int just read
 * from the same stream, and readObjectHeader's returned end is what checkParcelSizeEnd compares.
 * Other helpers check arguments, resolve theme attributes and serializers, blend colours, pick
 * encoding modes, draw two Compose screens and map DTOs to UI models.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.decoder

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.modules.SerializersModule
import errors.JsonErrors
import com.google.common.base.Strings
import java.security.PublicKey
import java.security.Signature
import kotlinx.serialization.json.Json
import jsoninternal.CharTypes
import jsoninternal.StructureMode
import parcels.ParcelException
import app.navigation.RouteDestination
import android.os.Bundle
import com.drametor.spl.R
import kotlinx.serialization.encoding.Decoder
import kotlinx.coroutines.CompletableJob
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import android.os.Parcelable
import androidx.compose.foundation.layout.size
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import android.os.Build
import androidx.compose.runtime.getValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import android.os.IBinder
import java.util.ArrayList
import kotlin.math.ceil
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import material.MoreStateUpdate
import app.compose.ComposeBridges as PageRepository
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.ui.ScreenLambda
import androidx.compose.ui.window.DialogProperties
import app.update.AppStore as ForcedUpdateState
import app.update.ui.NoOpConsumer
import updateui.NoOpLabel
import app.update.ui.UnitSupplier
import androidx.compose.runtime.Composer
import app.compose.compose
import androidx.navigation.NavHostController as g0_2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import app.config.AdsConfigurations
import app.config.AppConfigurations
import app.config.Configurations
import app.config.MomentsAdsConfig
import app.config.SharingCopy
import app.config.SharingPath
import app.config.StoryAdsConfig
import app.config.UniversalLinksConfiguration
import app.ui.timeAgo
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Video
import blaze.type.StoryContent as StoryUiModel
import blaze.stories.getBounds
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationFactory
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import stories.model.RenditionsModel

/**
 * Subclasses supply title. The route is built from it and the argument map. Any decodeX a subclass
 * does not override throws, so only deserializers that never request a value or an element index
 * can succeed.
 */
abstract class AbstractValueDecoder : Decoder, CompositeDecoder, RouteDestination {
    override fun getArguments(): Map<String, *> = emptyMap<String, Any?>()

    override fun getUrl(): String = buildDeepLink(this)

    override fun getRoute(): String = buildUrl(this, title)

    override fun decodeBoolean(): Boolean = throwUntypedError()

    override fun decodeByte(): Byte = throwUntypedError()

    override fun decodeShort(): Short = throwUntypedError()

    override fun decodeChar(): Char = throwUntypedError()

    override fun decodeFloat(): Float = throwUntypedError()

    override fun decodeDouble(): Double = throwUntypedError()

    override fun decodeString(): String = throwUntypedError()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedError()

    /**
     * Returning this sends every nested read back to the same decoder, so fields inside a
     * structure fail the same way top-level reads do; endStructure has nothing to release.
     */
    override fun beginStructure(descriptor: SerialDescriptor) = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Reached by every read that subclasses don't override: the routes that extend this class
     * read nothing.
     */
    open fun throwUntypedError(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * A generated class deserializer asks for the next element index here, so it fails before
     * reading any field.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = throwUntypedError()

    /**
     * No contextual or polymorphic serializers are registered, so lookups through this module find
     * nothing.
     */
    override val serializersModule: kotlinx.serialization.modules.SerializersModule
        get() = kotlinx.serialization.modules.EmptySerializersModule()

    /**
     * The deserializer drives the reads by calling back into this decoder's decodeX methods.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    /**
     * descriptor, index and previousValue are ignored; the element is decoded as a standalone
     * value.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T {
        return decodeSerializableValue(deserializer)
    }

    /**
     * decodeNotNullMark is always true here, so unless a subclass overrides it the value is always
     * decoded and decodeNull is never reached.
     */
    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? {
        return (if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull())
    }

    /**
     * Each element read forwards to the matching plain read, ignoring descriptor and index, so
     * overriding decodeBoolean, decodeInt and the rest also covers the element forms.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = decodeShort()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = decodeDouble()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = decodeString()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = decodeInt()

    override fun decodeInt(): Int = throwUntypedError()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = decodeLong()

    override fun decodeLong(): Long = throwUntypedError()

    /**
     * Looks up the element's own descriptor and delegates to decodeInline, which returns this
     * decoder unchanged.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Nullable values are treated as always present.
     */
    override fun decodeNotNullMark(): Boolean = true
    override fun decodeNull(): Nothing? = null

    fun skipValue() {}

    companion object {

        /**
         * Static and mutable, shared across the process; null until some caller assigns it, and
         * this class never does.
         */
        @JvmField
        var preferences: SharedPreferences? = null

        /**
         * Same rule as preferences: starts as null and is read and written by callers only.
         */
        @JvmField
        var application: Application? = null

        /**
         * Reads a 4-byte int field: the size from the tag's header must be exactly 4, otherwise
         * ParcelException is thrown before any payload is read.
         */
        @JvmStatic
        fun readInt(stream: Parcel, tag: Int): Int {
            readAndEnforceSize(stream, tag, 4)
            return stream.readInt()
        }

        /**
         * Replaces each {key} placeholder in path with its argument and turns the leftover
         * arguments into a query string. Example: path "match/{id}" with id=7 and tab="a b" gives
         * "match/7?tab=a%20b".
         */
        @JvmStatic
        fun buildUrl(destination: RouteDestination, path: String): String {
            var result = path
            // A mutable copy, so removing used keys leaves the destination's own map untouched and
            // only unused keys reach the query, in the copy's iteration order.
            val arguments = destination.arguments.toMutableMap()
            // Iterate over a copy: matched keys are removed from the map inside the loop
            for (key in arguments.keys.toList()) {
                // Matching is case-sensitive; a placeholder whose key is absent stays in the text
                // as written, and a null argument is written as the text null.
                if (result.contains("{$key}", false)) {
                    result = result.replace("{$key}", arguments[key].toString())
                    arguments.remove(key)
                }
            }
            // Sized for the leftover arguments, each becoming one key=value pair.
            val pairs = ArrayList<String>(arguments.size)
            for ((key, value) in arguments) {
                // Only query values are URL-encoded; keys and placeholder values are inserted raw.
                val encoded = Uri.encode(value.toString()) ?: ""
                pairs.add("$key=$encoded")
            }
            val query = pairs.joinToString("&")
            // With no leftover arguments no "?" is appended.
            val suffix = if (!query.isBlank()) "?$query" else ""
            return result + suffix
        }

        /**
         * Same as readInt, but the header must declare 8 bytes.
         */
        @JvmStatic
        fun readLong(stream: Parcel, tag: Int): Long {
            readAndEnforceSize(stream, tag, 8)
            return stream.readLong()
        }

        /**
         * Compares the Play services status with 0, the success result, so any missing, outdated
         * or disabled state gives false.
         */
        @JvmStatic
        fun isPlayServicesAvailable(context: Context): Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0

        // The high 16 bits hold the size unless they are all set; then the size follows as an int
        @JvmStatic
        fun readHeaderSize(stream: Parcel, tag: Int): Int {
            // Masking off the low 16 bits and comparing with -65536 tests whether the high half is
            // 0xFFFF. Example: tag 0x00080002 has high half 8, so the size is 8 with no further
            // read; the toChar step keeps the value unsigned, from 0 to 65534.
            if ((tag and 0xffff.inv()) != -65536) {
                return (tag shr 16).toChar().code
            }
            // Extended form: the real size is the next int in the stream, which advances the read
            // position by 4.
            return stream.readInt()
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val outValue = TypedValue()
            // The third argument resolves references, so the result holds the final value; null
            // when the theme does not define the attribute.
            return if (context.theme.resolveAttribute(attrRes, outValue, true)) outValue else null
        }

        /**
         * Builds, but does not throw, the message for a bad position; the negative-index case wins
         * even when size is also negative. Example: index 7, size 5, desc "index" gives "index (7)
         * must not be greater than size (5)".
         */
        @JvmStatic
        fun positionMessage(index: Int, size: Int, desc: String): String {
            return when {
                index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Only a boolean-typed attribute overrides defaultValue; a missing attribute or one of
         * another type, such as an integer or a colour, leaves the default.
         */
        @JvmStatic
        fun resolveBooleanAttribute(context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
            var value = defaultValue
            val attributeValue = resolveThemeAttribute(context, attrRes)
            if (attributeValue != null && attributeValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                value = attributeValue.data != 0
            }
            return value
        }

        /**
         * When the theme lacks the attribute, throws IllegalArgumentException with
         * THEME_ERROR_MESSAGE_FORMAT filled with callingClassName and the attribute's resource
         * name.
         */
        @JvmStatic
        fun requireThemeAttribute(attrRes: Int, context: Context, callingClassName: String): TypedValue {
            return resolveThemeAttribute(context, attrRes) ?: throw IllegalArgumentException(
                String.format(THEME_ERROR_MESSAGE_FORMAT, callingClassName, context.resources.getResourceName(attrRes))
            )
        }

        /**
         * Skips a field of any type: reads its size from the tag, then moves past the payload
         * without decoding it; with an extended header the size int is consumed first.
         */
        @JvmStatic
        fun skipField(stream: Parcel, tag: Int) {
            val size = readHeaderSize(stream, tag)
            stream.setDataPosition(stream.dataPosition() + size)
        }

        /**
         * Finds the descriptor that actually carries the value, recursively: a contextual
         * descriptor becomes the module's registered serializer's descriptor, an inline one its
         * single wrapped element. Example: an inline class wrapping a String resolves to the
         * String descriptor.
         */
        @JvmStatic
        fun carrierDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
            var result = descriptor
            if (descriptor.kind == SerialKind.CONTEXTUAL) {
                val kClass = descriptor.capturedKClass
                if (kClass != null) {
                    // An unregistered contextual class, or one without a captured class, keeps the
                    // contextual descriptor itself.
                    module.getContextual(kClass)?.let { result = carrierDescriptor(it.descriptor, module) }
                }
            } else if (descriptor.isInline) {
                // Nested wrappers unwrap one level per call until neither rule applies.
                result = carrierDescriptor(descriptor.getElementDescriptor(0), module)
            }
            return result
        }

        // MurmurHash3 mixing step
        @JvmStatic
        fun hashInt(instance: Int): Int =
            (Integer.rotateLeft((instance * C1.toLong()).toInt(), 15) * C2.toLong()).toInt()

        /**
         * Characters below '~' are looked up in CharTypes.table, so it must cover codes 0 to 125;
         * '~' and anything above get class 0.
         */
        @JvmStatic
        fun charToTokenClass(c: Char): Byte = if (c < '~') CharTypes.table[c.code] else 0.toByte()

        /**
         * Null hashes as 0, and hashInt(0) is 0, since multiplication and rotation keep zero at
         * zero.
         */
        @JvmStatic
        fun hashObject(obj: Any?): Int = hashInt(obj?.hashCode() ?: 0)

        /**
         * Throws IllegalArgumentException when expression is false; lenientFormat fills the %s
         * placeholder in template with value and tolerates a mismatched placeholder count.
         */
        @JvmStatic
        fun checkArgument(value: Long, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(template, value))
            }
        }

        /**
         * Same as checkArgument, but with a fixed message.
         */
        @JvmStatic
        fun checkMessage(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Picks how JSON reads or writes a structure: POLY_OBJ for any polymorphic kind, LIST for
         * lists, MAP for maps with primitive or enum keys, and OBJ for every other kind, such as
         * classes and objects.
         */
        @JvmStatic
        fun structureModeFor(descriptor: SerialDescriptor, format: Json): StructureMode {
            val kind = descriptor.kind
            val mode: StructureMode
            if (kind is PolymorphicKind) {
                mode = StructureMode.POLY_OBJ
            } else if (kind == StructureKind.LIST) {
                mode = StructureMode.LIST
            } else if (kind == StructureKind.MAP) {
                // The key descriptor is unwrapped first, so a map keyed by an inline class around
                // a String counts as primitive-keyed.
                val keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), format.serializersModule)
                val keyKind = keyDescriptor.kind
                // Structured keys are allowed only when the Json configuration enables them, and
                // the map is then handled in LIST mode; otherwise JsonErrors reports an invalid
                // key kind.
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

        /**
         * Shows the forced-update dialog for forcedUpdate using the restartable composable
         * convention: changed carries the caller's change bits, and bits 1 and 2 of defaults mark
         * forcedUpdate and onAction as omitted.
         */
        @JvmStatic
        fun ForcedUpdate(forcedUpdate: ForcedUpdateState, onAction: Function1<*, *>?, composer: UiComposer, changed: Int, defaults: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(2006790855)
            var dirty: Int
            // For each parameter, the code either trusts the caller's bits or asks the composer
            // whether the value changed, and folds the result into dirty.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.changed(forcedUpdate)) 4 else 2)
            } else {
                dirty = changed
            }
            // When onAction is omitted it is replaced by NoOpConsumer, but only on the branch that
            // actually composes.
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
            // When the dirty bits show neither parameter changed and the composer is skipping, the
            // previous output is kept and the dialog is not rebuilt.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (actionDefaulted != 0) {
                    action = NoOpConsumer
                }
                // Both flags false means the dialog cannot be dismissed with the back button or by
                // tapping outside.
                val properties = DialogProperties(false, false)
                MoreStateUpdate.show(
                    UnitSupplier,
                    PageRepository.composableLambda(composerImpl, 910793599, ScreenLambda(forcedUpdate, 15, action)),
                    null, null, null, NoOpLabel.title, NoOpLabel.text, null,
                    0L, 0L, 0L, 0L, 0.0f, properties, composerImpl, 1769526, 3072, 8092
                )
            }
            // The restart scope calls this function again with the same inputs and with the force
            // bit set in changed, so a recomposition that state triggers re-enters here.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ForcedUpdate(forcedUpdate, action, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Valid indexes are 0 until size. Example: index 5 with size 5 throws
         * IndexOutOfBoundsException "index (5) must be less than size (5)"; index -1 reports the
         * negative case.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A non-negative index paired with a negative size throws IllegalArgumentException
            // instead of IndexOutOfBoundsException.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Turns a JSON lexer token class into readable text for error messages; codes not listed
         * are described as "valid token".
         */
        @JvmStatic
        fun describeToken(token: Byte): String = when (token.toInt()) {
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

        /**
         * Null throws NullPointerException and an empty string throws IllegalArgumentException,
         * both carrying errorMessage.
         */
        @JvmStatic
        fun checkNotEmpty(value: String?, errorMessage: String) {
            if (value == null) throw NullPointerException(errorMessage)
            checkMessage(errorMessage, !TextUtils.isEmpty(value))
        }

        /**
         * Multiplying as Long cannot overflow, so the range check sees the true total. Example: 2
         * years and -3 months give 21; 200,000,000 years give 2,400,000,000, which exceeds
         * Int.MAX_VALUE and throws.
         */
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Int {
            val total = years.toLong() * 12 + months
            if (-2147483648L > total || total > 2147483647L) {
                throw IllegalArgumentException("The total number of months in $years years and $months months overflows an Int")
            }
            return total.toInt()
        }

        /**
         * Only validates: throws NullPointerException with message for null and reads nothing from
         * obj.
         */
        @JvmStatic
        fun readObject(obj: Any?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        /**
         * Reads an object header and returns the absolute position where the object's fields end,
         * to be passed to checkParcelSizeEnd once the fields are read.
         */
        @JvmStatic
        fun readObjectHeader(stream: Parcel): Int {
            val tag = stream.readInt()
            // pos is taken after the size is read, so an extended header's size int is not counted
            // in the object's span.
            val size = readHeaderSize(stream, tag)
            val pos = stream.dataPosition()
            // toChar keeps only the low 16 bits, which must match the header id; otherwise the
            // whole tag is reported in hex.
            if (tag.toChar() != '\u4f45') {
                throw ParcelException("Expected object header. Got 0x" + Integer.toHexString(tag), stream)
            }
            // end < pos catches overflow and negative sizes: pos 100 with size 2,147,483,600 wraps
            // to a negative end; an end past dataSize is rejected too.
            val end = size + pos
            if (end < pos || end > stream.dataSize()) {
                throw ParcelException("Size read is invalid start=$pos end=$end", stream)
            }
            return end
        }

        /**
         * sRGB decoding to linear light for inputs from 0 to 1. Example: 0.5 becomes about 0.214;
         * values at or below 0.04045 use the linear segment, so 0.02 becomes about 0.00155.
         */
        @JvmStatic
        fun srgbToLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

        /**
         * Identical in effect to readObject.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        /**
         * Verifies an RSA signature over the SHA-256 digest of the UTF-8 bytes of dataToVerify;
         * false means either a mismatch or a failure on the way.
         */
        @JvmStatic
        fun verifySignature(base64Key: PublicKey, dataToVerify: String, signature: String): Boolean {
            return try {
                val signatureInstance = Signature.getInstance("SHA256withRSA")
                signatureInstance.initVerify(base64Key)
                signatureInstance.update(dataToVerify.toByteArray(Charsets.UTF_8))
                // The signature text must be URL-safe Base64; malformed text throws inside the try
                // and so returns false.
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                signatureInstance.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Multipliers used only by hashInt; the products are taken as Long and truncated back to
         * Int.
         */
        private const val C1 = -0x3361d2af
        private const val C2 = 0x1b873593

        /**
         * Placeholder 1 takes the caller's class name and placeholder 2 the attribute's resource
         * name; requireThemeAttribute fills them.
         */
        private const val THEME_ERROR_MESSAGE_FORMAT =
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either " +
                    "set the attribute in your theme or update your theme to inherit from " +
                    "Theme.MaterialComponents (or a descendant)."

        /**
         * Compares a size that is already known with the expected one; unlike readAndEnforceSize
         * it reads nothing from the parcel.
         */
        @JvmStatic
        fun enforceSize(parcel: Parcel, position: Int, expectedSize: Int) {
            if (position != expectedSize) {
                throw ParcelException(
                    "Expected size " + expectedSize + " got " + position +
                            " (0x" + Integer.toHexString(position) + ")",
                    parcel
                )
            }
        }

        /**
         * Reads the size from the tag, consuming an extended size int if there is one, and throws
         * ParcelException showing the size in decimal and hex when it differs from expectedSize.
         */
        @JvmStatic
        fun readAndEnforceSize(parcel: Parcel, position: Int, expectedSize: Int) {
            val headerSize = readHeaderSize(parcel, position)
            if (headerSize != expectedSize) {
                throw ParcelException(
                    "Expected size " + expectedSize + " got " + headerSize +
                            " (0x" + Integer.toHexString(headerSize) + ")",
                    parcel
                )
            }
        }

        /**
         * Creates a new active job with no parent, so cancelling it affects no other job and no
         * parent can cancel it.
         */
        @JvmStatic
        fun newEmpty(): CompletableJob {
            return kotlinx.coroutines.Job(null)
        }

        /**
         * Throws IllegalStateException rather than IllegalArgumentException, for checks on object
         * state.
         */
        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size, the valid position just past the end.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(positionMessage(index, size, "index"))
            }
        }

        /**
         * Valid ranges satisfy 0 <= start <= end <= size, so an empty range with start == end
         * passes. Example: start 3, end 2, size 5 reports "end index (2) must not be less than
         * start index (3)".
         */
        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        positionMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        positionMessage(end, size, "end index")
                    } else {
                        Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /**
         * Reads key from bundle and checks its runtime class against type, accepting subclasses
         * through isAssignableFrom.
         */
        @JvmStatic
        fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
            val value: Any? = bundle.get(key)
            // A missing key and a stored null both yield defaultValue.
            if (value == null) {
                return defaultValue
            }
            // A present value of the wrong class throws IllegalStateException naming the key and
            // both class names.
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

        /**
         * Always writes under the key "value": Double and Long keep their types, and anything
         * else, an Int included, is stored as its string, so 5 becomes "5".
         */
        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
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
         * Finds a serializer for kClass by reflection, trying in turn: plain enum, interface,
         * Companion, object INSTANCE, named companion, nested $serializer object, then polymorphic
         * annotations. args supply type-argument serializers to companion lookups. Returns null
         * when nothing applies.
         */
        @JvmStatic
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun compiledSerializer(
            kClass: KClass<*>,
            vararg args: kotlinx.serialization.KSerializer<*>
        ): kotlinx.serialization.KSerializer<*>? {
            // Works on the Java class because annotations, fields and nested classes are read
            // through Java reflection.
            val jClass = kClass.java
            // Enums without serialization annotations get a plain enum serializer
            if (jClass.isEnum &&
                jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) == null &&
                jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null
            ) {
                val enumConstants = jClass.enumConstants
                val canonicalName: String = jClass.canonicalName
                // The library builds the plain enum serializer from canonicalName and enumConstants.
                return kClass.serializerOrNull()
            }
            // For an interface, check it directly
            if (jClass.isInterface) {
                // An interface with no @Serializable, or one whose serializer is
                // PolymorphicSerializer, gets a polymorphic serializer; an interface with a custom
                // serializer falls through to the companion lookups.
                val annot = jClass.getAnnotation(kotlinx.serialization.Serializable::class.java)
                if (annot == null || annot.with == kotlinx.serialization.PolymorphicSerializer::class) {
                    val serializer =
                        kotlinx.serialization.PolymorphicSerializer(jClass.kotlin)
                    return serializer
                }
            }
            // Any failure reading the Companion field, including its absence, yields null instead
            // of propagating.
            val companion: Any? = try {
                val declaredField = jClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                declaredField.get(null)
            } catch (e: Throwable) {
                null
            }
            // The companion's serializer method must take exactly args.size serializers; see
            // findSerializer.
            var serializer = if (companion == null) null else findSerializer(companion, *args)
            if (serializer == null) {
                // A Kotlin object exposing a single serializer() method
                val canonicalName: String? = jClass.canonicalName
                // Classes in java. and kotlin. packages, and classes without a canonical name such
                // as anonymous or local ones, skip the object lookup.
                serializer = if (canonicalName != null &&
                    !canonicalName.startsWith("java.") &&
                    !canonicalName.startsWith("kotlin.")
                ) {
                    // singleOrNull means the object lookup applies only when exactly one static
                    // field named INSTANCE has the class's own type.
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
                        // A missing method or a result that is not a serializer gives null, and
                        // the search continues.
                        method?.invoke(instance) as? kotlinx.serialization.KSerializer<*>
                    }
                } else {
                    null
                }
                if (serializer == null) {
                    // Companion found through an annotated nested class
                    val companionClass = jClass.declaredClasses.firstOrNull {
                        // Only the first nested class carrying NamedCompanion is tried, and its
                        // field on jClass must have that nested class's simple name.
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
                    // A failed field read leaves namedCompanion null, which skips this lookup and
                    // moves on to the nested serializer object.
                    if (namedCompanion != null) {
                        serializer = findSerializer(namedCompanion, *args)
                    }
                    if (serializer == null) {
                        // Generated serializer object nested in the class
                        serializer = try {
                            // singleOrNull yields null when no nested class named $serializer
                            // exists. A missing INSTANCE field gives null, while other reflection
                            // errors propagate.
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
                        // Without @Polymorphic, only @Serializable(with =
                        // PolymorphicSerializer::class) still leads to a polymorphic serializer;
                        // no annotation, or any other serializer, gives null.
                        val annot = jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) ?: return null
                        if (annot.with != kotlinx.serialization.PolymorphicSerializer::class) {
                            return null
                        }
                    }
                    return kotlinx.serialization.PolymorphicSerializer(jClass.kotlin)
                }
            }
            // Reached only when the Companion lookup or the object lookup succeeded.
            return serializer
        }

        // Reads a size-prefixed Bundle field and skips to the end of the field.
        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // Size 0 marks an absent Bundle: null is returned and the position stays right after
            // the header.
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            // Jumping to start plus size, rather than relying on how far readBundle advanced,
            // keeps the following fields aligned whatever the payload consumed.
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        /**
         * Same size-0 and jump-to-end rules as readBundle, with creator building the object from
         * the payload.
         */
        @JvmStatic
        fun <T> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Parcelable? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        /**
         * Same size-0 and jump-to-end rules as readBundle, reading one string.
         */
        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        /**
         * Inverse of srgbToLinear: 0.214 maps back to about 0.5, and inputs at or below 0.0031308
         * are only scaled by 12.92.
         */
        @JvmStatic
        fun linearToSrgb(f: Float): Float =
            if (f <= 0.0031308f) f * 12.92f else (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

        /**
         * Same size-0 and jump-to-end rules as readBundle; createTypedArray builds the array and
         * each element with creator.
         */
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        /**
         * Builds the whole JSON text in memory before a single write; the writer is neither
         * flushed nor closed, which stays with the caller.
         */
        @JvmStatic
        fun encodeJson(json: kotlinx.serialization.json.Json, writer: java.io.Writer, serializer: kotlinx.serialization.KSerializer<Any?>, value: Any?) {
            // The library's streaming encoder starts in OBJ mode at the top level, and the format's
            // prettyPrint decides how the output is laid out.
            writer.write(json.encodeToString(serializer, value))
        }

        // Throws the job's cancellation exception if the context's job is no longer active.
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureJobActive(context: CoroutineContext) {
            // A context without a Job never throws; only an inactive job, whether cancelled or
            // completed, raises its cancellation exception.
            val job = context.get(Job) as Job?
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * Pass the end returned by readObjectHeader after the fields are read; the position must
         * land exactly on end, so reading too little throws just as reading too much does.
         */
        @JvmStatic
        fun checkParcelSizeEnd(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw ParcelException("Overread allowed size end=" + end, parcel)
            }
        }

        /** Parses a PEM-encoded RSA public key. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        public fun decodePublicKey(key: String): PublicKey {
            // Removes line feeds and the PEM marker lines, leaving the Base64 body of the key.
            val pubKeyString =
                key
                    .replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")

            // Malformed Base64 throws IllegalArgumentException here, before any key parsing.
            val pubKey = Base64.decode(pubKeyString, Base64.DEFAULT)
            // The decoded bytes are treated as an X.509 SubjectPublicKeyInfo structure and turned
            // into a PublicKey by the RSA KeyFactory.
            val x509publicKey = X509EncodedKeySpec(pubKey)
            val kf = KeyFactory.getInstance("RSA")

            return kf.generatePublic(x509publicKey)
        }

        /**
         * Always throws; the message shows the character and its code as four hex digits,
         * zero-padded, so a tab appears as 0x0009.
         */
        @JvmStatic
        public fun throwIllegalCharacter(char: Char) {
            val hex = char.toInt().toString(radix = 16)
            var zeros = ""
            if (hex.length < 4) {
                zeros = "0".repeat(4 - hex.length)
            }
            throw IllegalArgumentException("Illegal character: $char (0x$zeros$hex)")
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
                // The reflective wrapper is replaced by a new one carrying the underlying cause
                // and its message; without a cause the original is rethrown.
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
        }

        /**
         * True when the context has no Job or its Job is still active; false only for a cancelled
         * or completed job.
         */
        @JvmStatic
        val CoroutineContext.isEnabled: Boolean
            get() {
                if (this[Job]?.isActive == false) return false
                return true
            }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean = c >= '0' && c <= '9'

        /**
         * Covers 0x80 to 0xFF, the characters that cost extra in every mode of chooseEncodingMode
         * except mode 5.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean = c >= '\u0080' && c <= '\u00ff'

        /**
         * The characters that are cheap in mode 3 of chooseEncodingMode: carriage return, '*',
         * '>', space, digits and A–Z.
         */
        @JvmStatic
        fun isUppercaseDigitOrSeparator(c: Char): Boolean =
            c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'

        /**
         * True when either Build.MANUFACTURER or Build.BRAND equals huawei, ignoring case.
         */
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

        // Picks the cheapest of six encoding modes for the text from the given position on.
        @JvmStatic
        fun chooseEncodingMode(startPos: Int, currentMode: Int, text: String): Int {
            // At or past the end there is nothing to weigh, so the current mode is kept.
            if (startPos >= text.length) {
                return currentMode
            }
            val costs: FloatArray
            // Starting costs: staying in the current mode is free. From mode 0 any switch costs 1,
            // or 1.25 for mode 5; from another mode a switch costs 2, or 2.25, and a return to
            // mode 0 costs 1.
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            var processed = 0
            // Adds a fractional cost per mode for each character; the loop always ends by
            // returning, at the latest when pos reaches the end of text.
            while (true) {
                val pos = startPos + processed
                if (pos == text.length) {
                    val minFlags = ByteArray(6)
                    val roundedCosts = IntArray(6)
                    // At the end of text the rounded-up totals decide.
                    val min = ceilAndFindMin(costs, roundedCosts, minFlags)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += minFlags[i]
                    }
                    // Mode 0 wins any tie it is part of; otherwise a sole minimum picks 5, 4, 2 or
                    // 3, in that order, and every other case falls back to mode 1.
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
                if (isAsciiDigit(c)) {
                    costs[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    costs[0] = ceil(costs[0]) + 2.0f
                } else {
                    costs[0] = ceil(costs[0]) + 1.0f
                }
                // Modes 1 and 2 charge 2/3 for space, digits and their own letter case (A–Z for
                // mode 1, a–z for mode 2), 4/3 for other characters and 8/3 for 0x80–0xFF.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        costs[1] += 2.6666667f
                    } else {
                        costs[1] += 1.3333334f
                    }
                } else {
                    costs[1] += 0.6666667f
                }
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        costs[2] += 2.6666667f
                    } else {
                        costs[2] += 1.3333334f
                    }
                } else {
                    costs[2] += 0.6666667f
                }
                // Mode 3 charges 2/3 for its small set and 10/3 or 13/3 otherwise; mode 4 charges
                // 3/4 for codes from space to '^' and 13/4 or 17/4 otherwise.
                if (isUppercaseDigitOrSeparator(c)) {
                    costs[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    costs[3] += 4.3333335f
                } else {
                    costs[3] += 3.3333333f
                }
                if (c >= ' ' && c <= '^') {
                    costs[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    costs[4] += 4.25f
                } else {
                    costs[4] += 3.25f
                }
                // Mode 5 costs exactly 1 per character, whatever the character.
                costs[5] += 1.0f
                // From the fourth character on, each step checks whether a mode is already clearly
                // cheaper. Example: "1234" from mode 0 totals 2.0, 3.67, 3.67, 3.67, 4.0 and 5.25,
                // rounded 2, 4, 4, 4, 4, 6, so mode 0 is returned after the fourth digit.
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
                    // Mode 0 needs a strict lead over all five other modes.
                    if (first < last && first < roundedCosts[1] && first < roundedCosts[2] && first < roundedCosts[3] && first < roundedCosts[4]) {
                        return 0
                    }
                    // When mode 5 is strictly cheaper than mode 0 it is returned at once;
                    // otherwise one of modes 1–4 must share the minimum for the search to stay
                    // open.
                    if (last >= first) {
                        val flag1 = minFlags[1]
                        val flag2 = minFlags[2]
                        val flag3 = minFlags[3]
                        val flag4 = minFlags[4]
                        if (flag1 + flag2 + flag3 + flag4 != 0) {
                            // A sole minimum among modes 4, 2 and 3 is taken, in that order.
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
                            // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit before it
                            // is weighed against mode 3.
                            if (secondPlusOne < first && secondPlusOne < last && secondPlusOne < roundedCosts[4] && secondPlusOne < roundedCosts[2]) {
                                val fourth = roundedCosts[3]
                                if (second < fourth) {
                                    return 1
                                }
                                if (second == fourth) {
                                    // When modes 1 and 3 tie, later characters are scanned. Mode 3
                                    // wins if '\r', '*' or '>' appears before the first character
                                    // that isUppercaseDigitOrSeparator rejects; otherwise mode 1 wins.
                                    for (i in startPos + processed + 1 until text.length) {
                                        val next = text[i]
                                        if (next == '\r' || next == '*' || next == '>') {
                                            return 3
                                        }
                                        if (!isUppercaseDigitOrSeparator(next)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // No mode is clearly ahead yet, so another character is read.
                            continue
                        }
                    }
                    // Reached when mode 5 is strictly cheaper than mode 0, or when none of modes
                    // 1–4 reaches the minimum.
                    return 5
                }
            }
        }

        // Merges two strings character by character; the first may be one character longer.
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            // Example: "abc" and "de" give "adbec"; equal lengths simply alternate, and any other
            // length difference throws.
            if (s1.length - s2.length !in 0..1) throw IllegalArgumentException("Invalid input received")
            val res = StringBuilder(s1.length + s2.length)
            for (i in s1.indices) {
                res.append(s1[i])
                if (s2.length > i) res.append(s2[i])
            }
            return res.toString()
        }

        /**
         * Keeps a single value bare and switches to a list only at the second: null then "a" gives
         * "a", adding "b" gives a new list [a, b], and "c" is appended in place to that list. An
         * ArrayList passed as the first item is itself taken as the list.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun appendToList(list: Any?, item: Any?): Any? {
            return when {
                list == null -> item
                list is ArrayList<*> -> (list as ArrayList<Any?>).also { it.add(item) }
                else -> ArrayList<Any?>(4).also { it.add(list); it.add(item) }
            }
        }

        /**
         * Stored as a 4-byte int; any non-zero value reads as true.
         */
        @JvmStatic
        fun readBoolean(parcel: Parcel, pos: Int): Boolean {
            readAndEnforceSize(parcel, pos, 4)
            return parcel.readInt() != 0
        }

        /**
         * Same size-0 and jump-to-end rules as readBundle, reading a strong binder reference.
         */
        @JvmStatic
        fun readNullableBinder(parcel: Parcel, pos: Int): IBinder? {
            val size = readHeaderSize(parcel, pos)
            val position = parcel.dataPosition()
            if (size == 0) return null
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(position + size)
            return binder
        }
        // Blends two ARGB colours in linear space; alpha is blended directly.
        @JvmStatic
        fun interpolateColor(from: Int, fraction: Float, to: Int): Int {
            // Equal colours return early, which skips the conversions and any rounding drift.
            if (from == to) return from
            val fA = ((from ushr 24) and 0xFF) / 255f
            val fR = srgbToLinear(((from ushr 16) and 0xFF) / 255f)
            val fG = srgbToLinear(((from ushr 8) and 0xFF) / 255f)
            val fB = srgbToLinear(((from ushr 0) and 0xFF) / 255f)
            val tR = srgbToLinear(((to ushr 16) and 0xFF) / 255f)
            val tG = srgbToLinear(((to ushr 8) and 0xFF) / 255f)
            val tB = srgbToLinear(((to ushr 0) and 0xFF) / 255f)
            // Alpha is interpolated directly, without the sRGB curve.
            val a = fA + fraction * (((to ushr 24) and 0xFF) / 255f - fA)
            val r = fR + fraction * (tR - fR)
            val g = fG + fraction * (tG - fG)
            val b = fB + fraction * (tB - fB)
            // Example: halfway from opaque black to opaque white gives linear 0.5, which converts
            // back to about 0.735 in sRGB, so each channel rounds to 188 and the result is
            // 0xFFBCBCBC.
            return (Math.round(a * 255f) shl 24) or
                    (Math.round(linearToSrgb(r) * 255f) shl 16) or
                    (Math.round(linearToSrgb(g) * 255f) shl 8) or
                    Math.round(linearToSrgb(b) * 255f)
        }
    
        // Rounds the six values up into ints and counts, per index, how often the smallest one was hit.
        @JvmStatic
        fun ceilAndFindMin(floats: FloatArray, ints: IntArray, counts: ByteArray): Int {
            // Only the first six entries of each array are used; counts ends with 1 at each index
            // whose rounded value equals the returned minimum and 0 elsewhere. Example: 2.0, 3.67,
            // 3.67, 3.67, 4.0, 5.25 give 2, 4, 4, 4, 4, 6, with counts 1, 0, 0, 0, 0, 0, and the
            // method returns 2.
            counts.fill(0)
            var min: Int = Integer.MAX_VALUE
            val size: Int = 6
            for (index in 0..size - 1) {
                val ceil: Double = Math.ceil(floats[index].toDouble())
                val x: Int = ceil.toInt()
                ints[index] = x
                // A new, smaller value clears the earlier flags, so only ties with the final
                // minimum stay marked.
                if (min > x) {
                    min = x
                    counts.fill(0)
                }
                if (min == x) {
                    val current = counts[index]
                    counts.set(index = index, value = current.plus(1).toByte())
                }
            }
            return min
        }
    
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findDecodingSerializer(
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<T> {
            // A null or unknown className makes the library's lookup throw instead of returning.
            return findPolymorphicSerializer(decoder, className)
        }
    
        /**
         * Prefers the registered serializer for value's runtime class; when none is found, the
         * library's throwing lookup reports the unregistered subclass.
         */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findEncodingSerializer(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            val serializer = findPolymorphicSerializerOrNull(encoder, value)
            if (serializer == null) {
                val subClass = value::class
                return findPolymorphicSerializer(encoder, value)
            }
            return serializer
        }
    
        /**
         * A ColorDrawable becomes a single-colour list, and on API 29 and later a
         * ColorStateListDrawable yields its own list; null and any other drawable give null.
         */
        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            if (this is ColorDrawable) {
                return ColorStateList.valueOf((this as ColorDrawable).color)
            }
            return if (Build.`VERSION`.SDK_INT >= 29 && this is ColorStateListDrawable) (this as ColorStateListDrawable).colorStateList else null
        }
    
        @JvmStatic
        fun buildDeepLink(variant: RouteDestination): String {
            return buildUrl(variant, "spl://" + variant.title)
        }
    
        /**
         * Throws IllegalStateException naming the context when the context holds no Job.
         */
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            return context[Job] ?: error("Current context doesn't contain Job in it: $context")
        }
    
        /**
         * Renders a nav host driven by the controller taken from the ScoreQuery.query composition
         * local; when bit 1 of defaults is set, modifier is replaced with the plain Modifier.
         */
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
            // Skips when the modifier did not change and the composer allows skipping.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.Modifier
                }
                // The consumed value is cast to the controller type, so a provider of any other
                // type fails with ClassCastException.
                app.compose.ComposeBridges.navHost(
                    composerImpl.consume(app.navigation.locals.ScoreQuery.query) as g0_2,
                    "splash_main",
                    actualModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    app.navigation.compose.NavHostGraphLambda,
                    composerImpl,
                    ((dirty shl 6) and 0x380) or 0x30000038,
                    504,
                )
            }
            val scope = composerImpl.endRestartGroup()
            // On recomposition the function is called again with the resolved modifier and with
            // the force bit set in changed.
            if (scope != null) {
                scope.updateScope { c, _ -> SplashScreen(androidx.compose.runtime.updateChangedFlags(changed or 1), defaults, c, actualModifier) }
            }
        }

        /**
         * Maps a story to a playlist: a page becomes a playable when its first rendition has a URL
         * and its base layer is a video or an image; every other page is dropped.
         */
        @JvmStatic
        fun StoryModel.toStoryUiModel(): BlazePlaylist {
            val pages = pages
            val playables = pages.mapNotNull { storyItem ->
                val layer = storyItem.baseLayer
                // A missing rendition list, a first rendition that is not a RenditionsModel, or a
                // null URL drops the page.
                val content = (layer.content.renditions?.firstOrNull() as? RenditionsModel)?.url ?: return@mapNotNull null
                val uiItem = when (layer.type) {
                    BaseLayerType.VIDEO -> {
                        // Bit rate and file size come from the page's bounds and stay null when no
                        // bounds are found.
                        val videoBounds = storyItem.getBounds()
                        Video(
                            content,
                            storyItem.thumbnail.rendition.url,
                            videoBounds?.bitRate,
                            videoBounds?.fileSize
                        )
                    }

                    BaseLayerType.IMAGE -> Image(content, storyItem.duration)

                    else -> return@mapNotNull null
                }
                // Falls back to the expiry date when the creation date is missing or cannot be formatted
                val createdAt =
                    storyItem.createTime?.timeAgo() ?: storyItem.updateTime?.timeAgo()

                // The item's index comes from pages.indexOf, so it refers to the full page list
                // rather than to playables, and equal pages get the first match.
                BlazePlayableItem(
                    storyItem.id,
                    StoryUiModel(storyItem, this),
                    uiItem,
                    title,
                    createdAt,
                    this.assetsExpiryTime,
                    storyItem.cta,
                    pages.indexOf(storyItem).takeIf { it >= 0 },
                    this.isLive,
                    storyItem.isSkippable,
                    storyItem.isRead,
                    this.description,
                )
            }

            // currentPageIndex indexes the filtered playables. Example: pages video, unsupported,
            // image give two playables with page indexes 0 and 2; currentPageIndex 2 finds no
            // playable, so the current item is null.
            return BlazePlaylist(
                id,
                playables,
                playables.getOrNull(currentPageIndex),
                indexInArray,
                allViewed,
            )
        }

        /**
         * Maps the configuration DTO to UI models, filling in defaults for missing values;
         * platform configurations pass through unchanged.
         */
        @JvmStatic
        fun AppConfigurationsDto.toAppConfigUiModel(): AppConfigurations {
            // Each missing analytics or activity setting falls back to a fixed text default, and
            // allowActivitySync falls back to false.
            val config = Configurations(
                configurations.analyticsBatchIntervalInSeconds
                    ?: "30",
                configurations.analyticsMaxAllowedBatchSize
                    ?: "80",
                configurations.analyticsMinAllowedBatchSize
                    ?: "30",
                configurations.activityFetchTimeIntervalInSeconds
                    ?: "300",
                configurations.activitySyncMinAllowedBatchSize
                    ?: "10",
                configurations.activitySyncTimeIntervalInSeconds
                    ?: "20",
                configurations.allowActivitySync
                    ?: false,
            )

            val platform = platformConfigurations

            val adsConfig = try {
                val storyAdConfigs = mutableListOf<StoryAdsConfig>()
                val momentsAdConfigs = mutableListOf<MomentsAdsConfig>()

                // A config needs isActive true, with null counting as inactive, and both times
                // present. STORY and MOMENT types go through their factory methods, a null factory
                // result is dropped, and any other type is ignored.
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
                            val config = AdsConfigurationFactory.createLocationConfig(adConfig, startTime, endTime)
                            if (config != null) {
                                storyAdConfigs.add(config)
                            }
                        }

                        AdsConfigurationsDto.ConfigType.MOMENT -> {
                            val config = AdsConfigurationFactory.createSingleIndexConfig(adConfig, startTime, endTime)
                            if (config != null) {
                                momentsAdConfigs.add(config)
                            }
                        }

                        else -> {
                        }
                    }
                }

                AdsConfigurations(
                    storyAdConfigs,
                    momentsAdConfigs,
                )
            } catch (t: Throwable) {
                // Any throwable while building ad configs is handed to
                // BlazeSDK.globalThrowableCatcher, and both lists come back empty, so ad problems
                // never fail the whole mapping.
                BlazeSDK.globalThrowableCatcher(t, null)
                AdsConfigurations(
                    emptyList<Any>(),
                    emptyList<Any>(),
                )
            }

            // Null when the DTO has no universal links section. Within it, a missing copy text
            // becomes an empty string, a missing copy or path section stays null, and null
            // protocol entries or a null protocol list leave an empty list.
            val universalLinks = universalLinksConfiguration?.let { config ->
                UniversalLinksConfiguration(
                    config.sharingCopy?.let { sharingCopyDto ->
                        SharingCopy(
                            sharingCopyDto.story.orEmpty(),
                            sharingCopyDto.moment.orEmpty()
                        )
                    },
                    config.sharingPath?.let { sharingPathDto ->
                        SharingPath(
                            sharingPathDto.story ?: "stories",
                            sharingPathDto.moment ?: "moments",
                        )
                    },
                    config.shareDomain.orEmpty(),
                    config.shareProtocol.orEmpty(),
                    config
                        .validProtocols
                        ?.mapNotNull { it }
                        .orEmpty(),
                )
            }

            return AppConfigurations(
                config,
                platform,
                adsConfig,
                universalLinks,
            )
        }
    }
}
