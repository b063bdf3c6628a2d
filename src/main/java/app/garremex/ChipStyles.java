/*
 * Holds two untracked composable lambdas built once with fixed keys: one wraps
 * FantasyDefaults.CHIP, the selected one StaticComposableLambda.DEFAULT_CONTENT.
 */
package app.garremex;

public abstract class ChipStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(948753448, false, FantasyDefaults.CHIP);
    public static final androidx.compose.runtime.internal.ComposableLambda selectedChipStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-827906814, false, StaticComposableLambda.DEFAULT_CONTENT);
}
