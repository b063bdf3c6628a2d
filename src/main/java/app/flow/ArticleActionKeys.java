/*
 * Builds one KeyedLambda once, when the class loads, wrapping the SHARE toolbar icon lambda with
 * the flag false and a fixed key.
 */
package app.flow;

public abstract class ArticleActionKeys {
    public static final composables.KeyedLambda key;

    static {
        ToolbarIconLambda toolbarIconLambda = ToolbarIconLambda.Companion.getSHARE();
        key = new composables.KeyedLambda(toolbarIconLambda, false, -398889751);
    }
}
