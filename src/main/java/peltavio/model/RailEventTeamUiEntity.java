/*
 * Team shown with a rail event: a non-null crest URL and a colour int, compared by both fields.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

public final class RailEventTeamUiEntity {
    public final String crestUrl;
    public final int color;

    public RailEventTeamUiEntity(String crestUrl, int color) {
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        this.crestUrl = crestUrl;
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RailEventTeamUiEntity)) {
            return false;
        }
        RailEventTeamUiEntity other = (RailEventTeamUiEntity) o;
        String otherCrestUrl = other.crestUrl;
        if (!ObjectHelpers.equalsNullable(this.crestUrl, otherCrestUrl)) {
            return false;
        }
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the crest hash plus the colour, wrapping on int overflow. Example: crest
        // hash 2 and colour 5 yield 67.
        int h = crestUrl.hashCode() * 31;
        return Integer.hashCode(color) + h;
    }

    @Override
    public final String toString() {
        return "RailEventTeamUiEntity(crestUrl=" + crestUrl + ", color=" + color + ")";
    }
}
