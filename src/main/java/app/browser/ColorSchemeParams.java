package app.browser;

/**
 * Colours of a Custom Tab: b = toolbar, c = secondary toolbar, d = navigation bar,
 * e = navigation bar divider (Integer ARGB, null = unset).
 */
public final class ColorSchemeParams {
    public final int version;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public ColorSchemeParams(int version) {
        this.version = version;
    }
}
