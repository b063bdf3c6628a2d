package app.style;

public abstract class StyleCatalog {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final h1.a_2 firstStyle = new h1.a_2(StyleLambdas.firstStyleContent, false, 180002736);
    public static final h1.a_2 secondStyle = new h1.a_2(StyleLambdas.secondStyleContent, false, 567308391);
}
