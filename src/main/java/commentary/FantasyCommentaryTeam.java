/*
 * Team details for a fantasy commentary event: a colour int plus crest and kit image URLs, with
 * value equality over all three.
 */
package commentary;

import com.drametor.spl.R;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

public final class FantasyCommentaryTeam {
    public static final FantasyCommentaryTeam defaultInstance = new FantasyCommentaryTeam();
    public final int color;
    public final String crestUrl;
    public final String kitUrl;

    /**
     * Stores the id of the default team colour resource rather than a resolved colour, along with
     * empty URLs. The shared defaultInstance uses this constructor.
     */
    public FantasyCommentaryTeam() {
        this.color = R.color.default_team_colour;
        this.crestUrl = "";
        this.kitUrl = "";
    }

    /**
     * Argument order is crest URL, colour, then kit URL, and neither URL may be null.
     */
    public FantasyCommentaryTeam(String str, int i, String str2) {
        ObjectHelpers.checkParameterNotNull("crestUrl", str);
        ObjectHelpers.checkParameterNotNull("kitUrl", str2);
        this.color = i;
        this.crestUrl = str;
        this.kitUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyCommentaryTeam)) {
            return false;
        }
        FantasyCommentaryTeam fantasyCommentaryTeam = (FantasyCommentaryTeam) obj;
        if (this.color != fantasyCommentaryTeam.color || !ObjectHelpers.equalsNullable(this.crestUrl, fantasyCommentaryTeam.crestUrl) || !ObjectHelpers.equalsNullable(this.kitUrl, fantasyCommentaryTeam.kitUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the colour times 31, folds in the crest URL, then adds the kit URL's hash;
        // these are the fields equals checks.
        return this.kitUrl.hashCode() + HashCombiner.combine(this.crestUrl, Integer.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FantasyCommentaryTeamUiEntity(color=");
        sb.append(this.color);
        sb.append(", crestUrl=");
        sb.append(this.crestUrl);
        sb.append(", kitUrl=");
        // HashCombiner.format is passed the builder, the kit URL and the closing bracket to finish
        // the text.
        return HashCombiner.format(sb, this.kitUrl, ")");
    }
}
