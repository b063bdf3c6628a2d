/*
 * Effect asking to navigate back, with one shared instance; equality is by type only, its hash is
 * a constant, and toString omits the 2 suffix.
 */
package app.flow;

public final class NavigateBack2 extends NavigationEffect {

	public static final NavigateBack2 INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof NavigateBack2;
	}

	@Override
	public int hashCode() {
		return 1077027193;
	}

	@Override
	public String toString() {
		return "NavigateBack";
	}

	static {
		NavigateBack2 instance = new NavigateBack2();
		INSTANCE = instance;
	}
}
