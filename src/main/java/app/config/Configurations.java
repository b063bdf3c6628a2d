/*
 * Holds the analytics batching and activity-sync settings as one immutable value: six settings
 * kept as strings exactly as supplied, plus one on/off switch. Nothing here parses, validates or
 * range-checks the strings, so any conversion to numbers happens in the code that reads them.
 * equals compares all seven fields, hashCode folds in all seven, and toString lists them in
 * declaration order. Adding a field therefore means updating all three together with the
 * constructor.
 */
package app.config;

import app.blaze.ArgCheck;

import app.checks.ObjectHelpers;

import hashing.LifecycleFlowFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Configurations {

    /**
     * Kept as text even though the name suggests a number of seconds, so "30" and "030" are
     * different values for equals.
     */
    @NotNull
    public final String analyticsBatchIntervalInSeconds;

    @NotNull
    public final String analyticsMaxAllowedBatchSize;

    @NotNull
    public final String analyticsMinAllowedBatchSize;

    @NotNull
    public final String activityFetchTimeIntervalInSeconds;

    @NotNull
    public final String activitySyncMinAllowedBatchSize;

    @NotNull
    public final String activitySyncTimeIntervalInSeconds;

    /**
     * The only non-string setting; hashCode adds 1 for it when true and 0 when false.
     */
    public final boolean allowActivitySync;


    /**
     * Stores each argument directly with no null check. hashCode dereferences
     * analyticsBatchIntervalInSeconds, so a null there makes it throw.
     */
    public Configurations(
        @NotNull final String analyticsBatchIntervalInSeconds, @NotNull final String analyticsMaxAllowedBatchSize,
        @NotNull final String analyticsMinAllowedBatchSize,
        @NotNull final String activityFetchTimeIntervalInSeconds,
        @NotNull final String activitySyncMinAllowedBatchSize,
        @NotNull final String activitySyncTimeIntervalInSeconds,
        final boolean allowActivitySync
    ) {
        this.analyticsBatchIntervalInSeconds = analyticsBatchIntervalInSeconds;
        this.analyticsMaxAllowedBatchSize = analyticsMaxAllowedBatchSize;
        this.analyticsMinAllowedBatchSize = analyticsMinAllowedBatchSize;
        this.activityFetchTimeIntervalInSeconds = activityFetchTimeIntervalInSeconds;
        this.activitySyncMinAllowedBatchSize = activitySyncMinAllowedBatchSize;
        this.activitySyncTimeIntervalInSeconds = activitySyncTimeIntervalInSeconds;
        this.allowActivitySync = allowActivitySync;
    }

    /**
     * Short-circuits at the first differing field, testing the six strings before the boolean.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configurations)) {
            return false;
        }
        Configurations configurations = (Configurations) obj;
        return ObjectHelpers.equalsNullable(
            this.analyticsBatchIntervalInSeconds,
            configurations.analyticsBatchIntervalInSeconds
        ) && ObjectHelpers.equalsNullable(
            this.analyticsMaxAllowedBatchSize,
            configurations.analyticsMaxAllowedBatchSize
        ) && ObjectHelpers.equalsNullable(
            this.analyticsMinAllowedBatchSize,
            configurations.analyticsMinAllowedBatchSize
        ) && ObjectHelpers.equalsNullable(
            this.activityFetchTimeIntervalInSeconds,
            configurations.activityFetchTimeIntervalInSeconds
        ) && ObjectHelpers.equalsNullable(
            this.activitySyncMinAllowedBatchSize,
            configurations.activitySyncMinAllowedBatchSize
        ) && ObjectHelpers.equalsNullable(
            this.activitySyncTimeIntervalInSeconds,
            configurations.activitySyncTimeIntervalInSeconds
        ) && this.allowActivitySync == configurations.allowActivitySync;
    }

    /**
     * The first string's hash is multiplied by 31 and then passed through one nested combineHash
     * call per later string. The innermost call takes analyticsMaxAllowedBatchSize and the
     * outermost takes activitySyncTimeIntervalInSeconds.
     */
    public final int hashCode() {
        int hashCode = this.analyticsBatchIntervalInSeconds.hashCode();
        // The boolean is added after the outermost combineHash call rather than being passed
        // through it.
        return LifecycleFlowFactory.combineHash(
            LifecycleFlowFactory.combineHash(
                LifecycleFlowFactory.combineHash(
                    LifecycleFlowFactory.combineHash(
                        LifecycleFlowFactory.combineHash(
                            hashCode * 31, this.analyticsMaxAllowedBatchSize
                            ), this.analyticsMinAllowedBatchSize
                        ), this.activityFetchTimeIntervalInSeconds
                    ), this.activitySyncMinAllowedBatchSize
                ), this.activitySyncTimeIntervalInSeconds
            ) + (this.allowActivitySync ? 1 : 0);
    }

    /**
     * The builder receives every field label and value except the last; ArgCheck.appendBoolean
     * then gets the builder, allowActivitySync and the closing ')'.
     */
    @NotNull
    public final String toString() {
        return ArgCheck.appendBoolean(new StringBuilder("Configurations(analyticsBatchIntervalInSeconds=")
            .append(this.analyticsBatchIntervalInSeconds)
            .append(", analyticsMaxAllowedBatchSize=").append(this.analyticsMaxAllowedBatchSize)
            .append(", analyticsMinAllowedBatchSize=").append(this.analyticsMinAllowedBatchSize)
            .append(", activityFetchTimeIntervalInSeconds=").append(this.activityFetchTimeIntervalInSeconds)
            .append(", activitySyncMinAllowedBatchSize=").append(this.activitySyncMinAllowedBatchSize)
            .append(", activitySyncTimeIntervalInSeconds=").append(this.activitySyncTimeIntervalInSeconds)
            .append(", allowActivitySync="),
            this.allowActivitySync, ')'
        );
    }


}
