/*
 * Groups unrelated static helpers with an abstract decoder: a Base64 SHA-1 fingerprint of the
 * app's signing certificates, a readable form of a packed line-break setting, saving three cloud
 * bridge credential values to shared preferences, and reflective messages to a Unity player class
 * cached in a static field. Instances decode a DecodeInput by checking its buffer and a flag in
 * decode, then leave the real work to a subclass's decodeBuffer.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import app.media.DecodeResult;

import app.decoder.DecodeInput;

import app.parcel2.LoggingTarget;

import app.parcel2.v_2;

import app.checks.ObjectHelpers;

import app.text.ContentModel;

import oe.g_2;

import app.sdklog.NoOpResult;
import app.sdklog.ResultHolder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public abstract class FacebookSdkUtils {
    public static final int VERSION;
    public static boolean initialized = false;
    /**
     * Filled by sendUnityMessage on its first successful lookup, so later calls skip
     * Class.forName.
     */
    public static Class unityPlayerClass = null;

    static {
        VERSION = 66305;
    }

    // Base64 SHA-1 digests of the app's signatures, joined by ':'
    public static final String getAppSignatureHash(Context context) {
        try {
            // Each signature is hashed on its own: digest() returns the hash and resets the
            // MessageDigest, so one instance serves the whole loop without mixing signatures.
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            ObjectHelpers.checkNotNullValue("signatures", signatureArr);
            for (Signature signature : signatureArr) {
                messageDigest.update(signature.toByteArray());
                sb.append(Base64.encodeToString(messageDigest.digest(), 0));
                sb.append(":");
            }
            // Drops the trailing ':' the loop leaves; with no signatures the result stays an empty
            // string.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            String string = sb.toString();
            ObjectHelpers.checkNotNullValue("sb.toString()", string);
            return string;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        } catch (NoSuchAlgorithmException e2) {
            return "";
        }
    }

    /**
     * Decodes a packed int: bits 0–7 hold the strategy code, bits 8–15 the strictness and bits
     * 16–23 the word break, each printed by name or as Invalid when its code is not listed. For
     * example a value whose third byte is 2 contributes wordBreak=WordBreak.Phrase, and a third
     * byte of 7 gives wordBreak=Invalid.
     */
    public static String lineBreakToString(int i) {
        String strIntsEqual;
        StringBuilder sbRkLkS = new StringBuilder("LineBreak(strategy=");
        int i2 = i & 255;
        if (ObjectHelpers.isSameInt(i2, 1)) {
            strIntsEqual = "Strategy.Simple";
        } else if (ObjectHelpers.isSameInt(i2, 2)) {
            strIntsEqual = "Strategy.HighQuality";
        } else if (ObjectHelpers.isSameInt(i2, 3)) {
            strIntsEqual = "Strategy.Balanced";
        } else {
            strIntsEqual = ObjectHelpers.isSameInt(i2, 0) ? "Strategy.Unspecified" : "Invalid";
        }
        sbRkLkS.append((Object) strIntsEqual);
        sbRkLkS.append(", strictness=");
        int i3 = (i >> 8) & 255;
        if (ContentModel.matchesValue(i3, 1)) {
            strIntsEqual = "Strictness.None";
        } else if (ContentModel.matchesValue(i3, 2)) {
            strIntsEqual = "Strictness.Loose";
        } else if (ContentModel.matchesValue(i3, 3)) {
            strIntsEqual = "Strictness.Normal";
        } else {
            strIntsEqual = ContentModel.matchesValue(i3, 4) ? "Strictness.Strict" : ContentModel.matchesValue(i3, 0) ? "Strictness.Unspecified" : "Invalid";
        }
        sbRkLkS.append((Object) strIntsEqual);
        sbRkLkS.append(", wordBreak=");
        int i4 = (i >> 16) & 255;
        if (i4 == 1) {
            strIntsEqual = "WordBreak.None";
        } else if (i4 == 2) {
            strIntsEqual = "WordBreak.Phrase";
        } else if (i4 == 0) {
            strIntsEqual = "WordBreak.Unspecified";
        } else {
            strIntsEqual = "Invalid";
        }
        sbRkLkS.append((Object) strIntsEqual);
        sbRkLkS.append(')');
        return sbRkLkS.toString();
    }

    /**
     * Writes dataset_id, endpoint and access_key from the map as strings, but only when all three
     * are present; a null preferences object or any missing value returns without writing
     * anything. apply() stores the edit asynchronously, after which v_2.h is called with the
     * app-events target.
     */
    public static void saveCloudBridgeCredentials(HashMap map) {
        SharedPreferences sharedPreferences = v_2.a().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences == null) {
            return;
        }
        Object obj = map.get("dataset_id");
        Object obj2 = map.get("endpoint");
        Object obj3 = map.get("access_key");
        if (obj == null || obj2 == null || obj3 == null) {
            return;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.putString("dataset_id", obj.toString());
        editorEdit.putString("endpoint", obj2.toString());
        editorEdit.putString("access_key", obj3.toString());
        editorEdit.apply();
        NoOpResult noOpResult = ResultHolder.noOpResult;
        v_2.h(LoggingTarget.APP_EVENTS);
    }

    /**
     * Calls UnitySendMessage with the object name UnityFacebookSDKPlugin and the two given strings
     * on the Unity player class found by reflection. Any failure, such as the class being absent,
     * is logged and swallowed, so callers never see an exception.
     */
    public static final void sendUnityMessage(String str, String str2) {
        try {
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }
            Class playerClass = unityPlayerClass;
            if (playerClass == null) {
                ObjectHelpers.throwUninitialized("unityPlayer");
                throw null;
            }
            Method method = playerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            Class cls = unityPlayerClass;
            if (cls == null) {
                ObjectHelpers.throwUninitialized("unityPlayer");
                throw null;
            }
            method.invoke(cls, "UnityFacebookSDKPlugin", str, str2);
        } catch (Exception e) {
            Log.e("ic.d", "Failed to send message to Unity", e);
        }
    }

    public DecodeResult decode(DecodeInput decodeInput) {
        ByteBuffer byteBuffer = decodeInput.buffer;
        // The condition passed to g_2.k requires the buffer to sit at position 0 and be backed by
        // an accessible array with zero offset.
        g_2.k(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        // Inputs carrying the Integer.MIN_VALUE flag, the sign bit, are not decoded and give null.
        if (decodeInput.hasFlag(Integer.MIN_VALUE)) {
            return null;
        }
        return decodeBuffer(decodeInput, byteBuffer);
    }

    /**
     * Implemented by subclasses; reached only through decode after its buffer check and with the
     * flag clear.
     */
    public abstract DecodeResult decodeBuffer(DecodeInput decodeInput, ByteBuffer byteBuffer);
}
