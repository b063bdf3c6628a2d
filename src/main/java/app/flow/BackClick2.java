/*
 * Back-click screen action with one shared instance; equality is by type, so a fresh instance
 * still equals INSTANCE, and the hash is a fixed constant.
 */
package app.flow;

import app.update.state.Action;

public final class BackClick2 extends ScreenEvent implements Action {

	public static final BackClick2 INSTANCE;

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else {
			return other instanceof BackClick2;
		}
	}

	@Override
	public int hashCode() {
		return -1870915739;
	}

	@Override
	public String toString() {
		return "BackClick";
	}

	static {
		BackClick2 instance = new BackClick2();
		INSTANCE = instance;
	}
}
