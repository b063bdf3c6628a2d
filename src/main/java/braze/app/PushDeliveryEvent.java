/*
 * Builds a push-delivery event whose JSON data holds the campaign id under "cid", and reads it
 * back. The public constructor builds that data first and passes it, with the interval widened to
 * double, to the private constructor.
 */
package braze.app;

import org.json.JSONException;
import org.json.JSONObject;

import app.checks.ObjectHelpers;

/**
 * Represents the receipt of a push notification by a device.
 */
public final class PushDeliveryEvent extends BaseEvent {

    private PushDeliveryEvent(EventType eventType, JSONObject data, double triggerIntervalSeconds) {
        super(eventType, data, triggerIntervalSeconds, null, 8, null);
    }

    public PushDeliveryEvent(String campaignId, long triggerIntervalSeconds) throws JSONException {
        this(EventType.PUSH_DELIVERY_EVENT, buildData(campaignId), (double) triggerIntervalSeconds);
    }

    private static final JSONObject buildData(String campaignId) throws JSONException {
        ObjectHelpers.checkParameterNotNull("campaignId", campaignId);
        JSONObject returnValue = new JSONObject().put("cid", campaignId);
        ObjectHelpers.checkNotNullValue("JSONObject().put(IBrazeE\u2026_CAMPAIGN_ID, campaignId)", returnValue);
        return returnValue;
    }

    public final String getCampaignId() {
        try {
            JSONObject data = getData();
            // getString throws JSONException when "cid" is absent.
            String returnValue = data.getString("cid");
            ObjectHelpers.checkNotNullValue("data.getString(IBrazeEvent.DATA_CAMPAIGN_ID)", returnValue);
            return returnValue;
        } catch (Throwable thrown) {
            // That exception is rethrown unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast is never checked, so the original throwable propagates; the return type
        // just lets callers write throw.
        throw (T) thrown;
    }

}
