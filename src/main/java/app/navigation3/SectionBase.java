package app.navigation3;

/**
 * displayName becomes page_category on screen views; toString labels are separate.
 */
public abstract class SectionBase {
    public final String displayName;

    public SectionBase(String s) {
        this.displayName = s;
    }

    /** The section's name in analytics events (page_category, click_category). */
    public final String getValue() {
        return displayName;
    }
}
