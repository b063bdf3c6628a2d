package app.blaze.feed;

import kotlin.coroutines.Continuation;

import interactions.InteractionWebView;

import lambda.ContinuationImpl;

/**
 * Suspended state for `removeInteraction`; `webView` survives across the suspension.
 */
public final class RemoveInteractionContinuation extends ContinuationImpl {
    public InteractionWebView webView;
    public Object result;
    public int label;
    public final PlayerAdapter adapter;

    public RemoveInteractionContinuation(PlayerAdapter playerAdapter, Continuation completion) {
        super(completion);
        this.adapter = playerAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call treats this frame as a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.removeInteraction(0, this);
    }
}
