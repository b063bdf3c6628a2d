/*
 * Builds, once at class load, a table that turns a StoryItemType ordinal into a case number:
 * ordinals 0 to 3 map to 1 to 4, and any later ordinal stays 0.
 */
package stories;

import content.StoryItemType;

public abstract class StoryTypeSwitchMap {
    public static final int[] $SwitchMap$content$StoryItemType;

    static {
        int[] iArr = new int[StoryItemType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$content$StoryItemType = iArr;
    }
}
