/*
 * Creates photo widget models in the loading state and loads them through fetchLocalizedItems,
 * which receives the collector, this factory and the model.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import sources.DataSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

public final class PhotoWidgetFactory extends WidgetFactory {
    public final DataSource dataSource;

    public PhotoWidgetFactory(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        return new PhotoWidgetData(coreData, LoadingState.instance);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow load(WidgetModel data) {
        // Each collection of the returned flow runs fetchLocalizedItems again, with the model cast
        // to PhotoWidgetData at collection time.
        return FlowKt.flow((collector, continuation) -> FetchLocalizedItemsKt.fetchLocalizedItems((FlowCollector) collector, this, (PhotoWidgetData) data, (Continuation) continuation));
    }
}
