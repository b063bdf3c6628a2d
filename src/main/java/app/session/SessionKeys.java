/*
 * Computes, once per class load, the process-specific names of a session data file and a session
 * settings file, exposed as static constants.
 */
package app.session;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import com.google.android.gms.common.util.ProcessUtils;
import regex.CharSequences;

public abstract class SessionKeys {

    public static final String dataFileName;
    public static final String settingsFileName;

    // File names are made unique per process by embedding the encoded process name.
    static {
        String name;
        resolved:
        {
            // API 33 and later take the platform's process name, which must be non-null.
            if (Build.VERSION.SDK_INT >= 33) {
                name = android.os.Process.myProcessName();
                ObjectHelpers.checkNotNullValue("myProcessName()", name);
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    name = Application.getProcessName();
                    // A non-null name on API 28 to 32 leaves the labeled block, skipping the
                    // fallback below.
                    if (name != null) {
                        break resolved;
                    }
                }

                // Below API 28, or when getProcessName gave null, the ProcessUtils lookup is
                // tried, with the empty string as the last resort.
                String fallbackName = ProcessUtils.getMyProcessName();
                if (fallbackName != null) {
                    name = fallbackName;
                } else {
                    name = "";
                }
            }
        }

        byte[] nameBytes = CharSequences.toBytes(name);
        name = Base64.encodeToString(nameBytes, 10);
        dataFileName = HashCombiner.join("firebase_session_", name, "_data");
        settingsFileName = HashCombiner.join("firebase_session_", name, "_settings");
    }

}
