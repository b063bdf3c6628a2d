/*
 * Creates feed card events, supporting only clicks and impressions, which it hands to
 * FeedCardEvents.factory. Feed cards have no dismissal or control events: those methods log a
 * warning naming the card id and return null, so callers must handle a null event.
 */
package braze.app

import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog

class FeedCardEventFactory : FeedCardEventCreator {
    /**
     * Returns null for every card id; the warning is its only effect.
     */
    override fun createCardDismissedEvent(cardId: String): FeedCardEvent? {
        brazelog(W) {
            DismissedEventErrorMessage(cardId).invoke()
        }
        return null
    }

    override fun createCardClickedEvent(cardId: String): FeedCardEvent? {
        return FeedCardEvents.factory.createCardClickedEvent(cardId)
    }

    override fun createCardControlEvent(cardId: String): FeedCardEvent? {
        brazelog(W) {
            ControlEventErrorMessage(cardId).invoke()
        }
        return null
    }

    override fun createCardImpressionEvent(cardId: String): FeedCardEvent? {
        return FeedCardEvents.factory.createCardImpressionEvent(cardId)
    }
}

private class DismissedEventErrorMessage(private val cardId: String) : () -> String {
    override fun invoke() = "Cannot create card dismissed event for Feed card. Returning null. Card id: $cardId"
}

private class ControlEventErrorMessage(private val cardId: String) : () -> String {
    override fun invoke() = "Cannot create card control event for Feed card. Returning null. Card id: $cardId"
}
