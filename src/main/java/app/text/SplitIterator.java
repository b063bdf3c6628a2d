/*
 * Lazily splits a character sequence into strings at the characters a matcher accepts, producing
 * one item per step. hasNext runs computeNext, which scans from searchPos, stores the item in
 * nextItem and marks it ready. next returns and clears that item and resets the state, so hasNext
 * can be called repeatedly without skipping items. Empty items can be dropped, and a limit caps
 * how many items are produced.
 */
package app.text;

import app.blaze.ArgCheck;

import format.MessageFormatter;

import app.ui.buttons.UiHelpers;

import split.SplitOptions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator implements Iterator {
    public final boolean omitEmptyStrings;
    public String nextItem;
    /**
     * Where the next scan starts; -1 means the rest of the input has been consumed.
     */
    public int searchPos = 0;
    /**
     * State codes: 1 means an item is ready, 2 means nothing is computed yet, 3 means the input is
     * exhausted, and 4 means a scan is under way or has failed.
     */
    public int state = 2;
    public final CharSequence input;
    /**
     * Items still allowed; when it reaches 1, the next item takes the rest of the input.
     */
    public int limit;

    public SplitIterator(SplitOptions options, CharSequence charSequence) {
        Object strategy = options.strategy;
        this.omitEmptyStrings = options.omitEmptyStrings;
        this.limit = Integer.MAX_VALUE;
        this.input = charSequence;
    }

    public final boolean computeNext() {
        int current = this.state;
        // A call during a scan, or after a scan that threw, fails here, because the state stays 4
        // until a scan finishes.
        if (current == 4) {
            throw new IllegalStateException();
        }
        int ordinal = current - 1;
        String item = null;
        if (current == 0) {
            throw null;
        }
        // Ordinal 0 (state 1) returns true because the item is already stored, ordinal 2 (state 3)
        // returns false, and only state 2 scans.
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.searchPos;
                while (true) {
                    int end = this.searchPos;
                    if (end != -1) {
                        // The scan assumes this object is a MatcherSplitter and asks its matcher's
                        // value whether each character is a separator.
                        MatcherSplitter splitter = (MatcherSplitter) this;
                        CharSequence text = splitter.input;
                        int length = text.length();
                        if (end >= 0 && end <= length) {
                            // Find the next separator at or after the search position
                            while (true) {
                                if (end >= length) {
                                    end = -1;
                                    break;
                                }
                                char ch = text.charAt(end);
                                if (((UiHelpers) splitter.matcher.value).isSeparator(ch)) {
                                    break;
                                }
                                end++;
                            }
                            int next;
                            // With no separator left, the item runs to the end and searchPos
                            // becomes -1, so the following call reports exhaustion; otherwise the
                            // scan resumes just after the separator.
                            if (end == -1) {
                                end = this.input.length();
                                this.searchPos = -1;
                                next = -1;
                            } else {
                                next = end + 1;
                                this.searchPos = next;
                            }
                            if (next == start) {
                                next++;
                                this.searchPos = next;
                                if (next > this.input.length()) {
                                    this.searchPos = -1;
                                }
                                continue;
                            }
                            if (start < end) {
                                this.input.charAt(start);
                            }
                            if (start < end) {
                                this.input.charAt(end - 1);
                            }
                            // Empty items are skipped by restarting from the new search position.
                            // With separator ',' the input "a,,b" yields "a", "" and "b", or just
                            // "a" and "b" when empties are omitted, and "a," yields "a" then "".
                            if (this.omitEmptyStrings && start == end) {
                                start = this.searchPos;
                                continue;
                            }
                            int remaining = this.limit;
                            // The last allowed item takes the remainder, including any separators,
                            // and ends the iteration.
                            if (remaining == 1) {
                                end = this.input.length();
                                this.searchPos = -1;
                                if (end > start) {
                                    this.input.charAt(end - 1);
                                }
                            } else {
                                this.limit = remaining - 1;
                            }
                            item = this.input.subSequence(start, end).toString();
                            break;
                        }
                        String message;
                        if (end >= 0) {
                            if (length < 0) {
                                String sizeMessage = ArgCheck.concat("negative size: ", length);
                                throw new IllegalArgumentException(sizeMessage);
                            }
                            message = MessageFormatter.format("%s (%s) must not be greater than size (%s)", "index", end, length);
                        } else {
                            message = MessageFormatter.format("%s (%s) must not be negative", "index", end);
                        }
                        throw new IndexOutOfBoundsException(message);
                    }
                    // searchPos was -1, so the input is exhausted and no item is stored.
                    this.state = 3;
                    break;
                }
                this.nextItem = item;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Consumes the ready item: the state returns to 2 so the next call scans again, and nextItem
     * is cleared; when nothing is left it throws NoSuchElementException.
     */
    public final Object nextValue() {
        if (computeNext()) {
            this.state = 2;
            String strSubSequence = this.nextItem;
            this.nextItem = null;
            return strSubSequence;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        rejectRemove();
        throw null;
    }

    /**
     * Removal is unsupported, so this always throws UnsupportedOperationException.
     */
    public final void rejectRemove() {
        throw new UnsupportedOperationException();
    }
}
