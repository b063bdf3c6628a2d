/*
 * Holds one untracked Compose lambda wrapping LineupSectionContent.defaultInstance, created when
 * the class loads.
 */
package app.flags;

public abstract class FeatureFlags {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultFlag = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(97722795, false, LineupSectionContent.defaultInstance);
}
