package app.nav;

import h1.a_2;

/**
 * Four keys built once at class load: the open and cancel buttons, then the dialog title and body
 * text.
 */
public abstract class NavKeys {
    public static final a_2 firstKey;
    public static final a_2 fourthKey;
    public static final a_2 secondKey;
    public static final a_2 thirdKey;

    static {
        DialogButtonContent openContent = DialogButtonContent.openButton;
        firstKey = new a_2(openContent, false, 1751866694);
        DialogButtonContent cancelContent = DialogButtonContent.cancelButton;
        secondKey = new a_2(cancelContent, false, 1595886152);
        DialogTextContent titleContent = DialogTextContent.titleContent;
        thirdKey = new a_2(titleContent, false, -609106099);
        DialogTextContent bodyContent = DialogTextContent.bodyContent;
        fourthKey = new a_2(bodyContent, false, -687096370);
    }
}
