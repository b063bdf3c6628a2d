/*
 * Function object that hands back the shared InitDataCache from SdkSingletons on each call.
 */
package app.coroutine

import app.blaze.di.SdkSingletons
import app.storage.dao.InitDataCache

internal object DefaultRepositoryProvider : () -> InitDataCache {
    override fun invoke(): InitDataCache = SdkSingletons.initDataCache
}
