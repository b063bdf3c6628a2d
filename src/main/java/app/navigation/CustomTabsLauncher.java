/*
 * Opens URLs in one of two ways, as a plain ACTION_VIEW intent or as a styled Custom Tab.
 * launchCustomTab configures a CustomTabsBuilder with the share menu off, primary-colored toolbar
 * and navigation bar, slide animations, URL-bar hiding off and a 24dp close icon. It then builds
 * the request, attaches the URL and extras, and starts it. Any failure is caught rather than
 * thrown. Both paths use the context taken from the HiltActivity passed to the constructor.
 */
package app.navigation;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import app.browser.CustomTabsBuilder;
import app.browsertabs.CustomTabsRequest;
import app.checks.ObjectHelpers;
import app.collections.CollectionConversions;
import app.collections.EmptyExtras;
import app.compat.ActivityStarter;
import app.compat.CompatLock;
import app.compat.ContextResources;
import app.core.KeyValuePair;
import app.player.compose.ComponentsKt;
import ui.HiltActivity;
import app.views.ViewFinder;

import app.browser.ColorSchemeParams;
import com.drametor.spl.R;

import java.util.Arrays;
import java.util.Collection;

public final class CustomTabsLauncher {
    /**
     * Used for colors, drawables, display density and starting activities.
     */
    public final Context context;

    public CustomTabsLauncher(HiltActivity hiltActivity) {
        ObjectHelpers.checkParameterNotNull("context", hiltActivity);
        this.context = hiltActivity;
    }

    /**
     * Starts the VIEW intent directly with no exception handling, so a launch failure reaches the
     * caller, unlike launchCustomTab.
     */
    public final void openInBrowser(String str) {
        ObjectHelpers.checkParameterNotNull("url", str);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        this.context.startActivity(intent);
    }

    /**
     * Static, taking the launcher as an explicit argument, and only the URL is checked.
     */
    public static void launchCustomTab(CustomTabsLauncher customTabsLauncher, String str) {
        EmptyExtras emptyExtras = EmptyExtras.INSTANCE;
        ObjectHelpers.checkParameterNotNull("url", str);
        // Extras from EmptyExtras become a KeyValuePair array and then a Bundle, which is merged
        // into the built intent after the URL is set.
        KeyValuePair[] pairs = (KeyValuePair[]) ((Collection) CollectionConversions.toList(emptyExtras)).toArray(new KeyValuePair[0]);
        Bundle bundle = ViewFinder.toBundle(Arrays.copyOf(pairs, pairs.length));
        Context context = customTabsLauncher.context;
        ObjectHelpers.checkParameterNotNull("context", context);
        CustomTabsBuilder builder = new CustomTabsBuilder();
        builder.shareState = 2;
        builder.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        ColorSchemeParams colorScheme = new ColorSchemeParams(1);
        // ORing with -16777216 (0xFF000000) forces the alpha byte to full, so the color is always
        // opaque. For example, 0x00336699 becomes 0xFF336699. The same primary color also becomes
        // the toolbar color on the next line.
        colorScheme.d = context.getColor(R.color.primary) | -16777216;
        Integer num = context.getColor(R.color.primary) | -16777216;
        colorScheme.b = num;
        // c and e are read back as the ColorSchemeParams constructor left them. Each of the four
        // colors is written to the bundle only when it is non-null, so an unset one leaves its key
        // out.
        Integer num2 = (Integer) colorScheme.c;
        Integer num3 = (Integer) colorScheme.d;
        Integer num4 = (Integer) colorScheme.e;
        Bundle bundle2 = new Bundle();
        if (num != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
        }
        if (num2 != null) {
            bundle2.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", num2.intValue());
        }
        if (num3 != null) {
            bundle2.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", num3.intValue());
        }
        if (num4 != null) {
            bundle2.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", num4.intValue());
        }
        builder.colorSchemeBundle = bundle2;
        // Entry slides toward the left; the matching exit animations slide toward the right and
        // travel in the intent as EXIT_ANIMATION_BUNDLE.
        builder.startAnimations = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_to_left, R.anim.slide_out_to_left);
        Bundle bundle3 = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_to_right, R.anim.slide_out_to_right).toBundle();
        Intent intent = builder.intent;
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bundle3);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
        // Close icon edge length in pixels (24dp).
        int iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        Object lock = CompatLock.LOCK;
        Drawable drawable = ContextResources.getDrawable(context, R.drawable.ic_arrow_left);
        // The computed iconSize truncates to an int: density 2 gives 48 px, and density 2.625
        // gives 63 px.
        if (drawable != null) {
            Bitmap bitmap = null;
            // A bitmap drawable is used as-is when it is already iconSize square; otherwise it is
            // scaled with filtering. A drawable without a bitmap yields no icon.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    if (bitmapDrawable.getBitmap() == null) {
                        throw new IllegalArgumentException("bitmap is null");
                    } else if (bitmapDrawable.getBitmap().getWidth() == iconSize && bitmapDrawable.getBitmap().getHeight() == iconSize) {
                        bitmap = bitmapDrawable.getBitmap();
                    } else {
                        bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), iconSize, iconSize, true);
                    }
                }
            } else {
                // Other drawables are drawn into a new ARGB_8888 square. The original bounds are
                // saved first and restored after drawing, so the drawable is left as it was found.
                Rect bounds = drawable.getBounds();
                int i = bounds.left;
                int i2 = bounds.top;
                int i3 = bounds.right;
                int i4 = bounds.bottom;
                Bitmap createBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, iconSize, iconSize);
                drawable.draw(new Canvas(createBitmap));
                drawable.setBounds(i, i2, i3, i4);
                bitmap = createBitmap;
            }
            // The close icon is set only when a bitmap was obtained; otherwise the tab keeps its
            // default close button.
            if (bitmap != null) {
                intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", bitmap);
            }
        }
        // The URL and extras go onto the intent of the built request, not onto the builder's
        // intent.
        CustomTabsRequest request = builder.build();
        ((Intent) request.intent).setData(Uri.parse(str));
        ((Intent) request.intent).putExtras(bundle);
        // The activity is started only when the intent holds a data URI. Any Throwable is handed
        // to ComponentsKt.toFailure and not rethrown, so a failed launch does not reach the
        // caller.
        try {
            Uri data = ((Intent) request.intent).getData();
            if (data != null) {
                ((Intent) request.intent).setData(data);
                ActivityStarter.startActivity(context, (Intent) request.intent, (Bundle) request.startAnimationBundle);
            }
        } catch (Throwable th) {
            ComponentsKt.toFailure(th);
        }
    }
}
