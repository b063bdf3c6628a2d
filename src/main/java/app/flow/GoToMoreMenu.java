/*
 * Navigation command for the more menu with a single shared instance; equality is by type alone
 * and the hash is a fixed constant.
 */
package app.flow;

public final class GoToMoreMenu extends NavigationCommand {

	public static final GoToMoreMenu INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof GoToMoreMenu;
	}

	@Override
	public int hashCode() {
		return -2059277164;
	}

	@Override
	public String toString() {
		return "GoToMoreMenu";
	}

	static {
		GoToMoreMenu instance = new GoToMoreMenu();
		INSTANCE = instance;
	}
}
