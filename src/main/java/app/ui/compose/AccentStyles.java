package app.ui.compose;

/**
 * Composable lambda for the accent content.
 */
public abstract class AccentStyles {

    /**
     * Built the same way as the ButtonStyles entries, with its own integer.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda accent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(23783307, false, ComposableLambdas.accentContent);
}
