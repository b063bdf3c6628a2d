package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four keys built once at class load: the open and cancel buttons, then the dialog title and body
 * text.
 */
public abstract class NavKeys {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda fourthKey;
    public static final ComposableLambda secondKey;
    public static final ComposableLambda thirdKey;

    static {
        DialogButtonContent openContent = DialogButtonContent.openButton;
        firstKey = ComposableLambdaKt.composableLambdaInstance(1751866694, false, openContent);
        DialogButtonContent cancelContent = DialogButtonContent.cancelButton;
        secondKey = ComposableLambdaKt.composableLambdaInstance(1595886152, false, cancelContent);
        DialogTextContent titleContent = DialogTextContent.titleContent;
        thirdKey = ComposableLambdaKt.composableLambdaInstance(-609106099, false, titleContent);
        DialogTextContent bodyContent = DialogTextContent.bodyContent;
        fourthKey = ComposableLambdaKt.composableLambdaInstance(-687096370, false, bodyContent);
    }
}
