/*
 * Holds one analytics event as eighteen public final fields, each set once by the constructor, and
 * turns it into JSON with a default Gson. The fields cover the event's two timestamps, SDK and
 * session ids, its category and action, and one property object each for user, tech, referring,
 * story, widget, moment, ad, interaction, geo, internal data and page.
 */
package com.ixsafen.blazesdk.core.analytics.models;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.EventCategoryType;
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

/**
 * One analytics event of the SDK, as app.analytics3.AnalyticsEventBuilder builds it, the tracker
 * stores it (asJsonString, in the request column of its table) and the event audit endpoints
 * (AnalyticsApi) take it in a batch. Its fields are sent under their own names.
 */
@Keep
public final class AnalyticsEvent {
    /** The events' builder (the players' analytics call it as AnalyticsEvent.Companion.createEvent). */
    public static final app.analytics3.AnalyticsEventBuilder Companion = new app.analytics3.AnalyticsEventBuilder();

    /**
     * Both timestamps are plain strings, written exactly as passed in; nothing here formats or
     * checks them.
     */
    public final String timestamp_utc;
    public final String timestamp_user_tz;
    public final String sdk_version;
    public final String sdk_type;
    public final String session_id;
    public final EventCategoryType event_category;
    public final EventActionName event_action;
    /**
     * No property object is checked for null, so a caller can pass null for any part the event
     * lacks, such as the story of an ad event. A default Gson leaves null fields out of the JSON.
     */
    public final AnalyticsPropsUser user;
    public final AnalyticsPropsTech tech;
    public final AnalyticsPropsReferring referring;
    public final AnalyticsPropsStory story;
    public final AnalyticsPropsWidget widget;
    public final AnalyticsPropsMoments moment;
    public final AnalyticsPropsAd ad;
    public final AnalyticsPropsInteraction interaction;
    public final AnalyticsGeo geo;
    public final AnalyticsWscInternal wsc_internal;
    public final AnalyticsPage page;

    /**
     * The arguments are positional, and the first five are all String. Swapping two of them still
     * compiles and puts the wrong value under the wrong key.
     */
    public AnalyticsEvent(String timestampUtc, String timestampUserTz, String sdkVersion, String sdkType, String sessionId,
            EventCategoryType eventCategory, EventActionName eventAction, AnalyticsPropsUser user, AnalyticsPropsTech tech,
            AnalyticsPropsReferring referring, AnalyticsPropsStory story, AnalyticsPropsWidget widget,
            AnalyticsPropsMoments moment, AnalyticsPropsAd ad, AnalyticsPropsInteraction interaction, AnalyticsGeo geo,
            AnalyticsWscInternal wscInternal, AnalyticsPage page) {
        this.timestamp_utc = timestampUtc;
        this.timestamp_user_tz = timestampUserTz;
        this.sdk_version = sdkVersion;
        this.sdk_type = sdkType;
        this.session_id = sessionId;
        this.event_category = eventCategory;
        this.event_action = eventAction;
        this.user = user;
        this.tech = tech;
        this.referring = referring;
        this.story = story;
        this.widget = widget;
        this.moment = moment;
        this.ad = ad;
        this.interaction = interaction;
        this.geo = geo;
        this.wsc_internal = wscInternal;
        this.page = page;
    }

    /** The event as JSON, as it is stored and sent. */
    public String getAsJsonString() {
        // A default Gson skips static fields, so Companion never appears in the JSON. Enum fields
        // are written by their serialized names, for example event_action WIDGET_LOAD becomes
        // "Widget Load".
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        // Unlike the JSON, this prints enum constant names, such as WIDGET_LOAD, and only the
        // category, the action and the UTC time.
        return "AnalyticsEvent(" + event_category + ", " + event_action + ", " + timestamp_utc + ")";
    }
}
