/*
 * Represents a match detail click as an action value; every MatchDetailClick equals every other
 * one and shares one fixed hash and string, so INSTANCE can stand for all.
 */
package app.garremex;

import app.update.state.Action;

public final class MatchDetailClick extends GarreMexAction implements Action {

	public static final MatchDetailClick INSTANCE = new MatchDetailClick();

	public MatchDetailClick() {}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MatchDetailClick)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1314488075;
	}

	@Override
	public final String toString() {
		return "MatchDetailClick";
	}
}
