/*
 * Creates one Compose lambda instance when the class loads, wrapping
 * SplashComposableLambda.INSTANCE under a fixed key with tracking disabled.
 */
package app.navigation.compose;

public abstract class Constants {

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        SplashComposableLambda core = SplashComposableLambda.INSTANCE;
        composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(144637552, false, core);
    }
}
