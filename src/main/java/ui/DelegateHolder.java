package ui;

/**
 * Wraps a factory; case 3 of DependencyFactory passes itself in.
 */
public final class DelegateHolder {
    public final DependencyFactory delegate;

    public DelegateHolder(DependencyFactory delegate) {
        this.delegate = delegate;
    }
}
