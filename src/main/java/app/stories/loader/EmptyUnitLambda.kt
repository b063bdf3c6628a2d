/*
 * Returns the shared stories repository from SdkSingletons when invoked.
 */
package app.stories.loader

import app.blaze.di.SdkSingletons

internal object EmptyUnitLambda : Function0<Any?> {
    override fun invoke(): Any? {
        return SdkSingletons.storiesRepository
    }
}
