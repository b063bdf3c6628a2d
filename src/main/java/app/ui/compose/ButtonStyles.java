/*
 * Holds two composable lambdas, primary and secondary, created once at class initialization with
 * tracked set to false. Each wraps content taken from app.update.ui.UpdateDialogLambdas.INSTANCE.
 */
package app.ui.compose;

/**
 * Composable lambdas for the button content.
 */
public abstract class ButtonStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1588078680, false, app.update.ui.UpdateDialogLambdas.INSTANCE.getPrimaryContent());

    public static final androidx.compose.runtime.internal.ComposableLambda secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(893185492, false, app.update.ui.UpdateDialogLambdas.INSTANCE.getSecondaryContent());
}
