/*
 * Eight KeyedLambda constants, each built once when the class loads from a content lambda variant,
 * the flag false and its own fixed int key. Four wrap EmptyContentLambda variants and four wrap
 * TopBarIconContent variants. The field names don't follow the variant numbers: e.g. batchConfig
 * uses EmptyContentLambda.Variant1, while cacheConfig uses Variant2.
 */
package app.ui.screens;

public abstract class Descriptors {
    public static final composables.KeyedLambda intervalConfig;
    public static final composables.KeyedLambda retryConfig;
    public static final composables.KeyedLambda cacheConfig;
    public static final composables.KeyedLambda sizeConfig;
    public static final composables.KeyedLambda limitConfig;
    public static final composables.KeyedLambda durationConfig;
    public static final composables.KeyedLambda thresholdConfig;
    public static final composables.KeyedLambda batchConfig;

    static {
        EmptyContentLambda emptyContentLambda = EmptyContentLambda.Variant0;
        // Taken field by field, the variants run 0, 4, 2, 5, 6, 3, 7, 1, so keep each key paired
        // with its variant when editing.
        intervalConfig = new composables.KeyedLambda(emptyContentLambda, false, 316456796);

        TopBarIconContent topBarIconContent = TopBarIconContent.Variant4;
        retryConfig = new composables.KeyedLambda(topBarIconContent, false, -34766503);

        EmptyContentLambda emptyContentLambda2 = EmptyContentLambda.Variant2;
        cacheConfig = new composables.KeyedLambda(emptyContentLambda2, false, -665286286);

        TopBarIconContent topBarIconContent2 = TopBarIconContent.Variant5;
        sizeConfig = new composables.KeyedLambda(topBarIconContent2, false, -484523086);

        TopBarIconContent topBarIconContent3 = TopBarIconContent.Variant6;
        limitConfig = new composables.KeyedLambda(topBarIconContent3, false, -539381551);

        EmptyContentLambda emptyContentLambda3 = EmptyContentLambda.Variant3;
        durationConfig = new composables.KeyedLambda(emptyContentLambda3, false, 1790667403);

        TopBarIconContent topBarIconContent4 = TopBarIconContent.Variant7;
        thresholdConfig = new composables.KeyedLambda(topBarIconContent4, false, -450720849);

        EmptyContentLambda emptyContentLambda4 = EmptyContentLambda.Variant1;
        batchConfig = new composables.KeyedLambda(emptyContentLambda4, false, 210221082);
    }
}
