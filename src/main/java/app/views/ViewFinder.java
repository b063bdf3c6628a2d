/*
 * Builds an Android Bundle from key-value pairs, picking each value's put method by its runtime
 * type.
 */
package app.views;

import android.os.Bundle;
import android.os.Parcelable;

import app.core.KeyValuePair;

import java.io.Serializable;

/** View and bundle helpers. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** A Bundle holding each pair under its key; a value of an unsupported type throws. */
    public static Bundle toBundle(KeyValuePair... pairs) {
        // The pair count is only the bundle's starting capacity, and no pairs give an empty
        // bundle.
        Bundle bundle = new Bundle(pairs.length);
        // A key that repeats keeps the value of its last pair, since each put replaces the earlier
        // entry.
        for (KeyValuePair pair : pairs) {
            String key = pair.key;
            Object value = pair.value;
            // A null value still stores the key, with null as its value.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
