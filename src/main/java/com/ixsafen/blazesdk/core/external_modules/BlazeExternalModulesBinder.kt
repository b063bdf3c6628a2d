package com.ixsafen.blazesdk.core.external_modules

import com.ixsafen.blazesdk.core.external_modules.react_native.BlazeReactSDKHelperInterface

/**
 * The SDK's outside modules: a React Native wrapper registers its helper here; null in a native app (this one), so the
 * events report the SDK type "Android" and the plain SDK version.
 */
object BlazeExternalModulesBinder {
    var reactNativeSDKHelper: BlazeReactSDKHelperInterface? = null
}
