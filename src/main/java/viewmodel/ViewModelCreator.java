/*
 * Builds a view model in one of two ways chosen by kind. Kind 0 prepares the component builder
 * held in owner with the saved-state handle from the extras and a fresh PendingRequests. It then
 * creates a view-model component, looks the class name up in a provider table and in SharedMap,
 * and builds the instance from whichever holds it. Any other kind treats owner as a Context, finds
 * the application's component and returns an ActivityRetainedViewModel. That view model shares a
 * new ComponentHolder carrying the extras.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.s1_2;

import collect.MapBuilder;
import collect.SharedMap;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.firebase.messaging.w_2;

import component.ComponentBuilder;

import ui.stats.StatsUiUtils;

import creation.ExtrasBundle;

import app.checks.ObjectHelpers;

import modules.ViewModelModule;

import app.blaze.ArgCheck;

import provider.CreatorProvider;

import app.inject3.ActivityRetainedViewModel;
import app.inject3.ComponentHolder;
import retained.RetainedEntryPoint;

import java.io.Closeable;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import ui.AppComponent;
import ui.FeatureModule;
import ui.ViewModelCImpl;

/** Kind 0 builds Hilt view models; any other kind builds the retained component holder. */
public final class ViewModelCreator implements s1_2 {
    public final int kind;
    public final Object payload;
    /**
     * owner's type depends on kind. For kind 0 it must cast to ComponentBuilder and then to w_2;
     * otherwise it must be a Context. A mismatch fails with ClassCastException inside b.
     */
    public final Object owner;

    public ViewModelCreator(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final ViewModel b(Class cls, ExtrasBundle extras) {
        switch (this.kind) {
            case 0:
                PendingRequests pendingRequests = new PendingRequests();
                ComponentBuilder componentBuilder = (ComponentBuilder) this.owner;
                // The same handle is stored on the builder and passed straight to the new
                // ViewModelCImpl. The builder also keeps pendingRequests, whose drain is tied to
                // the view model's lifetime further down.
                f1_2 savedStateHandle = i1_2.c(extras);
                w_2 builderImpl = (w_2) componentBuilder;
                builderImpl.getClass();
                builderImpl.d = savedStateHandle;
                builderImpl.e = pendingRequests;

                // A new ViewModelCImpl with a fresh ViewModelModule is built on every call, so
                // nothing from an earlier request is reused here.
                ViewModelCImpl viewModelCImpl = new ViewModelCImpl((AppComponent) builderImpl.b, (FeatureModule) builderImpl.c, new ViewModelModule(), savedStateHandle);
                ViewModelCImpl viewModelComponent = (ViewModelCImpl) (ViewModelMapEntryPoint) ObjectHelpers.unwrapComponent(ViewModelMapEntryPoint.class, viewModelCImpl);
                viewModelComponent.getClass();
                // 19 equals the number of put calls below, and the map is sized for them up front.
                // Adding a view model means adding a put and raising this count to match.
                ArgCheck.checkNonNegative(19, "expectedSize");
                MapBuilder mapBuilder = new MapBuilder(19);
                mapBuilder.put("com.drametor.spl.home.screens.ArticleDetailsViewModel", viewModelComponent.articleDetailsViewModelProvider);
                mapBuilder.put("com.drametor.spl.home.screens.ArticlesListViewModel", viewModelComponent.articlesListViewModelProvider);
                mapBuilder.put("com.drametor.spl.fantasy.screens.FantasyViewModel", viewModelComponent.fantasyViewModelProvider);
                mapBuilder.put("com.drametor.spl.home.screens.HomeViewModel", viewModelComponent.homeViewModelProvider);
                mapBuilder.put("com.drametor.spl.main.MainViewModel", viewModelComponent.mainViewModelProvider);
                mapBuilder.put("com.drametor.spl.match_centre.screens.GarreMexViewModel", viewModelComponent.garreMexViewModelProvider);
                mapBuilder.put("com.drametor.spl.matches.screens.MatchesViewModel", viewModelComponent.matchesViewModelProvider);
                mapBuilder.put("com.drametor.spl.more.screens.MoreViewModel", viewModelComponent.moreViewModelProvider);
                mapBuilder.put("com.drametor.spl.more.screens.NotificationPreferencesViewModel", viewModelComponent.notificationPreferencesViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.OverviewViewModel", viewModelComponent.overviewViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.PlayerStatsViewModel", viewModelComponent.playerStatsViewModelProvider);
                mapBuilder.put("com.drametor.spl.screens.SplashViewModel", viewModelComponent.splashViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel", viewModelComponent.statsHubFilteringListViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel", viewModelComponent.statsHubFilteringViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.StatsHubViewModel", viewModelComponent.statsHubViewModelProvider);
                mapBuilder.put("com.drametor.spl.table.screens.TableViewModel", viewModelComponent.tableViewModelProvider);
                mapBuilder.put("com.drametor.spl.stats_hub.screens.TeamStatsViewModel", viewModelComponent.teamStatsViewModelProvider);
                mapBuilder.put("com.drametor.spl.common.base.webview.WebViewControllerViewModel", viewModelComponent.webViewControllerViewModelProvider);
                mapBuilder.put("com.drametor.spl.common.base.screen.WebViewViewModel", viewModelComponent.webViewViewModelProvider);
                // Lookup is by fully qualified class name. A null provider for a class outside the
                // table is handled by the branches below.
                CreatorProvider creatorProvider = (CreatorProvider) mapBuilder.build().get(cls.getName());
                q1_2 callbackKey = RoutingViewModelFactory.creationCallbackKey;
                // The callback is read with the key that RoutingViewModelFactory defines and may
                // be null.
                Function1 function1 = (Function1) extras.map.get(callbackKey);
                ((ViewModelMapEntryPoint) ObjectHelpers.unwrapComponent(ViewModelMapEntryPoint.class, viewModelCImpl)).getClass();
                // A non-null value here marks a class built through a callback, which receives
                // that value. Such a class must not also have a provider in the table.
                Object obj = SharedMap.INSTANCE.get(cls.getName());
                ViewModel viewModel;
                // There are four outcomes. With no SharedMap entry, a provider builds the view
                // model when there is no callback; a callback, or having no provider at all,
                // throws. With an entry and no provider, the callback is required and builds the
                // view model. With both an entry and a provider, an AssertionError is thrown. For
                // example, a class found only in the table, with no callback, is built by
                // creatorProvider.get().
                if (obj == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    } else if (creatorProvider != null) {
                        viewModel = (ViewModel) creatorProvider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (creatorProvider == null) {
                    if (function1 != null) {
                        viewModel = (ViewModel) function1.invoke(obj);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                } else {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }
                // The method reference binds this call's pendingRequests, so each view model
                // drains only the set created for it.
                Closeable closeable = pendingRequests::drainPending;
                // A view model that is already cleared closes the closeable at once; otherwise it
                // is closed when the view model is cleared.
                viewModel.addCloseable(closeable);
                return viewModel;
            default:
                // Retained path: the holder keeps the extras and is handed to both the builder and
                // the returned view model.
                ComponentHolder componentHolder = new ComponentHolder();
                componentHolder.extras = extras;
                Context context = (Context) this.owner;
                // owner is cast first, and the null check then runs before getApplicationContext
                // is called on it.
                ObjectHelpers.checkParameterNotNull("context", context);
                // The application is found from the application context and unwrapped to the
                // retained entry point. The result is then cast to AppComponent, and a component
                // of any other type throws ClassCastException.
                AppComponent appComponent = (AppComponent) (RetainedEntryPoint) ObjectHelpers.unwrapComponent(RetainedEntryPoint.class, StatsUiUtils.findApplication(context.getApplicationContext()));
                u4_2 retainedBuilder = new u4_2(appComponent.self, 0);
                retainedBuilder.d = componentHolder;
                FeatureModule featureModule = new FeatureModule((AppComponent) retainedBuilder.c);
                return new ActivityRetainedViewModel(featureModule, componentHolder);
        }
    }
}
