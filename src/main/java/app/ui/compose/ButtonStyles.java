package app.ui.compose;

/**
 * Composable lambdas for the button content.
 */
public abstract class ButtonStyles {

    /**
     * Each entry passes its own content lambda and a distinct integer.
     */
    public static final h1.a_2 primary = new h1.a_2(ComposableLambdas.primaryContent, false, 1588078680);

    public static final h1.a_2 secondary = new h1.a_2(ComposableLambdas.secondaryContent, false, 893185492);
}
