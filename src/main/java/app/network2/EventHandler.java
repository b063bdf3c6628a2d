/*
 * Abstract callbacks a subclass implements for events and outgoing requests.
 */
package app.network2;

import app.apievents.Event;

import app.apicore.Request;

public abstract class EventHandler {
    public abstract void onEvent(Event event);

    public abstract void onRequest(Request request);
}
