package com.ixsafen.blazesdk.core.external_modules.react_native

/** What a React Native wrapper of the SDK registers (BlazeExternalModulesBinder) so the SDK's events name its version. */
interface BlazeReactSDKHelperInterface {
    /** The React Native library's version, or null when it has none to report. */
    fun getReactNativeSDKVersion(): String?
}
