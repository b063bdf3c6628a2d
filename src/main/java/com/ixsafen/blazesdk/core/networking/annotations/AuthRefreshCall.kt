package com.ixsafen.blazesdk.core.networking.annotations

/** Marks an SDK API call that creates or refreshes the user's session (its tokens), so it is sent without an access token. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRefreshCall
