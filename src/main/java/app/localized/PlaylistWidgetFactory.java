/*
 * Creates playlist widget models in the loading state and loads them through fetchLocalizedPage,
 * passing it the collector, this factory and the model.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.tagmanager.NotificationParams;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

public final class PlaylistWidgetFactory extends WidgetFactory {
    public final NotificationParams dataSource;

    public PlaylistWidgetFactory(NotificationParams dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        return new PlaylistWidgetData(coreData, LoadingState.instance);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow load(WidgetModel data) {
        // The model must be a PlaylistWidgetData. Because the cast sits inside the flow body, any
        // other type fails when the flow is collected, not when load is called.
        return FlowKt.flow((collector, continuation) -> FetchLocalizedPageKt.fetchLocalizedPage((FlowCollector) collector, this, (PlaylistWidgetData) data, (Continuation) continuation));
    }
}
