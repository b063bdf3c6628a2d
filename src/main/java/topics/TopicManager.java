package topics;

import app.catalog.model.NotificationChannel2;

import java.util.List;

/** The push-topic subscriptions of the notification channels; TopicSubscriber keeps them. */
public interface TopicManager {
    void subscribeTopic(String topic);

    void unsubscribeTopic(String topic);

    void subscribeChannel(NotificationChannel2 channel);

    List<String> topicsFor(NotificationChannel2 channel);

    void subscribeAll();
}
