/*
 * Binds a split iterator to a wrapped matcher, whose value the inherited scan reads to find
 * separators.
 */
package app.text;

import split.SplitOptions;

import app.libversion.TypedWrapper;

public final class MatcherSplitter extends SplitIterator {
    public final TypedWrapper matcher;

    public MatcherSplitter(TypedWrapper typedWrapper, SplitOptions options, CharSequence charSequence) {
        super(options, charSequence);
        this.matcher = typedWrapper;
    }
}
