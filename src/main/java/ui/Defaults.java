package ui;

/**
 * Holds one shared options instance, built once when the class loads.
 */
public abstract class Defaults {
    public static final h1.a_2 defaultOptions;

    static {
        ComposableContent content = ComposableContent.instance;
        defaultOptions = new h1.a_2(content, false, 2107226779);
    }
}
