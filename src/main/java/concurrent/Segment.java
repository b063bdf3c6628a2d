/*
 * A reentrant lock that subclasses extend with key lookup and entry insertion, each keyed by a
 * hash computed beforehand.
 */
package concurrent;

import java.util.concurrent.locks.ReentrantLock;

import views.ViewFinder;

public abstract class Segment extends ReentrantLock {

    public abstract Object lookup(final int keyHash, final Object key);

    /**
     * The argument order differs from lookup: here the key comes before its hash.
     */
    public abstract void insertEntry(final Object key, final int keyHash, final ViewFinder newValue,
                                           final FutureHandle oldValue);
}
