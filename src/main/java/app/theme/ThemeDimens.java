package app.theme;

public abstract class ThemeDimens {
    /**
     * A plain float with no unit attached; callers decide how it is scaled.
     */
    public static final float CornerRadius = 8.f;
}
