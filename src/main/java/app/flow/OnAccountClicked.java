/*
 * List-screen action for an account click with a single shared instance; equality checks only the
 * type, and a fixed hash matches that.
 */
package app.flow;

import app.update.state.Action;

public final class OnAccountClicked extends ListEvent implements Action {

	public static final OnAccountClicked INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else {
			return other instanceof OnAccountClicked;
		}
	}

	@Override
	public int hashCode() {
		return -467175407;
	}

	@Override
	public String toString() {
		return "OnAccountClicked";
	}

	static {
		OnAccountClicked instance = new OnAccountClicked();
		INSTANCE = instance;
	}
}
