package app.clientconfig

import com.pl.library.cms.nam.domain.di.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers that repositories and view models run their work on. */
class DispatcherProvider2 : DispatcherProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}
