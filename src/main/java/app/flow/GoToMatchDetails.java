/*
 * Navigation command to one match's details, equal to another only when the match ids match.
 */
package app.flow;

public final class GoToMatchDetails extends NavigationCommand {

	public final long matchId;

	public GoToMatchDetails(long matchId) {
		this.matchId = matchId;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		GoToMatchDetails that;
		if(other instanceof GoToMatchDetails) {
			that = (GoToMatchDetails)other;
			if(this.matchId == that.matchId) {
				return true;
			}
		}

		// Null and other types fall through to here as well as differing ids.
		return false;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.matchId);
	}

	@Override
	public String toString() {
		return "GoToMatchDetails(matchId=" + this.matchId + ')';
	}
}
