/*
 * Broadcast receiver tied to one story widget; kind picks whether it handles CTA triggers or
 * player-dismissed broadcasts. Either path acts only when the intent's action matches, a widget id
 * extra is present, the widget has a view model, and that view model's widget id equals the extra.
 * For a CTA, the host's onTriggerCTA callback gets the first say, and a true result ends handling.
 * Otherwise a deeplink opens an ACTION_VIEW intent and a web CTA opens BlazeWebViewActivity. For
 * dismissal, onWidgetPlayerDismissed receives the widget id. Failures on either path go to the
 * global throwable catcher.
 */
package app.stories.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import app.checks.ObjectHelpers;
import stories.model.CtaWidgetModel;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function3;
import androidx.core.content.IntentCompat;
import app.widget.CtaArgs;
import app.widget.WidgetDelegate;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.web.BlazeWebViewActivity;
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;

import kotlin.jvm.functions.Function1;

public final class WidgetActionReceiver extends BroadcastReceiver {
    /**
     * 0 selects the CTA path in onReceive; every other value selects the player-dismissed path.
     */
    public final int kind;
    public final BlazeBaseStoryWidget widget;

    public WidgetActionReceiver(BlazeBaseStoryWidget blazeBaseStoryWidget, int i) {
        this.kind = i;
        this.widget = blazeBaseStoryWidget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                try {
                    // A null intent gives a null action, which fails the match, so the intent is
                    // only dereferenced below when it is non-null.
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_trigger_cta_key_broadcast_receiver")) {
                        Parcelable parcelable;
                        // On API levels above 33 the typed IntentCompat lookup is used; older
                        // levels read the extra untyped and discard anything that is not a
                        // CtaWidgetModel.
                        if (Build.VERSION.SDK_INT > 33) {
                            parcelable = IntentCompat.getParcelableExtra(intent, "on_trigger_cta_key_cta_model", CtaWidgetModel.class);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("on_trigger_cta_key_cta_model");
                            parcelable = parcelableExtra instanceof CtaWidgetModel ? parcelableExtra : null;
                        }
                        CtaWidgetModel ctaWidgetModel = (CtaWidgetModel) parcelable;
                        if (ctaWidgetModel != null) {
                            String str = ctaWidgetModel.url;
                            CtaTypeModel ctaTypeModel = ctaWidgetModel.type;
                            String stringExtra = intent.getStringExtra("on_trigger_cta_key_widget_id");
                            // Without a widget id extra the broadcast is ignored.
                            if (stringExtra != null) {
                                BlazeBaseStoryWidget blazeBaseStoryWidget = this.widget;
                                // The viewModel field is checked before getViewModel is called; a
                                // widget with no view model yet ignores the broadcast.
                                if (blazeBaseStoryWidget.viewModel != null) {
                                    // Broadcasts carrying another widget's id are ignored, so only
                                    // the matching widget acts.
                                    if (ObjectHelpers.equalsNullable(blazeBaseStoryWidget.getViewModel().getWidgetId(), stringExtra)) {
                                        WidgetDelegate widgetDelegate = blazeBaseStoryWidget.getViewModel().getCallbacks();
                                        Function3 actionCallback = widgetDelegate != null ? widgetDelegate.onTriggerCTA : null;
                                        if (actionCallback != null) {
                                            // A missing CTA type reaches the callback as an empty
                                            // string; the url is passed as it is and may be null.
                                            String typeName = ctaTypeModel != null ? ctaTypeModel.name() : null;
                                            if (typeName == null) {
                                                typeName = "";
                                            }
                                            // A true result means the host handled the CTA and
                                            // default handling is skipped; false, or no callback
                                            // at all, falls through to it.
                                            if (((Boolean) actionCallback.invoke(stringExtra, typeName, str)).booleanValue()) {
                                                return;
                                            }
                                        }
                                        // With no CTA type, nothing is opened.
                                        if (ctaTypeModel != null) {
                                            Intent addFlags;
                                            switch (ctaTypeModel) {
                                                case DEEPLINK:
                                                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed
                                                    // because the activity is started from a receiver's
                                                    // context rather than from an activity.
                                                    addFlags = new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456);
                                                    ObjectHelpers.checkNotNullValue("Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)", addFlags);
                                                    // A null context means nothing can be started, so
                                                    // the CTA is dropped.
                                                    if (context == null) {
                                                        return;
                                                    }
                                                    break;
                                                case WEB:
                                                    CtaArgs ctaArgs = new CtaArgs(ctaWidgetModel.text, str);
                                                    if (context == null) {
                                                        return;
                                                    }
                                                    // The web view gets the CTA text and url through the
                                                    // BlazeWebViewArgs extra.
                                                    addFlags = new Intent(context, BlazeWebViewActivity.class).putExtra("BlazeWebViewArgs", ctaArgs).addFlags(268435456);
                                                    break;
                                                // Any other CTA type throws, and the catch below
                                                // reports it.
                                                default:
                                                    throw new ExceptionFactory();
                                            }
                                            context.startActivity(addFlags);
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                    return;
                }
            default:
                try {
                    // Same filtering as the CTA path: the action, a non-null widget id extra, an
                    // existing view model and a matching id must all hold before
                    // onWidgetPlayerDismissed is called.
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_widget_player_dismissed_key_broadcast_receiver")) {
                        String stringExtra2 = intent.getStringExtra("on_widget_player_dismissed_key_widget_id");
                        if (stringExtra2 != null) {
                            BlazeBaseStoryWidget blazeBaseStoryWidget2 = this.widget;
                            if (blazeBaseStoryWidget2.viewModel != null) {
                                if (ObjectHelpers.equalsNullable(blazeBaseStoryWidget2.getViewModel().getWidgetId(), stringExtra2)) {
                                    WidgetDelegate widgetDelegate2 = blazeBaseStoryWidget2.getViewModel().getCallbacks();
                                    if (widgetDelegate2 != null) {
                                        Function1 function1 = widgetDelegate2.onWidgetPlayerDismissed;
                                        if (function1 != null) {
                                            function1.invoke(blazeBaseStoryWidget2.getViewModel().getWidgetId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th2, null);
                }
                return;
        }
    }
}
