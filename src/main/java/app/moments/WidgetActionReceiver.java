/*
 * Receives broadcasts aimed at a moments widget and acts on them only when their widget id matches
 * the widget's view model. Mode 0 handles the CTA trigger broadcast and first offers the CTA to
 * the host's onTriggerCTA callback. Unless that callback returns true, it opens the link itself,
 * either as a deep link or in the SDK web view. Any other mode handles the player-dismissed
 * broadcast and forwards the widget id to onWidgetPlayerDismissed. Both branches catch every
 * Throwable and hand it to the SDK's global catcher, so onReceive does not throw.
 */
package app.moments;

import app.checks.ObjectHelpers;
import stories.model.CtaWidgetModel;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function3;
import androidx.core.content.IntentCompat;
import app.widget.CtaArgs;
import app.widget.WidgetDelegate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.web.BlazeWebViewActivity;
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;

import kotlin.jvm.functions.Function1;

public final class WidgetActionReceiver extends BroadcastReceiver {
    public final int mode;
    public final BlazeBaseMomentsWidget widget;

    public WidgetActionReceiver(BlazeBaseMomentsWidget blazeBaseMomentsWidget, int i) {
        this.mode = i;
        this.widget = blazeBaseMomentsWidget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.mode;
        BlazeBaseMomentsWidget blazeBaseMomentsWidget = this.widget;
        switch (i) {
            case 0:
                try {
                    // equalsNullable lets a null intent or null action compare unequal instead of
                    // failing, so unrelated broadcasts fall through to the return.
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_trigger_cta_key_broadcast_receiver")) {
                        Parcelable parcelable;
                        // Above API 33 the model is read through IntentCompat. Older levels use
                        // the untyped getParcelableExtra and drop anything that is not a
                        // CtaWidgetModel.
                        if (Build.VERSION.SDK_INT > 33) {
                            parcelable = IntentCompat.getParcelableExtra(intent, "on_trigger_cta_key_cta_model", CtaWidgetModel.class);
                        } else {
                            Parcelable obj = intent.getParcelableExtra("on_trigger_cta_key_cta_model");
                            parcelable = (CtaWidgetModel) (obj instanceof CtaWidgetModel ? obj : null);
                        }
                        CtaWidgetModel ctaWidgetModel = (CtaWidgetModel) parcelable;
                        // A missing or wrongly typed model leaves this null, and the broadcast is
                        // dropped.
                        if (ctaWidgetModel != null) {
                            String url = ctaWidgetModel.url;
                            CtaTypeModel type = ctaWidgetModel.type;
                            String stringExtra = intent.getStringExtra("on_trigger_cta_key_widget_id");
                            // The broadcast is ignored unless it carries a widget id, viewModel is
                            // non-null, and the id equals this widget's.
                            if (stringExtra != null && blazeBaseMomentsWidget.viewModel != null && ObjectHelpers.equalsNullable(blazeBaseMomentsWidget.getViewModel().getWidgetId(), stringExtra)) {
                                WidgetDelegate callbacks = blazeBaseMomentsWidget.getViewModel().callbacks;
                                // A missing delegate or callback skips straight to the built-in
                                // handling below.
                                Function3 onTriggerCTA = callbacks != null ? callbacks.onTriggerCTA : null;
                                if (onTriggerCTA != null) {
                                    String typeName;
                                    // A null type, or a null name, reaches the callback as an
                                    // empty string.
                                    if (type == null || (typeName = type.name()) == null) {
                                        typeName = "";
                                    }
                                    // True means the host handled the CTA and the SDK opens
                                    // nothing; false continues to the default handling.
                                    if ((Boolean) onTriggerCTA.invoke(stringExtra, typeName, url)) {
                                        return;
                                    }
                                }
                                // -1 marks a missing CTA type
                                int ctaKind = type == null ? -1 : CtaTypeOrdinalMap.$SwitchMap$com$blaze$blazesdk$features$stories$models$ui$CtaTypeModel[type.ordinal()];
                                if (ctaKind != -1) {
                                    Intent addFlags;
                                    if (ctaKind != 1) {
                                        if (ctaKind != 2) {
                                            // A type that is neither DEEPLINK nor WEB ends here.
                                            // The thrown exception is caught below and reported,
                                            // and no activity starts.
                                            throw new ExceptionFactory();
                                        }
                                        CtaArgs ctaArgs = new CtaArgs(ctaWidgetModel.text, url);
                                        if (context == null) {
                                            return;
                                        }
                                        // The web view receives the CTA text and url as CtaArgs
                                        // under the BlazeWebViewArgs key. 268435456 is
                                        // Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start
                                        // an activity from a context that is not an activity.
                                        addFlags = new Intent(context, BlazeWebViewActivity.class).putExtra("BlazeWebViewArgs", ctaArgs).addFlags(268435456);
                                    } else {
                                        // A deep link is opened as an ACTION_VIEW intent on the
                                        // parsed url, and Android picks the app that handles it.
                                        addFlags = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456);
                                        ObjectHelpers.checkNotNullValue("Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)", addFlags);
                                        if (context == null) {
                                            return;
                                        }
                                    }
                                    context.startActivity(addFlags);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Errors from parsing, the callback or startActivity end here, so a failing
                    // CTA is reported rather than escaping the receiver.
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
            default:
                try {
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_widget_player_dismissed_key_broadcast_receiver")) {
                        // This line runs only for the dismiss action, so intent is non-null here.
                        String widgetId = intent.getStringExtra("on_widget_player_dismissed_key_widget_id");
                        if (widgetId != null && blazeBaseMomentsWidget.viewModel != null && ObjectHelpers.equalsNullable(blazeBaseMomentsWidget.getViewModel().getWidgetId(), widgetId)) {
                            WidgetDelegate callbacks = blazeBaseMomentsWidget.getViewModel().callbacks;
                            Function1 onWidgetPlayerDismissed = callbacks != null ? callbacks.onWidgetPlayerDismissed : null;
                            if (onWidgetPlayerDismissed != null) {
                                // The callback receives the view model's own widget id, which the
                                // check above has shown equals the broadcast's id.
                                onWidgetPlayerDismissed.invoke(blazeBaseMomentsWidget.getViewModel().getWidgetId());
                            }
                        }
                    }
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }
}
