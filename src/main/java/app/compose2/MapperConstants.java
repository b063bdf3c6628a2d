/*
 * Holds one shared ComposableLambda, created once when the class loads by wrapping
 * SplComposableLambda.INSTANCE with a fixed key.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MapperConstants {
    public static final ComposableLambda defaultStandingsMapper = ComposableLambdaKt.composableLambdaInstance(1275913024, false, SplComposableLambda.INSTANCE);
}
