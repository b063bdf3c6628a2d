/*
 * Creates two ComposableLambda singletons once at class load, each wrapping a ConfigSource block
 * under its own fixed key with the tracked flag false.
 */
package more;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder {

    public static final ComposableLambda primaryConfig = ComposableLambdaKt.composableLambdaInstance(688526586, false, ConfigSource.PRIMARY);
    public static final ComposableLambda secondaryConfig = ComposableLambdaKt.composableLambdaInstance(-1801745231, false, ConfigSource.SECONDARY);
}
