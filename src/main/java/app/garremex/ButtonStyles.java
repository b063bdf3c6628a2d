/*
 * Builds four composable lambdas once, at class load, each wrapping a FantasyDefaults block under
 * its own fixed integer key. Callers share these instances rather than creating new lambdas on
 * each composition.
 */
package app.garremex;

public abstract class ButtonStyles {
    /**
     * The false argument creates the lambda untracked, and all four entries use that same setting.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda headingStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1033571250, false, FantasyDefaults.HEADING);
    public static final androidx.compose.runtime.internal.ComposableLambda subheadingStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-466823127, false, FantasyDefaults.SUBHEADING);
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-830731890, false, FantasyDefaults.CAPTION);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1195769611, false, FantasyDefaults.BODY);
}
