/*
 * Builds, once at class load, a ComposableLambda wrapping BottomNavFantasyContent.instance under a
 * fixed key, with false passed as the tracked argument.
 */
package app.fantasy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FantasyStateHolder {
    public static final ComposableLambda holder;

    static {
        BottomNavFantasyContent content = BottomNavFantasyContent.instance;
        holder = ComposableLambdaKt.composableLambdaInstance(-1405561751, false, content);
    }
}
