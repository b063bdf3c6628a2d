/*
 * The static method c builds one of these factories for an activity. It unwraps the activity's
 * component to the view-model entry point, takes that component's set of keys, and wraps its app
 * component and feature module for the creator. Routing compares cls.getName(), the fully
 * qualified binary name, against that set. A nested class must therefore appear in the form
 * Outer$Inner.
 */
package viewmodel;

import activity.HostActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.s1_2;

import component.ComponentBuilder;

import creation.ExtrasBundle;

import app.checks.ObjectHelpers;

import com.google.firebase.messaging.w_2;

import java.util.Set;

import ui.ViewModelRegistry;

/** Sends registered view model classes to the Hilt creator and all others to the delegate factory. */
public final class RoutingViewModelFactory implements s1_2 {
    /**
     * The shared key under which a caller may place a creation callback in the extras;
     * ViewModelCreator reads extras.map with this same key.
     */
    public static final q1_2 creationCallbackKey = new q1_2();
    public final s1_2 delegateFactory;
    public final ViewModelCreator hiltFactory;
    public final Set viewModelClassNames;

    public RoutingViewModelFactory(Set viewModelClassNames, s1_2 delegateFactory, ComponentBuilder componentBuilder) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegateFactory = delegateFactory;
        // The creator gets this factory as payload, kind 0 to select its view-model path, and the
        // component builder it configures on each request.
        this.hiltFactory = new ViewModelCreator(this, 0, componentBuilder);
    }

    public static RoutingViewModelFactory c(HostActivity activity, s1_2 delegateFactory) {
        // The result is then cast to ViewModelRegistry, so the component behind the activity must
        // implement both types, or a ClassCastException follows.
        ViewModelEntryPoint viewModelEntryPoint = (ViewModelEntryPoint) ObjectHelpers.unwrapComponent(ViewModelEntryPoint.class, activity);
        ViewModelRegistry viewModelRegistry = (ViewModelRegistry) viewModelEntryPoint;
        return new RoutingViewModelFactory(viewModelRegistry.viewModelKeys(), delegateFactory, new w_2(viewModelRegistry.appComponent, viewModelRegistry.featureModule));
    }

    @Override
    public final ViewModel a(Class cls) {
        if (this.viewModelClassNames.contains(cls.getName())) {
            this.hiltFactory.a(cls);
            throw null;
        }
        return this.delegateFactory.a(cls);
    }

    @Override
    public final ViewModel b(Class cls, ExtrasBundle extras) {
        // Both a and b use the same set test, so a class is routed the same way whether or not
        // extras are supplied.
        if (this.viewModelClassNames.contains(cls.getName())) {
            return this.hiltFactory.b(cls, extras);
        }
        return this.delegateFactory.b(cls, extras);
    }
}
