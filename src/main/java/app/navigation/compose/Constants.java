package app.navigation.compose;

public abstract class Constants {

    public static final h1.a_2 composableLambda;

    static {
        SplashComposableLambda core = SplashComposableLambda.INSTANCE;
        // Built once when the class loads, so every reader of composableLambda shares this
        // instance.
        composableLambda = new h1.a_2(core, false, 144637552);
    }
}
