/*
 * Keeps DependencyProcessor.process's working state (maps, mutex, iterator, current entry, last
 * value) in fields so that the method can suspend and later resume with this same object.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

import lambda.ContinuationImpl;

public final class DependencyContinuation extends ContinuationImpl {
    public Map dependencyMap;
    public Mutex mutex;
    public final DependencyProcessor owner;
    public Object result;
    public DependencyKey currentEntry;
    public Iterator iterator;
    public Map subscribers;
    public int label;
    public Object lastValue;

    public DependencyContinuation(DependencyProcessor dependencyProcessor, Continuation continuation) {
        super(continuation);
        this.owner = dependencyProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching its other bits, then re-enters owner.process
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
