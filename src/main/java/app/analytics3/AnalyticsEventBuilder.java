/*
 * Assembles one AnalyticsEvent from a caller-given action, category and optional prop groups, plus
 * values read at call time: UTC and local timestamps, the session id, SDK and React Native version
 * tags, device details and the current user. The static method first applies a bitmask that swaps
 * chosen optional arguments for defaults, then checks the required ones. Device and user fields
 * come from static state in SessionIds, ArrayUtils, UserState and AuthSessionManager, so each
 * event carries whatever those hold at the moment of the call.
 */
package app.analytics3;

import android.content.res.Resources;
import android.os.Build;

import app.analytics4.SessionIds;

import app.network.AuthSessionManager;

import app.theme.parcel.ArrayUtils;

import app.user.UserState;

import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType;
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsGeo;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPage;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsMoments;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsReferring;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsTech;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsUser;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsWscInternal;
import com.ixsafen.blazesdk.core.external_modules.BlazeExternalModulesBinder;
import com.ixsafen.blazesdk.core.external_modules.react_native.BlazeReactSDKHelperInterface;

import app.checks.ObjectHelpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class AnalyticsEventBuilder {
    public static AnalyticsEvent createEvent$default(AnalyticsEventBuilder analyticsEventBuilder, EventActionName eventActionName, EventCategoryType eventCategoryType, AnalyticsPropsReferring analyticsPropsReferring, AnalyticsPropsStory analyticsPropsStory, AnalyticsPropsMoments analyticsPropsMoments, AnalyticsPropsWidget analyticsPropsWidget, AnalyticsPropsAd analyticsPropsAd, AnalyticsPropsInteraction analyticsPropsInteraction, int i) {
        // Each set bit in i replaces one argument: 4 gives a new default referring object, and 8,
        // 16, 32, 64 and 128 null out story, moments, widget, ad and interaction. For example, i =
        // 12 defaults referring and drops story while the rest keep their passed values; bits 1
        // and 2 are never tested, so action and category always come from the caller.
        if ((i & 4) != 0) {
            analyticsPropsReferring = new AnalyticsPropsReferring(null, null, 3, null);
        }
        if ((i & 8) != 0) {
            analyticsPropsStory = null;
        }
        if ((i & 16) != 0) {
            analyticsPropsMoments = null;
        }
        if ((i & 32) != 0) {
            analyticsPropsWidget = null;
        }
        if ((i & 64) != 0) {
            analyticsPropsAd = null;
        }
        if ((i & 128) != 0) {
            analyticsPropsInteraction = null;
        }
        // Calling getClass on the builder throws NullPointerException when it is null; the builder
        // is not otherwise used.
        analyticsEventBuilder.getClass();
        ObjectHelpers.checkParameterNotNull("eventAction", eventActionName);
        ObjectHelpers.checkParameterNotNull("eventCategory", eventCategoryType);
        ObjectHelpers.checkParameterNotNull("referring", analyticsPropsReferring);
        String initialSessionId = SessionIds.sessionId;
        // Locale.ROOT keeps the timestamp text independent of the device locale, and the zone is
        // forced to UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("utc"));
        String format = simpleDateFormat.format(new Date());
        ObjectHelpers.checkNotNullValue("df.format(Date())", format);
        String utcTime = format;
        // Same pattern in the device's default zone; each stamp takes its own new Date(), so the
        // two can fall in different seconds.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        df.setTimeZone(TimeZone.getDefault());
        String format2 = df.format(new Date());
        ObjectHelpers.checkNotNullValue("df.format(Date())", format2);
        String localTime = format2;
        // Without a React Native helper, or when it reports a null version, the tag stays
        // "0.50.1"; otherwise the library version is appended after a semicolon, giving "0.50.1;X"
        // for a reported version X.
        String reactVersion = "0.50.1";
        BlazeReactSDKHelperInterface it = BlazeExternalModulesBinder.INSTANCE.getReactNativeSDKHelper();
        if (it != null) {
            String reactLibraryVersion = it.getReactNativeSDKVersion();
            if (reactLibraryVersion != null) {
                reactVersion = "0.50.1;" + reactLibraryVersion;
            }
        }
        // The helper is looked up again here, so sdkISA reads "Android-RTN" whenever one is bound,
        // even if it reported no version above.
        String sdkISA = BlazeExternalModulesBinder.INSTANCE.getReactNativeSDKHelper() != null ? "Android-RTN" : "Android";
        String sessionId = SessionIds.sessionId;
        String sdkVersion = ArrayUtils.sdkVersion;
        String brand = Build.BRAND;
        ObjectHelpers.checkNotNullValue("BRAND", brand);
        String model = Build.MODEL;
        ObjectHelpers.checkNotNullValue("MODEL", model);
        String sdkISA2 = "Android";
        String deviceType = sdkISA2;
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Width and height of the system display metrics joined by "X"; for example, 1080 by 2400
        // gives "1080X2400".
        String deviceResolution = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels) + "X" + Resources.getSystem().getDisplayMetrics().heightPixels;
        String networkType = ArrayUtils.getNetworkType();
        String appVersionCode = ArrayUtils.appVersion;
        String bundleId = ArrayUtils.bundleId;
        AnalyticsPropsTech analyticsPropsTech = new AnalyticsPropsTech(sdkVersion, brand, model, deviceType, osVersion, deviceResolution, appVersionCode, bundleId, networkType);
        String userId = UserState.userId;
        // A missing user id is sent as an empty string rather than null.
        AnalyticsPropsUser analyticsPropsUser = new AnalyticsPropsUser(userId == null ? "" : userId, AuthSessionManager.getExternalUserId(), Locale.getDefault().toString());
        AnalyticsGeo analyticsGeo = new AnalyticsGeo(null, 1, null);
        AnalyticsWscInternal analyticsWscInternal = new AnalyticsWscInternal();
        AnalyticsPage analyticsPage = new AnalyticsPage(null, 1, null);
        // The constructor takes widget before moments, the reverse of this method's parameter
        // order.
        return new AnalyticsEvent(utcTime, localTime, reactVersion, sdkISA, sessionId, eventCategoryType, eventActionName, analyticsPropsUser, analyticsPropsTech, analyticsPropsReferring, analyticsPropsStory, analyticsPropsWidget, analyticsPropsMoments, analyticsPropsAd, analyticsPropsInteraction, analyticsGeo, analyticsWscInternal, analyticsPage);
    }
}
