package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Gets view models from [owner]'s store (AndroidX ViewModelProvider). */
class ViewModelLocator(owner: ViewModelStoreOwner) {
    private val provider = ViewModelProvider(owner)

    fun <T : ViewModel> get(modelClass: Class<T>): T = provider.get(modelClass)

    /** One view model per [key], e.g. per widget id. */
    fun <T : ViewModel> getKeyed(modelClass: Class<T>, key: String): T = provider.get(key, modelClass)
}
