package app.navigation3;

/**
 * key is sent as both page_type and screen_name; a null key suppresses the event.
 */
public abstract class ScreenBase {
    public final String key;
    public final SectionBase section;

    public ScreenBase(String s, SectionBase section) {
        this.key = s;
        this.section = section;
    }

    /** Where a click happened, in click events: the screen's key. */
    public final String getLocation() {
        return key;
    }

    /** The section a click event names as its category. */
    public final SectionBase getCategory() {
        return section;
    }
}
