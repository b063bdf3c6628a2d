/*
 * Holds two Compose lambdas built once at class load, each wrapping StyleLambdas content under its
 * own fixed key with tracking set to false.
 */
package app.style;

public abstract class StyleCatalog {
    public static final androidx.compose.runtime.internal.ComposableLambda firstStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(180002736, false, StyleLambdas.firstStyleContent);
    public static final androidx.compose.runtime.internal.ComposableLambda secondStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(567308391, false, StyleLambdas.secondStyleContent);
}
