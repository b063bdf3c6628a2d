/*
 * Supplies a Bundle to AndroidX's SavedStateRegistry in one of two modes chosen by constructor.
 * The registry constructor sets payload before registering under the restarter key, so the
 * instance is complete once the registry holds it.
 */
package app.dispatch;

import android.os.Bundle;

import app.checks.ObjectHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 carries an AppCompatActivity; kind 1 carries the names to restore and is the only kind that writes them
 * into the bundle.
 */
public final class SavedStateRestarter implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object payload;

    public SavedStateRestarter(AppCompatActivity activity) {
        this.kind = 0;
        this.payload = activity;
    }

    public SavedStateRestarter(androidx.savedstate.SavedStateRegistry registry) {
        this.kind = 1;
        ObjectHelpers.checkParameterNotNull("registry", registry);
        this.payload = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // p7.d_2
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) this.payload).getDelegate().getClass();
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                // The LinkedHashSet keeps insertion order, so the stored list follows the order
                // names were added, and an empty set yields an empty list.
                bundle2.putStringArrayList("classes_to_restore", new ArrayList<>((Collection) (Set) this.payload));
                return bundle2;
        }
    }
}
