/*
 * Holds a set of device attributes and exports them as a JSON object, filtered through an
 * allowlist from the configuration provider. fromJson reads such an object back through
 * DeviceInfoBuilder, whose setters each return the builder so calls can chain before build.
 * forJsonPut rebuilds the JSON on every call. It is also the source for isEmpty and
 * hasNotificationsEnabled, so all three reflect the allowlist as it stands when called. Every key
 * this class writes goes through putDeviceKey, which the companion also exposes to other callers.
 */
package braze.app

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import com.braze.models.IPutIntoJson
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.JsonUtils.getOptionalString
import org.json.JSONException
import org.json.JSONObject

class DeviceInfo(
    private val configurationProvider: BrazeConfigurationProvider,
    private val androidVersion: String?,
    private val carrier: String?,
    private val model: String?,
    private val locale: String?,
    private val timezone: String?,
    private val resolution: String?,
    private val notificationsEnabled: Boolean?,
    private val isBackgroundRestricted: Boolean?,
    private val googleAdvertisingId: String?,
    private val adTrackingEnabled: Boolean?
) : IPutIntoJson<JSONObject>, ContainerHolder {

    /**
     * Starts false and nothing in this class sets it; isInitialized only reads it, so its value
     * depends on whoever holds the instance.
     */
    var initialized = false

    companion object DeviceInfoFactory {
        /**
         * Walks every DeviceKey and copies the matching value into the builder, while keys not
         * listed in this when reach the empty else and are ignored. String fields take whatever
         * getOptionalString returns. The three Boolean fields are set only when the key is
         * present, so an absent key leaves the builder's null instead of a default.
         */
        fun fromJson(provider: BrazeConfigurationProvider, jsonObject: JSONObject): DeviceInfo {
            val builder = DeviceInfoBuilder(provider)
            for (k in DeviceKey.values()) {
                val key = k.key
                when (k) {
                    DeviceKey.TIMEZONE -> builder.setTimezone(jsonObject.getOptionalString(key))
                    DeviceKey.CARRIER -> builder.setCarrier(jsonObject.getOptionalString(key))
                    DeviceKey.ANDROID_VERSION -> builder.setAndroidVersion(jsonObject.getOptionalString(key))
                    DeviceKey.RESOLUTION -> builder.setResolution(jsonObject.getOptionalString(key))
                    DeviceKey.LOCALE -> builder.setLocale(jsonObject.getOptionalString(key))
                    DeviceKey.MODEL -> builder.setModel(jsonObject.getOptionalString(key))
                    DeviceKey.NOTIFICATIONS_ENABLED -> {
                        if (jsonObject.has(key)) {
                            // Default true: a present but non-boolean value such as "abc" yields
                            // true here, whereas the background-restricted and ad-tracking
                            // branches fall back to false.
                            builder.setNotificationsEnabled(jsonObject.optBoolean(key, true))
                        }
                    }
                    DeviceKey.IS_BACKGROUND_RESTRICTED -> {
                        if (jsonObject.has(key)) {
                            builder.setIsBackgroundRestricted(jsonObject.optBoolean(key, false))
                        }
                    }
                    DeviceKey.GOOGLE_ADVERTISING_ID -> builder.setGoogleAdvertisingId(jsonObject.getOptionalString(key))
                    DeviceKey.AD_TRACKING_ENABLED -> {
                        if (jsonObject.has(key)) {
                            builder.setAdTrackingEnabled(jsonObject.optBoolean(key))
                        }
                    }
                    else -> {}
                }
            }
            return builder.build()
        }

        /**
         * Puts an item into the given json object with the given key if the
         * allowlist is either disabled or allows for the key.
         *
         * Note: If the key exists in the json object already and the value is non-null, it will be overwritten.
         */
        fun putDeviceKey(provider: BrazeConfigurationProvider, json: JSONObject, key: DeviceKey, value: Any?) {
            // With the allowlist on, a key missing from it is skipped and only logged at verbose
            // level; with it off, every key is written.
            if (provider.isDeviceObjectAllowlistEnabled && !provider.deviceObjectAllowlist.contains(key)) {
                brazelog(V) { AllowlistSkipMessage(key).invoke() }
            } else {
                // putOpt leaves the object unchanged when value is null, so unset fields produce
                // no key instead of a JSON null.
                json.putOpt(key.key, value)
            }
        }
    }

    /**
     * Builds the full JSON on each read; true when every field is null or filtered out, e.g. only
     * model set but MODEL not on an enabled allowlist gives true.
     */
    override val isEmpty: Boolean
        get() = forJsonPut().length() == 0

    fun hasNotificationsEnabled(): Boolean {
        // Tests only that the key is present, not its value: notificationsEnabled = false still
        // returns true, while a null field or an allowlist excluding the key returns false.
        return forJsonPut().has(DeviceKey.NOTIFICATIONS_ENABLED.key)
    }

    override fun forJsonPut(): JSONObject {
        val json = JSONObject()
        try {
            putDeviceKey(configurationProvider, json, DeviceKey.ANDROID_VERSION, androidVersion)
            putDeviceKey(configurationProvider, json, DeviceKey.CARRIER, carrier)
            putDeviceKey(configurationProvider, json, DeviceKey.MODEL, model)
            putDeviceKey(configurationProvider, json, DeviceKey.RESOLUTION, resolution)
            putDeviceKey(configurationProvider, json, DeviceKey.LOCALE, locale)
            putDeviceKey(configurationProvider, json, DeviceKey.NOTIFICATIONS_ENABLED, notificationsEnabled)
            putDeviceKey(configurationProvider, json, DeviceKey.IS_BACKGROUND_RESTRICTED, isBackgroundRestricted)
            // The advertising ID and timezone are also skipped when blank, so "" or "  " never
            // reach the JSON; the other strings are dropped only when null, by putOpt.
            if (!googleAdvertisingId.isNullOrBlank()) {
                putDeviceKey(configurationProvider, json, DeviceKey.GOOGLE_ADVERTISING_ID, googleAdvertisingId)
            }
            if (adTrackingEnabled != null) {
                putDeviceKey(configurationProvider, json, DeviceKey.AD_TRACKING_ENABLED, adTrackingEnabled)
            }
            if (!timezone.isNullOrBlank()) {
                putDeviceKey(configurationProvider, json, DeviceKey.TIMEZONE, timezone)
            }
        } catch (e: JSONException) {
            // The exception stops the remaining puts but keeps the keys already written, so a
            // partial object is returned.
            brazelog(E, e) { DeviceJsonErrorMessage() }
        }
        return json
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Every field starts null and build passes them straight to the constructor, so any setter
     * left uncalled keeps that attribute out of the exported JSON.
     */
    class DeviceInfoBuilder(private val configurationProvider: BrazeConfigurationProvider) {
        private var androidVersion: String? = null
        private var carrier: String? = null
        private var model: String? = null
        private var locale: String? = null
        private var timezone: String? = null
        private var resolution: String? = null
        private var notificationsEnabled: Boolean? = null
        private var isBackgroundRestricted: Boolean? = null
        private var googleAdvertisingId: String? = null
        private var adTrackingEnabled: Boolean? = null

        fun setAdTrackingEnabled(adTrackingEnabled: Boolean?) = apply { this.adTrackingEnabled = adTrackingEnabled }

        fun setIsBackgroundRestricted(isBackgroundRestricted: Boolean?) = apply { this.isBackgroundRestricted = isBackgroundRestricted }

        fun setNotificationsEnabled(notificationsEnabled: Boolean?) = apply { this.notificationsEnabled = notificationsEnabled }

        fun setAndroidVersion(androidVersion: String?) = apply { this.androidVersion = androidVersion }

        fun setCarrier(carrier: String?) = apply { this.carrier = carrier }

        fun setGoogleAdvertisingId(googleAdvertisingId: String?) = apply { this.googleAdvertisingId = googleAdvertisingId }

        fun build(): DeviceInfo {
            return DeviceInfo(
                configurationProvider,
                androidVersion,
                carrier,
                model,
                locale,
                timezone,
                resolution,
                notificationsEnabled,
                isBackgroundRestricted,
                googleAdvertisingId,
                adTrackingEnabled
            )
        }

        fun setLocale(locale: String?) = apply { this.locale = locale }

        fun setModel(model: String?) = apply { this.model = model }

        fun setResolution(resolution: String?) = apply { this.resolution = resolution }

        fun setTimezone(timezone: String?) = apply { this.timezone = timezone }
    }
}

private class AllowlistSkipMessage(private val key: DeviceKey) : () -> String {
    override fun invoke(): String =
        "Not adding device key <$key> to export due to allowlist restrictions."
}

private val DeviceJsonErrorMessage: () -> String = { "Caught exception creating device Json." }
