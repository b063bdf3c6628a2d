/*
 * Creates label widget models in the loading state and loads them by running emitNonEmptyLabel
 * inside a cold flow.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

public final class LabelWidgetFactory extends WidgetFactory {
    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        return new LabelWidgetData(coreData, LoadingState.instance);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow load(WidgetModel data) {
        // The body runs again for each collector. The model is cast to LabelWidgetData only at
        // that point, so a wrong type fails when the flow is collected.
        return FlowKt.flow((collector, continuation) -> EmitNonEmptyLabelKt.emitNonEmptyLabel((FlowCollector) collector, (LabelWidgetData) data, (Continuation) continuation));
    }
}
