/*
 * Analytics component that, in mode 0, registers itself as the process-wide instance that Logger2
 * routes to. In other modes it stays unregistered. It builds DeviceInfo from the default locale
 * and the display metrics, logs discarded hits with their body text, and formats values for logs
 * so that large numbers show only their magnitude range.
 */
package app.tagmanager;

import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.Map;

import app.matchui.UiUtils;

public final class Tracker extends AbstractInitializable {

    /**
     * Written under the class lock in onInit but read without that lock by Logger2.
     */
    public static Tracker instance = null;
    public final int mode;

    public Tracker(AnalyticsContext context, int mode) {
        super(context);
        this.mode = mode;
    }

    public final DeviceInfo createDeviceInfo() {
        // The initialization check runs before the application context's display metrics are read.
        requireInitialized();
        DisplayMetrics metrics = getAnalyticsContext().applicationContext.getResources().getDisplayMetrics();
        DeviceInfo info = new DeviceInfo();
        info.language = UiUtils.localeTag(Locale.getDefault());
        info.screenWidth = metrics.widthPixels;
        info.screenHeight = metrics.heightPixels;
        return info;
    }

    public final void discardHit(Hit hitData, String exceptionMsg) {
        String bodyString = hitData.toString();
        warnDetail("Discarding hit. ".concat(exceptionMsg), bodyString);
    }

    /**
     * Parameters are joined as key=value pairs separated by commas in the map's iteration order,
     * for example a=1,b=2.
     */
    public final void discardHitWithParams(String exceptionMsg, Map<String, String> parameters) {
        StringBuilder paramsString = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (paramsString.length() > 0) {
                paramsString.append(',');
            }
            paramsString.append(entry.getKey());
            paramsString.append('=');
            paramsString.append(entry.getValue());
        }
        String bodyString = paramsString.toString();
        warnDetail("Discarding hit. ".concat(exceptionMsg), bodyString);
    }

    /**
     * Hides exact values: null stays null, an Integer is widened to Long, a Boolean prints as is,
     * a Throwable shows its class name, and any other type prints as a dash.
     */
    public final static String formatValue(Object object) {
        if (null == object) {
            return null;
        }
        if (object instanceof Integer) {
            object = (long) ((Integer) object).intValue();
        }
        if (object instanceof Long) {
            Long objectValue = (Long) object;
            if (Math.abs(objectValue.longValue()) < 100L) {
                return object.toString();
            }
            // A magnitude of 100 or more becomes a digit-count range. For example, 4567 has four
            // digits and gives 1000...9999, and -250 gives -100...-999.
            char firstCharacter = object.toString().charAt(0);
            String digitString = String.valueOf(Math.abs(objectValue.longValue()));
            String sign = firstCharacter == '-' ? "-" : "";
            return sign + Math.round(Math.pow(10.0, digitString.length() - 1)) + "..." + sign
                    + Math.round(Math.pow(10.0, digitString.length()) - 1.0);
        }
        return ((object instanceof Boolean) ? object.toString() : (!(object instanceof Throwable)) ? "-" : object.getClass().getCanonicalName());
    }

    @Override
    public final void onInit() {
        // Only mode 0 registers this tracker; other modes leave instance unchanged.
        switch (mode) {
            case 0:
                synchronized (Tracker.class) {
                    instance = this;
                }
                return;
            default:
        }
    }
}
