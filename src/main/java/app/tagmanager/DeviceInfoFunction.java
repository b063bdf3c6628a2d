/*
 * Provides two zero-argument functions that return a StringValue: kind 0 gives a device name from
 * the build manufacturer and model, and kind 1 gives the default display size in pixels. Both
 * check through Assert.checkArgument that args is non-null and empty.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.blaze.ArgCheck;
import runtime.Context2;
import util.Assert;

public final class DeviceInfoFunction implements Invocable {
    public final int kind;
    public final Object value;
    public final Object detail;

    public DeviceInfoFunction() {
        this.kind = 0;
        this.value = Build.MANUFACTURER;
        this.detail = Build.MODEL;
    }

    public DeviceInfoFunction(Context context) {
        this.kind = 1;
        this.value = context;
        // One DisplayMetrics is kept and overwritten on each call rather than allocated per call.
        this.detail = new DisplayMetrics();
    }

    @Override
    public final TypeValue evaluate(Context2 ctx, TypeValue... args) {
        int kind = this.kind;
        Object detail = this.detail;
        Object value = this.value;
        switch (kind) {
            case 0:
                Assert.checkArgument(args != null);
                Assert.checkArgument(args.length == 0);
                String manufacturer = (String) value;
                String model = (String) detail;
                // The manufacturer is prefixed only when the model does not already start with it
                // and it is not "unknown"; for example, manufacturer Acme with model Acme X1 stays
                // Acme X1.
                if (!model.startsWith(manufacturer) && !manufacturer.equals("unknown")) {
                    model = ArgCheck.concat(manufacturer, " ", model);
                }
                return new StringValue(model);
            default:
                Assert.checkArgument(args != null);
                Assert.checkArgument(args.length == 0);
                WindowManager wm = (WindowManager)((Context) value).getSystemService("window");
                Display display = wm.getDefaultDisplay();
                DisplayMetrics dm = (DisplayMetrics) detail;
                display.getMetrics(dm);
                // Width comes before height, so 1080 by 1920 pixels gives "1080x1920".
                String screenSize = dm.widthPixels + "x" + dm.heightPixels;
                return new StringValue(screenSize);
        }
    }
}
