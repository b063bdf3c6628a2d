/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in line with the notification
 * channels enabled in BridgeHolder. Each enabled key is matched to the NotificationChannel2 whose
 * prefix equals it. topicsFor turns a channel into topic names that carry a language suffix taken
 * from the default locale. subscribeAll and subscribeChannel feed those names to subscribeTopic,
 * which subscribes, rebuilds the topics list through refreshTopics and sends a debug broadcast;
 * unsubscribeTopic does the same for removal.
 */
package coroutines;

import analytics.AnalyticsSingleton;

import app.blaze.ArgCheck;
import app.bridge.BridgeHolder;
import app.catalog.model.NotificationChannel2;
import app.checks.ObjectHelpers;
import app.matchui.UiUtils;
import app.model.EventTypes;

import com.google.firebase.messaging.FirebaseMessaging;

import errors.ExceptionFactory;

import java.util.Iterator;

import topics.TopicManager;

import kotlin.collections.CollectionsKt;

import text.StringJoiner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class TopicSubscriber implements TopicManager {
   /**
    * Flattened topic names for all enabled channels. It is null until refreshTopics first runs and
    * is replaced as a whole on each refresh.
    */
   public ArrayList topics;
   public final BridgeHolder topicSource;

   public TopicSubscriber(BridgeHolder topicSource) {
      this.topicSource = topicSource;
   }

   /**
    * The language comes from the default locale: the first language constant gives "_ar", the
    * second gives "_en", and any other throws ExceptionFactory.
    */
   public static String buildTopicName(String team, String eventType) {
      Locale locale = Locale.getDefault();
      ObjectHelpers.checkNotNullValue("getDefault(...)", locale);
      int ordinal = UiUtils.toLanguageEnum(locale).ordinal();
      String languageSuffix;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new ExceptionFactory();
         }

         languageSuffix = "_en";
      } else {
         languageSuffix = "_ar";
      }

      String eventSuffix;
      // An empty event type adds no separator, so team "HIL" in Arabic gives team_hil_ar, while
      // event "goal" in English gives team_hil_goal_en after the Locale.ROOT lower-casing below.
      if (eventType.length() > 0) {
         eventSuffix = "_" + eventType;
      } else {
         eventSuffix = "";
      }

      String name = ArgCheck.appendAndBuild(StringJoiner.builderOf("team_", team), eventSuffix, languageSuffix).toLowerCase(Locale.ROOT);
      ObjectHelpers.checkNotNullValue("toLowerCase(...)", name);
      return name;
   }

   /**
    * Every enabled key must equal some channel's prefix, and a key with no match throws
    * NoSuchElementException. A repeated key adds that channel, and so its topics, twice.
    */
   public final void refreshTopics() {
      ArrayList keys = this.topicSource.getEnabledKeys();
      ArrayList enabledChannels = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
      Iterator keyIterator = keys.iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         Iterator channelIterator = ChannelCatalog.channels.iterator();

         while(true) {
            if (!((Iterator)channelIterator).hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            Object channel = ((Iterator)channelIterator).next();
            if (ObjectHelpers.equalsNullable(((NotificationChannel2)channel).prefix, key)) {
               enabledChannels.add(channel);
               break;
            }
         }
      }

      ArrayList channelTopics = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledChannels, 10));
      Iterator channelIterator = enabledChannels.iterator();

      while(channelIterator.hasNext()) {
         channelTopics.add(this.topicsFor((NotificationChannel2)channelIterator.next()));
      }

      // The new list replaces the old one rather than merging, so topics reflects only the current
      // enabled keys and subscribed clubs.
      this.topics = new ArrayList(CollectionsKt.flatten(channelTopics));
   }

   /**
    * The Firebase task returned by subscribeToTopic is not awaited, so the refresh runs before the
    * subscription completes. Subscribing a channel with n topics refreshes the list n times.
    */
   public final void subscribeTopic(String topic) {
      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      ObjectHelpers.checkNotNullValue("getInstance()", messaging);
      messaging.subscribeToTopic(topic);
      this.refreshTopics();
      BridgeHolder logger = AnalyticsSingleton.INSTANCE;
      Object[] args = new Object[0];
      // getClass() only null-checks the analytics singleton; broadcastDebug is static and is
      // called with an empty argument array.
      logger.getClass();
      BridgeHolder.broadcastDebug(args);
   }

   /**
    * Mirrors subscribeTopic: it removes the topic, rebuilds the list and sends the same empty
    * debug broadcast.
    */
   public final void unsubscribeTopic(String topic) {
      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      ObjectHelpers.checkNotNullValue("getInstance()", messaging);
      messaging.unsubscribeFromTopic(topic);
      this.refreshTopics();
      BridgeHolder logger = AnalyticsSingleton.INSTANCE;
      Object[] args = new Object[0];
      logger.getClass();
      BridgeHolder.broadcastDebug(args);
   }

   /**
    * Channel ordinal 0 yields one GENERAL topic, 1 yields one FANTASY topic, 2 yields one topic
    * per subscribed club and event type, and any other ordinal throws ExceptionFactory.
    */
   public final List topicsFor(NotificationChannel2 channel) {
      ObjectHelpers.checkParameterNotNull("channel", channel);
      int ordinal = channel.ordinal();
      List result;
      if (ordinal != 0) {
         String suffix;
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new ExceptionFactory();
            }

            // Clubs form the outer loop and event types the inner one, so two clubs and three
            // event types give six names grouped by club.
            Iterable clubs = (Iterable)this.topicSource.getSubscribedClubs();
            ArrayList clubTopics = new ArrayList(CollectionsKt.collectionSizeOrDefault(clubs, 10));
            Iterator clubIterator = clubs.iterator();

            while(clubIterator.hasNext()) {
               String club = (String)clubIterator.next();
               Iterable eventTypes = (Iterable)EventTypes.types;
               ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventTypes, 10));
               Iterator typeIterator = eventTypes.iterator();

               while(typeIterator.hasNext()) {
                  names.add(buildTopicName(club, (String)typeIterator.next()));
               }

               clubTopics.add(names);
            }

            result = CollectionsKt.flatten(clubTopics);
         } else {
            Locale locale = Locale.getDefault();
            ObjectHelpers.checkNotNullValue("getDefault(...)", locale);
            ordinal = UiUtils.toLanguageEnum(locale).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new ExceptionFactory();
               }

               suffix = "_en";
            } else {
               suffix = "_ar";
            }

            String topic = "FANTASY" + suffix;
            // Upper-casing in Locale.ROOT also lifts the suffix, so an English locale gives
            // FANTASY_EN.
            topic = topic.toUpperCase(Locale.ROOT);
            ObjectHelpers.checkNotNullValue("toUpperCase(...)", topic);
            result = ObjectHelpers.singletonListOf(topic);
         }
      } else {
         Locale locale = Locale.getDefault();
         ObjectHelpers.checkNotNullValue("getDefault(...)", locale);
         ordinal = UiUtils.toLanguageEnum(locale).ordinal();
         String suffix;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new ExceptionFactory();
            }

            suffix = "_en";
         } else {
            suffix = "_ar";
         }

         // Same pattern as the fantasy branch: an Arabic locale gives GENERAL_AR.
         String topic = "GENERAL" + suffix;
         topic = topic.toUpperCase(Locale.ROOT);
         ObjectHelpers.checkNotNullValue("toUpperCase(...)", topic);
         result = ObjectHelpers.singletonListOf(topic);
      }

      return result;
   }

   /**
    * Resolves keys to channels exactly as refreshTopics does and throws NoSuchElementException on
    * an unmatched key. It subscribes each channel as soon as it matches, so channels before a bad
    * key are already subscribed when the exception is thrown.
    */
   public final void subscribeAll() {
      Iterable keys = (Iterable)this.topicSource.getEnabledKeys();
      ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
      Iterator keyIterator = keys.iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         Iterator channelIterator = ChannelCatalog.channels.iterator();

         while(true) {
            if (!((Iterator)channelIterator).hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            Object channel = ((Iterator)channelIterator).next();
            if (ObjectHelpers.equalsNullable(((NotificationChannel2)channel).prefix, key)) {
               this.subscribeChannel((NotificationChannel2)channel);
               results.add(Unit.INSTANCE);
               break;
            }
         }
      }

   }

   /**
    * Topic names depend on the locale and the subscribed clubs at call time, because topicsFor
    * reads both.
    */
   public final void subscribeChannel(NotificationChannel2 channel) {
      ObjectHelpers.checkParameterNotNull("channel", channel);
      Iterator topicIterator = this.topicsFor(channel).iterator();

      while(topicIterator.hasNext()) {
         String topic = (String)topicIterator.next();
         this.subscribeTopic(topic);
      }

   }
}
