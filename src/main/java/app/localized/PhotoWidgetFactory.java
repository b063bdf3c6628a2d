package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import source.DataSource;

import flow.SafeFlow;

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
        // Every new photo widget starts in LoadingState.
        return new PhotoWidgetData(coreData, LoadingState.INSTANCE);
    }

    @Override
    public final SafeFlow load(WidgetModel data) {
        // Accepts only models built by createData; any other WidgetModel fails the cast with
        // ClassCastException.
        return new SafeFlow(new FetchLocalizedItems(this, (PhotoWidgetData) data, null));
    }
}
