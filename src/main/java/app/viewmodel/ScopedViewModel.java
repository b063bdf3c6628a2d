package app.viewmodel;

import androidx.lifecycle.o1_2;

import scopes.CoroutineScope;

import shared.ScopeFactory;

/**
 * Base view model that builds one coroutine scope from itself during construction.
 */
public class ScopedViewModel extends o1_2 {
    public final CoroutineScope scope = ScopeFactory.create(this);

    @Override
    public void d() {
    }
}
