package ui;

/**
 * Returns a new vn.h_2 on every get call; nothing is cached here.
 */
public final class HelperProvider implements zn.b_2 {
    @Override
    public final Object get() {
        return new vn.h_2();
    }
}
