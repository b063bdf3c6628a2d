package app.auth2

import app.content.fetch.UserSessionStore
import app.user.FilterOption
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.reflect.typeOf

class UserStore(private val repository: UserSessionStore) {

    fun getUser() = repository.get(typeOf<FilterOption>()) as FilterOption?

    fun userFlow() = getUser().run {
        // Seeds DEFAULT when nothing is stored, before the flow is looked up.
        if (this == null) repository.put(FilterOption.DEFAULT, typeOf<FilterOption>())
        val cache = repository.cache
        // Reuse the cached flow if one was already registered, otherwise register a new one seeded with the stored user
        val flow = cache["user"] as? MutableSharedFlow<Any>
            ?: MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // The flow is registered under "user" only once, so later calls return it. With
        // DROP_OLDEST, tryEmit cannot fail, and replay 1 gives late collectors the latest user.
        return@run flow.also {
            if (!cache.containsKey("user")) {
                cache["user"] = flow
                repository.get(typeOf<FilterOption>())?.let { flow.tryEmit(it) }
            }
        }
    }
}
