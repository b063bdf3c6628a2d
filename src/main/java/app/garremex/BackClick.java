/*
 * Represents a back click as an action value; every BackClick equals every other one and shares
 * one fixed hash and name, so INSTANCE can stand for all.
 */
package app.garremex;

import app.update.state.Action;

public final class BackClick extends GarreMexAction implements Action {

	public static final BackClick INSTANCE = new BackClick();

	public BackClick() {}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackClick)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 265582078;
	}

	@Override
	public final String toString() {
		return "BackClick";
	}
}
