package app.stories2

import app.blaze.di.SdkSingletons

// () -> Any? lambda returning the shared SdkSingletons instance.
object DefaultRepositoryProvider : Function0<Any?> {
    /**
     * Reads SdkSingletons.instance on every call rather than caching it here.
     */
    override fun invoke(): Any? = SdkSingletons.instance
}
