/*
 * Navigation command to the articles list of one playlist; two commands are equal only when their
 * playlist ids match, and the hash follows the id.
 */
package app.flow;

public final class GoToArticlesList extends NavigationCommand {

	public final long playlistId;

	public GoToArticlesList(long playlistId) {
		this.playlistId = playlistId;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		GoToArticlesList that;
		if(other instanceof GoToArticlesList) {
			that = (GoToArticlesList)other;
			if(this.playlistId == that.playlistId) {
				return true;
			}
		}

		// Reached for null, for other types and for differing ids.
		return false;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.playlistId);
	}

	@Override
	public String toString() {
		return "GoToArticlesList(playlistId=" + this.playlistId + ')';
	}
}
