/*
 * Defines the match centre related-content screen, whose suffix "related_content" makes the key
 * "match_centre_related_content" in the matches section. Any two instances compare equal because
 * equality checks only the type.
 */
package app.navigation3;

public final class GarreMexRelatedContent extends GarreMexBase {
    public static final GarreMexRelatedContent INSTANCE = new GarreMexRelatedContent("related_content");

    public GarreMexRelatedContent(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexRelatedContent)) {
                return false;
            }
            GarreMexRelatedContent garreMexRelatedContent = (GarreMexRelatedContent)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1484088183;
    }

    public final String toString() {
        return "RelatedContent";
    }
}
