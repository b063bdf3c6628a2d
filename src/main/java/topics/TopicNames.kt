package topics

import coroutines.TopicSubscriber

/** The topic of [team]'s [eventType] push messages in the app's language (TopicSubscriber names them). */
fun TopicManager.buildTopicName(team: String, eventType: String): String = TopicSubscriber.buildTopicName(team, eventType)
