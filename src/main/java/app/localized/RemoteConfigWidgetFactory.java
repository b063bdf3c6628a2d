package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.tagmanager.NotificationParams;

import config.RemoteConfigProvider;

import source.DataSource;

import flow.SafeFlow;

import app.home.widgets.LoadingState;

import app.home.widgets.WidgetModel;

import factory.WidgetFactory;

/**
 * Holds two NotificationParams sources, a gateway and the remote config provider. Only the
 * provider is checked for null.
 */
public final class RemoteConfigWidgetFactory extends WidgetFactory {
    public final NotificationParams firstDataSource;
    public final DataSource gateway;
    public final NotificationParams secondDataSource;
    public final RemoteConfigProvider remoteConfigProvider;

    public RemoteConfigWidgetFactory(
        NotificationParams firstDataSource,
        DataSource gateway,
        NotificationParams secondDataSource,
        RemoteConfigProvider remoteConfigProvider
    ) {
        ObjectHelpers.checkParameterNotNull("remoteConfigProvider", remoteConfigProvider);

        this.firstDataSource = firstDataSource;
        this.gateway = gateway;
        this.secondDataSource = secondDataSource;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final WidgetModel createData(NamWidgetEntity coreData) {
        // Uses the plain WidgetData, so no params are derived from the entity.
        return new WidgetData(coreData, LoadingState.INSTANCE);
    }

    @Override
    public final SafeFlow load(WidgetModel data) {
        // The data argument is not passed on. Each call builds the same RemoteConfigFlow from this
        // factory with the fixed arguments 0L and 60000L.
        return new SafeFlow(new RemoteConfigFlow(0L, 60000L, null, this));
    }
}
