/*
 * A DelayedTask subclass that pairs an initializable object with an integer index under an owner,
 * adding no behaviour of its own.
 */
package app.tagmanager;

public final class IndexedWrapper extends DelayedTask {

    public final int index;
    public final AbstractInitializable wrapped;

    public IndexedWrapper(AbstractInitializable abstractInitializable, TaskOwner owner, int i) {
        super(owner);
        this.index = i;
        this.wrapped = abstractInitializable;
    }
}
