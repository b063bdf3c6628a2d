package app.theme;

public abstract class ThemeDimens {
    /**
     * A plain float with no unit attached; callers decide how it is scaled.
     */
    public static final float CornerRadius = 8.f;

    /** Shadow elevation of the bottom navigation bar, in dp. */
    public static final float BottomBarElevation = 8.f;
}
