package app.garremex;

public abstract class TextStyles {
    /**
     * Created once when TextStyles loads; every use shares this instance.
     */
    public static final h1.a_2 textStyle = new h1.a_2(FantasyDefaults.INSTANCE, false, 1242366240);
}
