package shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Gives a view model its coroutine scope, which is cancelled when the view model is cleared. */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static CoroutineScope create(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
