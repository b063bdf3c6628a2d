/*
 * Navigation command to the account details with one shared instance; any instance equals any
 * other, and the fixed hash keeps that consistent with equals.
 */
package app.flow;

public final class GoToAccountDetails extends NavigationCommand {

	public static final GoToAccountDetails INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof GoToAccountDetails;
	}

	@Override
	public int hashCode() {
		return -1590112875;
	}

	@Override
	public String toString() {
		return "GoToAccountDetails";
	}

	static {
		GoToAccountDetails instance = new GoToAccountDetails();
		INSTANCE = instance;
	}
}
