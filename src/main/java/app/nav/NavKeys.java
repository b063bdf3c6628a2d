/*
 * Wraps four dialog content functions in ComposableLambda instances at class load, each under its
 * own fixed key: firstKey and secondKey come from DialogButtonContent's openButton and
 * cancelButton, thirdKey and fourthKey from DialogTextContent's titleContent and bodyContent. The
 * button content are three-argument functions and the text content two-argument ones.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class NavKeys {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda fourthKey;
    public static final ComposableLambda secondKey;
    public static final ComposableLambda thirdKey;

    static {
        Function3 openContent = DialogButtonContent.openButton;
        firstKey = ComposableLambdaKt.composableLambdaInstance(1751866694, false, openContent);
        Function3 cancelContent = DialogButtonContent.cancelButton;
        secondKey = ComposableLambdaKt.composableLambdaInstance(1595886152, false, cancelContent);
        Function2 titleContent = DialogTextContent.titleContent;
        thirdKey = ComposableLambdaKt.composableLambdaInstance(-609106099, false, titleContent);
        Function2 bodyContent = DialogTextContent.bodyContent;
        fourthKey = ComposableLambdaKt.composableLambdaInstance(-687096370, false, bodyContent);
    }
}
