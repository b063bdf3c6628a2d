/*
 * Holds one composable lambda, built once when the class loads, from the shared ComposableContent
 * instance.
 */
package ui;

public abstract class Defaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultOptions;

    static {
        ComposableContent content = ComposableContent.instance;
        defaultOptions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2107226779, false, content);
    }
}
