/*
 * Refresh event for screens, a single shared instance compared by type alone; its text matches
 * RefreshAction, so toString cannot tell the two apart.
 */
package app.flow;

public final class RefreshEvent extends ScreenEvent {

	public static final RefreshEvent INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof RefreshEvent;
	}

	@Override
	public int hashCode() {
		return -160320929;
	}

	@Override
	public String toString() {
		return "Refresh";
	}

	static {
		RefreshEvent instance = new RefreshEvent();
		INSTANCE = instance;
	}
}
