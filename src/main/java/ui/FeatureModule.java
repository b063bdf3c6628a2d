package ui;

public final class FeatureModule implements tn.a_2,
        wn.a_2,
        wn.e_2,
        yn.a_2 {
    public final AppComponent component;

    public final zn.b_2 helperProvider;

    public final FeatureModule self;

    public FeatureModule(AppComponent component) {
        this.self = this;
        this.component = component;

        // Wrapped once per module and kept, so every user of this module reads the same wrapper.
        this.helperProvider = zn.a_2.a(new HelperProvider());
    }
}
