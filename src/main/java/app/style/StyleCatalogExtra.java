/*
 * Holds one Compose lambda built once at class load from StyleLambdas.styleContent.
 */
package app.style;

public abstract class StyleCatalogExtra {
    public static final androidx.compose.runtime.internal.ComposableLambda style = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(955105648, false, StyleLambdas.styleContent);
}
