package app.garremex;

public abstract class ChipStyles {
    /**
     * Both are built once at class load and shared by every use.
     */
    public static final h1.a_2 chipStyle = new h1.a_2(FantasyDefaults.CHIP, false, 948753448);
    public static final h1.a_2 selectedChipStyle = new h1.a_2(StaticComposableLambda.DEFAULT_CONTENT, false, -827906814);
}
