/*
 * Keeps the SDK user session tokens in SharedPreferences as Gson-encoded JSON strings and renews
 * them. authenticate claims the shared refreshing flag, records a changed external user id, and
 * then calls refreshSession. refreshSession first tries a token refresh when both stored tokens
 * are non-blank, and otherwise falls back to fetching the user by external id. saveAuthResponse
 * stores the tokens and user id only from a successful response that carries both tokens. Errors
 * go to the SDK global throwable catcher and become null results instead of being thrown.
 */
package app.network;

import android.content.SharedPreferences;

import app.decoder.AbstractValueDecoder;

import app.warmup.SuspendBlock;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse;
import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;

import flow.EventFlow;
import flow.EventFlows;

import java.util.concurrent.atomic.AtomicBoolean;

import regex.CharSequences;

import retrofit2.Response;

import types.AltIdPair;
import types.Done;

import util.Assert;

/**
 * Handles the tokens and refresh tokens, with mutex logic so that only
 * one session refresh runs at a time.
 */
public final class AuthSessionManager {

    /**
     * Set by the caller whose compareAndSet succeeds in authenticate and cleared by that same
     * caller after refreshSession returns; any other caller that finds it set does not start a
     * second refresh.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Receives Done each time the flag owner finishes a refresh, whether or not a response came
     * back.
     */
    public static final EventFlow refreshEvents = EventFlows.create(
            0, Integer.MAX_VALUE, null, 4);

    /**
     * Returns an AltIdPair of the access token and the response used to get it, or a pair of nulls
     * when nothing was obtained. Bit 1 of mask replaces externalId with the stored one, so mask 1
     * re-authenticates the stored user whatever externalId is passed.
     */
    public static AltIdPair authenticate(String externalId, int mask) {
        if ((mask & 1) != 0) {
            externalId = getExternalUserId();
        }

        Response fresh;

        try {
            String storedExternalId = getExternalUserId();

            if (!refreshing.compareAndSet(false, true)) {
                // Another refresh is already running: wait for it, then use the stored token
                Assert.runBlocking(new SuspendBlock(4, null));

                // The response half is null on this path because this caller made no network call;
                // a missing stored token gives a pair of nulls.
                String accessToken = getAccessToken();

                return accessToken != null
                        ? new AltIdPair(accessToken, null)
                        : new AltIdPair(null, null);
            }

            // A different external id is saved before refreshing, because refreshSession reads the
            // stored id. For example, switching from user a to user b saves b, so both the refresh
            // and the fallback fetch carry b.
            if (CharSequences.textEquals(
                    storedExternalId,
                    externalId,
                    false
            ) == false) {
                saveExternalUserId(externalId);
            }

            // Null when neither the token refresh nor the fetch produced a response.
            fresh = refreshSession();
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            return new AltIdPair(null, null);
        }

        Done unit = Done.instance;

        // Only the flag owner gets here. It clears the flag before emitting, so a caller reacting
        // to the event can claim the flag again.
        if (fresh != null) {

            try {
                refreshing.set(false);
                refreshEvents.emit(unit);
                // getAccessToken is read after refreshSession, so it returns the newly saved token
                // when saveAuthResponse accepted fresh; when fresh came back unsaved, the pair
                // carries the previously stored token alongside it.
                return new AltIdPair(getAccessToken(), fresh);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                return new AltIdPair(null, null);
            }
        }

        // Even with no response, the flag is released and the event emitted, so the next caller
        // can try again.
        try {
            refreshing.set(false);
            refreshEvents.emit(unit);
            return new AltIdPair(null, null);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            return new AltIdPair(null, null);
        }
    }

    /**
     * Returns the first response that saveAuthResponse accepted, otherwise the unsaved fetch
     * response, otherwise null. Every stored value is read from preferences before any request is
     * made.
     */
    public static Response refreshSession() {
        try {
            Response response = null;

            String access = getAccessToken();

            String refreshToken;

            try {
                SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

                // A missing key gives the empty default, and with preferences unset null is
                // passed. Gson decodes both to null, so an absent token reads as null.
                refreshToken = (String) (new Gson()).fromJson(sharedPreferences != null ? sharedPreferences.getString("shared_preferences_refreshed_token", "") : null, String.class);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

                refreshToken = null;
            }

            String externalId = getExternalUserId();

            String userId;

            try {
                SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

                // Same decoding as the refresh token; the user id may be null and is passed to the
                // refresh request as is.
                userId = (String) (new Gson()).fromJson(sharedPreferences != null ? sharedPreferences.getString("shared_preferences_blaze_user_id", "") : null, String.class);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

                userId = null;
            }

            // The refresh is tried only when both tokens are present and non-blank; otherwise
            // control goes straight to the fetch by external id.
            if (access != null
                    && !CharSequences.isBlank(access)
                    && refreshToken != null
                    && !CharSequences.isBlank(refreshToken)) {
                Response refresh;
                try {
                    // The call is handed to Dispatchers.getIO(), and its result is taken here as a
                    // Response.
                    refresh = (Response) Assert.runBlockingOn(

                            Dispatchers.getIO(),
                            new RefreshUserToken(access, refreshToken, userId, externalId, null)
                    );
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

                    refresh = null;
                }

                // A refresh response counts only if saveAuthResponse stored its tokens. An error
                // status, or a body missing either token, falls through to the fetch.
                if (refresh != null && saveAuthResponse(refresh) != null) {
                    return refresh;
                }
            }

            Response fetch;
            try {
                // Runs even when externalId is null, passing that null along to the request.
                fetch = (Response) Assert.runBlockingOn(

                        Dispatchers.getIO(),
                        new FetchUserByExternalId(externalId, null)
                );
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

                fetch = null;
            }

            if (fetch != null) {

                if (saveAuthResponse(fetch) != null) {
                    return fetch;
                }

                // Kept so authenticate still receives a response, such as a non-2xx reply, even
                // though no tokens were stored from it.
                response = fetch;
            }

            return response;
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

            return null;
        }
    }

