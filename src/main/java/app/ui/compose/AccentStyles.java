package app.ui.compose;

/**
 * Composable lambda for the accent content.
 */
public abstract class AccentStyles {

    /**
     * Built the same way as the ButtonStyles entries, with its own integer.
     */
    public static final h1.a_2 accent = new h1.a_2(ComposableLambdas.accentContent, false, 23783307);
}
