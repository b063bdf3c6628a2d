/*
 * Refresh event for the list screen with one shared instance; equality is by type only, and it
 * prints as Refresh, the same as RefreshEvent.
 */
package app.flow;

public final class RefreshAction extends ListEvent {

	public static final RefreshAction INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof RefreshAction;
	}

	@Override
	public int hashCode() {
		return 603203779;
	}

	@Override
	public String toString() {
		return "Refresh";
	}

	static {
		RefreshAction instance = new RefreshAction();
		INSTANCE = instance;
	}
}
