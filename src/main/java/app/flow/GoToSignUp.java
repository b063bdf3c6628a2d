/*
 * Navigation command for sign-up with a single shared instance; equality is by type alone and the
 * hash is a fixed constant.
 */
package app.flow;

public final class GoToSignUp extends NavigationCommand {

	public static final GoToSignUp INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof GoToSignUp;
	}

	@Override
	public int hashCode() {
		return -1346840712;
	}

	@Override
	public String toString() {
		return "GoToSignUp";
	}

	static {
		GoToSignUp instance = new GoToSignUp();
		INSTANCE = instance;
	}
}
