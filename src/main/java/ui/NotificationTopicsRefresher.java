/*
 * Coroutine body that takes a Locale and resubscribes the application's notification topics.
 * create copies the application into a fresh instance that holds the locale. invoke runs that
 * instance's invokeSuspend at once and returns Unit. invokeSuspend sends a debug broadcast,
 * unsubscribes every topic in the subscriber's list, then calls subscribeAll.
 */
package ui;

import analytics.AnalyticsSingleton;

import app.bridge.BridgeHolder;

import app.checks.ObjectHelpers;

import com.drametor.spl.SplApplication;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.player.compose.ComponentsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import lambda.SuspendLambda;

import coroutines.TopicSubscriber;

import topics.TopicManager;

public final class NotificationTopicsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to Locale.
     */
    public Object locale;
    public final SplApplication application;

    public NotificationTopicsRefresher(SplApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object locale, Continuation continuation) {
        NotificationTopicsRefresher refresher = new NotificationTopicsRefresher(application, continuation);
        refresher.locale = locale;
        return refresher;
    }

    @Override
    public final Object invoke(Object locale, Object continuation) {
        // The body never returns the suspended marker, so its result is ignored and Unit is
        // returned directly.
        NotificationTopicsRefresher refresher = (NotificationTopicsRefresher) create((Locale) locale, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    // Refreshes the notification topic subscriptions for the new locale.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The resume result goes to ComponentsKt.throwIfFailure before any topic work.
        ComponentsKt.throwIfFailure(result);
        Locale locale = (Locale) this.locale;
        BridgeHolder bridge = AnalyticsSingleton.bridge;
        Objects.toString(locale);
        Object[] objects = new Object[0];
        bridge.getClass();
        BridgeHolder.broadcastDebug(objects);
        SplApplication splApp = this.application;
        TopicManager manager = splApp.notificationsManager;
        // An unset notificationsManager stops the refresh through ObjectHelpers.throwUninitialized
        // before any topic is unsubscribed.
        if (manager == null) {
            ObjectHelpers.throwUninitialized("splNotificationsManager");
            throw null;
        }
        // The manager must be a TopicSubscriber, whose topics list and subscribe calls are used
        // below.
        TopicSubscriber subscriber = (TopicSubscriber) manager;
        ArrayList topics = subscriber.topics;
        if (topics == null) {
            ObjectHelpers.throwUninitialized("subscribedTopics");
            throw null;
        }
        // Every listed topic is dropped before subscribeAll runs, so no earlier topic stays
        // subscribed unless subscribeAll adds it again.
        for (String topic : (ArrayList<String>) topics) {
            subscriber.unsubscribeTopic(topic);
        }
        // The manager is read from the application again after the loop and checked the same way.
        TopicManager manager1 = splApp.notificationsManager;
        if (manager1 == null) {
            ObjectHelpers.throwUninitialized("splNotificationsManager");
            throw null;
        }
        ((TopicSubscriber) manager1).subscribeAll();
        return Unit.INSTANCE;
    }
}
