package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import flow.SafeFlow;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

public final class LabelWidgetFactory extends WidgetFactory {
    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        // Every new label widget starts in LoadingState.
        return new LabelWidgetData(coreData, LoadingState.INSTANCE);
    }

    @Override
    public final SafeFlow load(WidgetModel data) {
        // Only LabelWidgetData is accepted; any other model fails the cast.
        return new SafeFlow(new EmitNonEmptyLabel((LabelWidgetData) data, null));
    }
}
