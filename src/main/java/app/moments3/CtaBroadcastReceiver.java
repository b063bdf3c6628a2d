/*
 * Receives broadcasts for a moments player container and passes them to the container's
 * playerInContainerDelegate. It acts only on intents whose widget id extra equals the container's
 * containerId. Dismissals are just forwarded. CTA broadcasts carry a CtaWidgetModel and are first
 * offered to the delegate. If the delegate does not consume one, the receiver opens a deep link
 * with ACTION_VIEW or opens the SDK's web view activity. Any throwable is handed to the SDK's
 * global throwable catcher instead of leaving onReceive.
 */
package app.moments3;

import app.checks.ObjectHelpers;
import app.session.BundleCompat;
import app.widget.CtaArgs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.web.BlazeWebViewActivity;
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer;
import com.ixsafen.blazesdk.features.player.BlazePlayerInContainerDelegate;
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;

import errors.ExceptionFactory;

import stories.model.CtaWidgetModel;

/* Mode 0 reports dismissal of the contained player; any other mode handles CTA triggers. */
public final class CtaBroadcastReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Supplies both the id to match and the delegate to notify, read again on each broadcast.
     */
    public final BlazeMomentsPlayerContainer container;

    public CtaBroadcastReceiver(BlazeMomentsPlayerContainer blazeMomentsPlayerContainer, int i) {
        this.mode = i;
        this.container = blazeMomentsPlayerContainer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        BlazeMomentsPlayerContainer blazeMomentsPlayerContainer = this.container;
        switch (mode) {
            case 0:
                try {
                    // The null-safe comparison lets a null intent or action fall through to
                    // return, so intent is non-null inside this branch.
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_widget_player_dismissed_key_broadcast_receiver")) {
                        String stringExtra = intent.getStringExtra("on_widget_player_dismissed_key_widget_id");
                        // A broadcast for another container, or one without the id extra, is
                        // ignored.
                        if (stringExtra != null && ObjectHelpers.equalsNullable(blazeMomentsPlayerContainer.containerId, stringExtra)) {
                            BlazePlayerInContainerDelegate blazePlayerInContainerDelegate = blazeMomentsPlayerContainer.playerInContainerDelegate;
                            // With no delegate set, the dismissal is dropped.
                            if (blazePlayerInContainerDelegate != null) {
                                blazePlayerInContainerDelegate.onContainedPlayerDismissed(blazeMomentsPlayerContainer.containerId);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // Catching Throwable keeps any error out of the framework's onReceive call;
                    // the catcher receives it with null as the second argument.
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                    return;
                }
            default:
                Object parcelableExtra;
                Intent newIntent;
                try {
                    if (ObjectHelpers.equalsNullable(intent != null ? intent.getAction() : null, "on_trigger_cta_key_broadcast_receiver")) {
                        // On API levels above 33 the model comes from BundleCompat. Older levels
                        // use untyped getParcelableExtra and discard anything that is not a
                        // CtaWidgetModel, so the cast below cannot fail on that path.
                        if (Build.VERSION.SDK_INT > 33) {
                            parcelableExtra = BundleCompat.getCtaModelExtra(intent);
                        } else {
                            parcelableExtra = intent.getParcelableExtra("on_trigger_cta_key_cta_model");
                            if (!(parcelableExtra instanceof CtaWidgetModel)) {
                                parcelableExtra = null;
                            }
                        }
                        CtaWidgetModel ctaModel = (CtaWidgetModel) parcelableExtra;
                        if (ctaModel != null) {
                            String actionUrl = ctaModel.url;
                            CtaTypeModel ctaType = ctaModel.type;
                            String widgetId = intent.getStringExtra("on_trigger_cta_key_widget_id");
                            if (widgetId != null && ObjectHelpers.equalsNullable(blazeMomentsPlayerContainer.containerId, widgetId)) {
                                BlazePlayerInContainerDelegate blazePlayerInContainerDelegate2 = blazeMomentsPlayerContainer.playerInContainerDelegate;
                                if (blazePlayerInContainerDelegate2 != null) {
                                    String typeName;
                                    // A null type is reported to the delegate as an empty type
                                    // name.
                                    if (ctaType == null || (typeName = ctaType.name()) == null) {
                                        typeName = "";
                                    }
                                    // A true result means the delegate handled the CTA, so the
                                    // default handling is skipped. A false result, or no delegate
                                    // at all, falls through to open the URL.
                                    if (blazePlayerInContainerDelegate2.onTriggerCTA(widgetId, typeName, actionUrl)) {
                                        return;
                                    }
                                }
                                // A null type that no delegate consumed does nothing.
                                if (ctaType != null) {
                                    switch (ctaType) {
                                        case DEEPLINK:
                                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, as the check
                                            // string below shows; it is needed to start an
                                            // activity from a receiver's context.
                                            newIntent = new Intent("android.intent.action.VIEW", Uri.parse(actionUrl)).addFlags(268435456);
                                            ObjectHelpers.checkNotNullValue("Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)", newIntent);
                                            // With no context nothing can be started, so the CTA
                                            // is dropped.
                                            if (context == null) {
                                                return;
                                            }
                                            context.startActivity(newIntent);
                                            return;
                                        case WEB:
                                            // The CTA text and URL reach the web view activity as
                                            // the BlazeWebViewArgs extra.
                                            CtaArgs ctaArgs = new CtaArgs(ctaModel.text, actionUrl);
                                            if (context == null) {
                                                return;
                                            }
                                            context.startActivity(new Intent(context, BlazeWebViewActivity.class).putExtra("BlazeWebViewArgs", ctaArgs).addFlags(268435456));
                                            return;
                                        default:
                                            // Any other CTA type throws, and the catch below
                                            // routes it to the global catcher.
                                            throw new ExceptionFactory();
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
                    return;
                }
        }
    }
}
