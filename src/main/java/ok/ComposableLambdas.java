/*
 * Creates two composable lambdas once, when the class is initialized, each wrapping a body from
 * BinderStub under its own fixed integer key.
 */
package ok;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaOne;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaTwo;

    static {
        BinderStub lambdaOneBody = BinderStub.lambdaOneBody;
        lambdaOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-701941812, false, lambdaOneBody);
        BinderStub lambdaTwoBody = BinderStub.lambdaTwoBody;
        lambdaTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1258728309, false, lambdaTwoBody);
    }
}
