/*
 * Builds one untracked composable lambda at class load, wrapping FantasyDefaults.INSTANCE under a
 * fixed key.
 */
package app.garremex;

public abstract class TextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda textStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1242366240, false, FantasyDefaults.INSTANCE);
}
