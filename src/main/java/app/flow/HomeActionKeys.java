/*
 * Creates two KeyedLambda instances once, when the class loads. loadArticlesKey wraps the MORE
 * toolbar icon lambda and refreshKey wraps the shared SpacerItemLambda instance, each with the
 * flag false and its own fixed key.
 */
package app.flow;

public abstract class HomeActionKeys {
    public static final composables.KeyedLambda loadArticlesKey;
    public static final composables.KeyedLambda refreshKey;

    static {
        ToolbarIconLambda toolbarIconLambda = ToolbarIconLambda.Companion.getMORE();
        loadArticlesKey = new composables.KeyedLambda(toolbarIconLambda, false, -1445913298);

        SpacerItemLambda spacerItemLambda = SpacerItemLambda.Companion.getINSTANCE();
        refreshKey = new composables.KeyedLambda(spacerItemLambda, false, 657454630);
    }
}
