package app.style;

public abstract class StyleCatalogExtra {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final h1.a_2 style = new h1.a_2(StyleLambdas.styleContent, false, 955105648);
}
