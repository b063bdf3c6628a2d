/*
 * Keys Uri data by its string form, adding the current night-mode bits for android.resource URIs
 * so the same resource is cached separately per night-mode setting.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import coil.request.Options;

import app.imageutil.ImageUtils;

import app.checks.ObjectHelpers;

public final class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public final String createKey(Object data, Options options) {
        String str;
        Uri uri = (Uri) data;
        if (ObjectHelpers.equalsNullable(uri.getScheme(), "android.resource")) {
            String strValueOf = String.valueOf(uri);
            Configuration configuration = options.getContext().getResources().getConfiguration();
            Bitmap.Config[] bitmapConfigs = ImageUtils.bitmapConfigs;
            // resource keys also depend on the night mode bits of the UI mode
            str = strValueOf + "-" + (configuration.uiMode & 0x30);
        } else {
            str = uri.toString();
        }
        return str;
    }
}
