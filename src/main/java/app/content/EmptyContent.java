/*
 * Body content singleton that always reports a size of zero; reuse instance, since the class keeps
 * no per-object state.
 */
package app.content;

import body.BodyContent;

/**
 * A content with no body.
 */
public final class EmptyContent extends BodyContent {

    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long getSize() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
