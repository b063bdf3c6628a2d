/*
 * Holds eight shared Compose lambdas, each wrapping an instance from LineupItemContent or
 * LineupSectionContent. All are built once in the static initializer when the class is first used,
 * so every reader gets the same objects.
 */
package app.flags;

public abstract class FeatureFlagSet {

    public static final androidx.compose.runtime.internal.ComposableLambda flagTwo;
    public static final androidx.compose.runtime.internal.ComposableLambda flagThree;
    public static final androidx.compose.runtime.internal.ComposableLambda flagFour;
    public static final androidx.compose.runtime.internal.ComposableLambda flagFive;
    public static final androidx.compose.runtime.internal.ComposableLambda flagOne;
    public static final androidx.compose.runtime.internal.ComposableLambda flagSeven;
    public static final androidx.compose.runtime.internal.ComposableLambda flagSix;
    public static final androidx.compose.runtime.internal.ComposableLambda flagEight;

    static {

        // composableLambdaInstance takes an integer key that identifies the lambda to the Compose
        // runtime, a false flag marking it untracked, and the block it wraps. The assignment order
        // differs from the declaration order without effect, because all eight are set before the
        // class can be used.
        flagOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1168976429, false, LineupItemContent.defaultInstance);
        flagTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1146581741, false, LineupSectionContent.substitutesInstance);
        flagThree = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(787184942, false, LineupItemContent.compactInstance);
        flagFour = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(382626548, false, LineupSectionContent.managerInstance);
        flagFive = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1622087442, false, LineupItemContent.notReleasedInstance);
        flagSix = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1295659721, false, LineupItemContent.spacedInstance);
        flagSeven = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(334034506, false, LineupItemContent.wideInstance);
        flagEight = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1237716180, false, LineupSectionContent.substitutesAltInstance);
    }

}
