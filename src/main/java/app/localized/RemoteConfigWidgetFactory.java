/*
 * Factory for widgets that carry only an entity and a state. createData wraps the entity in a
 * plain WidgetData in the loading state, and load returns a flow driven by a RemoteConfigFlow
 * built around this factory. The factory holds two NotificationParams sources, a DataSource
 * gateway and the remote config.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.tagmanager.NotificationParams;

import app.config3.RemoteConfig;

import sources.DataSource;

import kotlinx.coroutines.flow.FlowKt;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

public final class RemoteConfigWidgetFactory extends WidgetFactory {
    public final NotificationParams firstDataSource;
    public final DataSource gateway;
    public final NotificationParams secondDataSource;
    public final RemoteConfig remoteConfigProvider;

    public RemoteConfigWidgetFactory(
        NotificationParams firstDataSource,
        DataSource gateway,
        NotificationParams secondDataSource,
        RemoteConfig remoteConfigProvider
    ) {
        // Only remoteConfigProvider is checked for null; the three data sources are stored as
        // given.
        ObjectHelpers.checkParameterNotNull("remoteConfigProvider", remoteConfigProvider);

        this.firstDataSource = firstDataSource;
        this.gateway = gateway;
        this.secondDataSource = secondDataSource;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        return new WidgetData(coreData, LoadingState.instance);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow load(WidgetModel data) {
        return FlowKt.flow(new RemoteConfigFlow(0L, 60000L, null, this));
    }
}
