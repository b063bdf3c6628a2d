/*
 * A BaseRequestHandler subclass that adds no members of its own.
 */
package app.network3;

import app.engine.BaseRequestHandler;

public final class EmptyRequestHandler extends BaseRequestHandler {
}
