/*
 * Navigation command for the fantasy screen with a single shared instance; equality is by type
 * alone and the hash is a fixed constant.
 */
package app.flow;

public final class GoToFantasy extends NavigationCommand {

	public static final GoToFantasy INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof GoToFantasy;
	}

	@Override
	public int hashCode() {
		return -1972380442;
	}

	@Override
	public String toString() {
		return "GoToFantasy";
	}

	static {
		GoToFantasy instance = new GoToFantasy();
		INSTANCE = instance;
	}
}
