/*
 * List-screen action for a fantasy play click that carries the button text; two clicks are equal
 * when the texts are equal, both null included.
 */
package app.flow;

import app.update.state.Action;

public final class PlayFantasyClick extends ListEvent implements Action {

	public final String ctaText;

	/**
	 * ctaText may be null; equals, hashCode and toString all accept that.
	 */
	public PlayFantasyClick(String ctaText) {
		super();
		this.ctaText = ctaText;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof PlayFantasyClick)) {
			return false;
		} else {
			PlayFantasyClick that = (PlayFantasyClick)other;
			return app.checks.ObjectHelpers.equalsNullable(this.ctaText, that.ctaText);
		}
	}

	@Override
	public int hashCode() {
		// A null ctaText hashes to 0, consistent with equals.
		return this.ctaText == null ? 0 : this.ctaText.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("PlayFantasyClick(ctaText=");
		String it = this.ctaText;
		return builder.append(it).append(')').toString();
	}
}