    /**
     * Returns Done.instance only for a 2xx response whose body has non-blank access and refresh
     * tokens, after storing them and the user id. Otherwise it returns null, including when
     * apiResponse is null, since the resulting exception is caught. A failure writing the user id
     * is reported but does not change the result.
     */
    public static Done saveAuthResponse(Response apiResponse) {
        try {

            if (apiResponse.isSuccessful()) {
                UserManagementResponse response = (UserManagementResponse) apiResponse.body();

                if (response != null) {

                    String accessToken = response.getAccessToken();

                    if (accessToken != null
                            && !CharSequences.isBlank(accessToken)) {

                        String refreshToken = response.getRefreshToken();

                        if (refreshToken != null
                                && !CharSequences.isBlank(refreshToken)) {

                            // The tokens are written first; a failure storing the user id
                            // afterwards is caught on its own and leaves them in place.
                            saveTokens(response.getAccessToken(), response.getRefreshToken());

                            String userId = response.getUserId();

                            try {
                                SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

                                if (sharedPreferences != null) {

                                    SharedPreferences.Editor edit = sharedPreferences.edit();

                                    if (edit != null) {
                                        // A null userId encodes as the JSON text null, which
                                        // decodes back to null on read.
                                        String json = (new Gson()).toJson(userId);

                                        SharedPreferences.Editor putString = edit.putString("shared_preferences_blaze_user_id", json == null ? "" : json);

                                        if (putString != null) {
                                            putString.apply();
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                            }

                            return Done.instance;
                        }
                    }
                }
            }

            return null;
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

            return null;
        }
    }

    /**
     * Stores str as JSON under the external id key, or removes that key when str is null, so a
     * later getExternalUserId returns null.
     */
    public static void saveExternalUserId(String str) {
        Done unit;

        if (str != null) {

            try {
                SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

                if (sharedPreferences != null) {

                    SharedPreferences.Editor edit = sharedPreferences.edit();

                    if (edit != null) {
                        String json = (new Gson()).toJson(str);

                        SharedPreferences.Editor putString = edit.putString("shared_preferences_external_user_id", json == null ? "" : json);

                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            }

            unit = Done.instance;
        } else {
            unit = null;
        }

        // unit is null only when str was null, which selects removal of the key.
        if (unit == null) {

            try {
                SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

                if (sharedPreferences != null) {

                    SharedPreferences.Editor edit = sharedPreferences.edit();

                    if (edit != null) {

                        SharedPreferences.Editor remove = edit.remove("shared_preferences_external_user_id");

                        if (remove != null) {

                            remove.apply();
                        }
                    }
                }
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            }

        }
    }

    /**
     * Each token is written in its own edit and try block, so a failure writing the access token
     * still lets the refresh token be written. apply updates the in-memory values at once and
     * writes to disk in the background.
     */
    public static void saveTokens(String accessToken, String refreshToken) {
        try {
            SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

            if (sharedPreferences != null) {

                SharedPreferences.Editor edit = sharedPreferences.edit();

                if (edit != null) {
                    String json = (new Gson()).toJson(accessToken);

                    SharedPreferences.Editor putString = edit.putString("shared_preferences_access_token", json == null ? "" : json);

                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }

        try {
            SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

            if (sharedPreferences != null) {

                SharedPreferences.Editor edit = sharedPreferences.edit();

                if (edit != null) {
                    String json = (new Gson()).toJson(refreshToken);

                    SharedPreferences.Editor putString = edit.putString("shared_preferences_refreshed_token", json != null ? json : "");

                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }

    }

    /**
     * Returns null when nothing is stored, when preferences are unset, or when decoding fails.
     */
    public static String getAccessToken() {
        try {
            SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

            return (String) (new Gson()).fromJson(sharedPreferences != null ? sharedPreferences.getString("shared_preferences_access_token", "") : null, String.class);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

            return null;
        }
    }

    /**
     * Uses the same decoding and null results as getAccessToken, for the external user id key.
     */
    public static String getExternalUserId() {
        try {
            SharedPreferences sharedPreferences = AbstractValueDecoder.preferences;

            return (String) (new Gson()).fromJson(sharedPreferences != null ? sharedPreferences.getString("shared_preferences_external_user_id", "") : null, String.class);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);

            return null;
        }
    }
}
