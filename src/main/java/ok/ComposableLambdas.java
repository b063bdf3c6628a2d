package ok;

/**
 * Both lambdas are built once, when the class first loads, and shared.
 */
public abstract class ComposableLambdas {
    public static final h1.a_2 lambdaOne;
    public static final h1.a_2 lambdaTwo;

    static {
        BinderStub lambdaOneBody = BinderStub.lambdaOneBody;
        lambdaOne = new h1.a_2(lambdaOneBody, false, -701941812);
        BinderStub lambdaTwoBody = BinderStub.lambdaTwoBody;
        lambdaTwo = new h1.a_2(lambdaTwoBody, false, 1258728309);
    }
}
