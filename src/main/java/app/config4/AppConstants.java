/*
 * Holds two shared static instances, a FilterState and a Dispatcher, both created once when the
 * class loads.
 */
package app.config4;

import app.session.FilterState;

import dispatch.Dispatcher;

public abstract class AppConstants {
    public static final FilterState limiter = new FilterState(25);
    public static final Dispatcher dispatcher = new Dispatcher(23, 0);
}
