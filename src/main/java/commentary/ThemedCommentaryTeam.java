/*
 * Colour and crest URL for a themed commentary event, with value equality over both.
 */
package commentary;

import android.graphics.Color;

import app.checks.ObjectHelpers;

public final class ThemedCommentaryTeam {
    /**
     * Shared default built by the no-argument constructor.
     */
    public static final ThemedCommentaryTeam defaultInstance = new ThemedCommentaryTeam();
    public final int color;
    public final String crestUrl;

    public ThemedCommentaryTeam() {
        // Color.parseColor turns the hex string into a packed ARGB int, so color holds a resolved
        // colour value.
        this(Color.parseColor("#1A1A1A"), "");
    }

    public ThemedCommentaryTeam(int i, String str) {
        ObjectHelpers.checkParameterNotNull("crestUrl", str);
        this.color = i;
        this.crestUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedCommentaryTeam)) {
            return false;
        }
        ThemedCommentaryTeam themedCommentaryTeam = (ThemedCommentaryTeam) obj;
        if (this.color != themedCommentaryTeam.color || !ObjectHelpers.equalsNullable(this.crestUrl, themedCommentaryTeam.crestUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the colour itself. Example: colour 1 and crest URL "a" give 31
        // + 97 = 128.
        return this.crestUrl.hashCode() + (Integer.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemedCommentaryTeamUiEntity(color=");
        sb.append(this.color);
        sb.append(", crestUrl=");
        sb.append(this.crestUrl);
        sb.append(")");
        return sb.toString();
    }
}
