package com.ixsafen.blazesdk.core.networking.annotations

/** Marks an SDK API call that needs the signed-in user's access token. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthNeeded
