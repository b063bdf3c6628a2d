/*
 * Abstract base for dispatch elements, built on ContextElementBase with a null context and sharing
 * one static DispatcherHelper.
 */
package app.base;

import core.ContextElementBase;

import dispatch.DispatchElement;

import helpers.DispatcherHelper;

public abstract class BaseDispatcher extends ContextElementBase implements DispatchElement {
    public static final DispatcherHelper defaultHelper = new DispatcherHelper();

    protected BaseDispatcher() {
        super(null);
    }
}
