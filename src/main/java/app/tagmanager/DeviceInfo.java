/*
 * Holds screen size and language for a tracking payload. mergeTo copies only the values that are
 * set onto another DeviceInfo, and toString formats them along with fixed zero entries for colours
 * and viewport.
 */
package app.tagmanager;

import android.text.TextUtils;

import java.util.HashMap;

import core.TrackingData;

public final class DeviceInfo extends TrackingData {

    public int screenWidth;
    public int screenHeight;
    public String language;

    @Override
    public final void mergeTo(TrackingData other) {
        // Zero sizes and a null or empty language count as unset, so they never overwrite the
        // target's values.
        DeviceInfo target = (DeviceInfo) other;

        if (screenWidth != 0) {
            target.screenWidth = screenWidth;
        }

        if (screenHeight != 0) {
            target.screenHeight = screenHeight;
        }

        if (!TextUtils.isEmpty(language)) {
            target.language = language;
        }
    }

    @Override
    public final String toString() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("language", language);
        map.put("screenColors", 0);
        map.put("screenWidth", screenWidth);
        map.put("screenHeight", screenHeight);
        map.put("viewportWidth", 0);
        map.put("viewportHeight", 0);
        return TrackingData.formatMap(0, map);
    }
}
