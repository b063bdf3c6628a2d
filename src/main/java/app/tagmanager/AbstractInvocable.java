/*
 * Wraps execute() in argument checks. evaluate() rejects a null array, null elements and the
 * ABSENT and PENDING sentinels, both before and after resolving each value through ViewFinder. It
 * then passes the resolved values to execute() and asserts that the result is non-null.
 */
package app.tagmanager;

import mc.Assert;
import n8.Context2;
import uq.ViewFinder;

public abstract class AbstractInvocable implements Evaluator {
    public abstract Values execute(Context2 ctx, Values... values);

    @Override
    public final Values evaluate(Context2 ctx, Values... values) {
        Assert.checkArgument(values != null);
        // The resolved values go into a fresh array, so the caller's array is left unchanged.
        Values[] arr = new Values[values.length];
        for (int i = 0; i < values.length; i++) {
            Assert.checkArgument(values[i] != null);
            Assert.checkArgument(values[i] != SentinelValue.ABSENT);
            Assert.checkArgument(values[i] != SentinelValue.PENDING);
            Values value = ViewFinder.resolve(ctx, values[i]);
            Assert.checkArgument(value != SentinelValue.ABSENT);
            Assert.checkArgument(value != SentinelValue.PENDING);
            arr[i] = value;
        }
        Values result = execute(ctx, arr);
        Assert.checkState(result != null);
        return result;
    }
}
