package app.ui.common;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Base of the widget parameter classes that extend it, and helpers shared by the screens and the
 * views: enum entries, test tags and view visibility.
 */
public abstract class UiHelpers {

    /** The entries of an enum, from its values() in declaration order. */
    public static <E extends Enum<E>> EnumEntries<E> enumEntriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <T> Iterator<T> arrayIterator(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** modifier tagged for tests with the string resource id, read on composer. */
    public static Modifier headerModifier(int id, int changed, Composer composer, Modifier modifier) {
        return TestTagKt.testTag(modifier, StringResources_androidKt.stringResource(id, composer, 0));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Pins view's top to the top of anchorId (view must sit in a ConstraintLayout). */
    public static void setTopToTopAnchor(View view, int anchorId) {
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topToTop = anchorId;
        view.setLayoutParams(params);
    }

    /** Pins view's bottom to the bottom of anchorId (view must sit in a ConstraintLayout). */
    public static void setBottomToBottomAnchor(View view, int anchorId) {
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.bottomToBottom = anchorId;
        view.setLayoutParams(params);
    }

    /** Pins view's start to the start of anchorId (view must sit in a ConstraintLayout). */
    public static void setStartToStartAnchor(View view, int anchorId) {
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.startToStart = anchorId;
        view.setLayoutParams(params);
    }

    /** Pins view's end to the end of anchorId (view must sit in a ConstraintLayout). */
    public static void setEndToEndAnchor(View view, int anchorId) {
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.endToEnd = anchorId;
        view.setLayoutParams(params);
    }

    /** The nearest ancestor of view whose id is id (the page root a shared player view sits in), or null. */
    public static android.view.ViewGroup findAncestorGroup(View view, int id) {
        android.view.ViewParent parent = view.getParent();
        while (parent instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) parent;
            if (group.getId() == id) {
                return group;
            }
            parent = group.getParent();
        }
        return null;
    }

    /** The page request [request] with its address replaced by [url], its headers kept. */
    public static app.webview.Url newRequestWithUrl(app.webview.WebViewRequest request, String url) {
        return new app.webview.Url(url, ((app.webview.Url) request).additionalHttpHeaders);
    }

    /**
     * The id of the first "TYPE:id" entry of the comma-separated references under [key] (or, when
     * present, under "key-language" for the device language) whose type is [type]'s API value,
     * ignoring case; null when there is none or the id is not a number.
     */
    public static Long findLocalizedLong(java.util.Map<String, String> properties, String key, app.catalog.model.ContentType type) {
        String value = properties.get(key + "-" + java.util.Locale.getDefault().getLanguage());
        if (value == null) {
            value = properties.get(key);
        }
        if (value == null) {
            return null;
        }
        for (String entry : value.split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0 && entry.substring(0, colon).trim().equalsIgnoreCase(type.apiValue)) {
                try {
                    return Long.valueOf(entry.substring(colon + 1).trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }
    /**
     * Launches a coroutine body in the owner's lifecycle scope (cancelled when the owner is
     * destroyed), as the players' event handlers do. block is a Kotlin
     * `suspend CoroutineScope.() -> Unit` (at run time a Function2 of the scope and a continuation).
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launchWithLifecycle(androidx.lifecycle.LifecycleOwner owner, Object block) {
        return kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object>) block);
    }
    /** Whether the pager is at rest (neither dragged nor settling). */
    public static boolean isPagerIdle(androidx.viewpager2.widget.ViewPager2 pager) {
        return pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE;
    }
    /** A short press feedback on a tapped button: shrinks it a little and springs back. */
    public static void animateClick(View view) {
        view.animate().cancel();
        view.setScaleX(0.85f);
        view.setScaleY(0.85f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(150L).start();
    }

    /** Logs [message] as an error under [source]'s class name (extensions.logError). */
    public static void logError(String message, Object source) {
        extensions.SdkExtensionsKt.logError(message, source);
    }

    /** A new scope for the SDK's background work (extensions.createCoroutineScope). */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(com.ixsafen.blazesdk.BlazeSDK sdk) {
        return extensions.SdkExtensionsKt.createCoroutineScope(sdk);
    }

    /** The day of [dateTime] with its ordinal and the month, e.g. "15th December" (app/dornetra's match-rail card). */
    public static String formatOrdinalDate(kotlinx.datetime.LocalDateTime dateTime) {
        int day = dateTime.getDayOfMonth();
        String suffix = (day % 100 >= 11 && day % 100 <= 13) ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
        return day + suffix + " " + formatWithPattern(dateTime, "MMMM");
    }

    /** [dateTime] as text in the device's locale by a date-time pattern, e.g. "h:mma" gives "7:30pm". */
    public static String formatWithPattern(kotlinx.datetime.LocalDateTime dateTime, String pattern) {
        return java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.getDefault())
                .format(kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(dateTime));
    }
}
