/*
 * A ViewModel base class that gets a coroutine scope from ScopeFactory at construction and does
 * nothing on clear.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import shared.ScopeFactory;

public class ScopedViewModel extends ViewModel {
    public final CoroutineScope scope = ScopeFactory.create(this);

    @Override
    public void onCleared() {
    }
}
