/*
 * List-screen action asking for more articles of a playlist, carrying its id and a possibly null
 * button text; equal when both match.
 */
package app.flow;

import app.update.state.Action;

public final class ViewMoreArticlesClick extends ListEvent implements Action {

	public final long playlistId;
	public final String ctaText;

	public ViewMoreArticlesClick(long playlistId, String ctaText) {
		this.playlistId = playlistId;
		this.ctaText = ctaText;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof ViewMoreArticlesClick)) {
			return false;
		} else {
			ViewMoreArticlesClick that = (ViewMoreArticlesClick)other;
			if(this.playlistId != that.playlistId) {
				return false;
			} else {
				return app.checks.ObjectHelpers.equalsNullable(this.ctaText, that.ctaText);
			}
		}
	}

	@Override
	public int hashCode() {
		// The id hash is scaled by 31 and the text hash added, with null as 0; id 5 and null text
		// give 155.
		int result = Long.hashCode(this.playlistId) * 31;
		String text = this.ctaText;
		return result + (text == null?0:text.hashCode());
	}

	@Override
	public String toString() {
		return "ViewMoreArticlesClick(playlistId=" + this.playlistId + ", ctaText=" + this.ctaText + ')';
	}
}
