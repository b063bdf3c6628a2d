/*
 * Expected certificate hash set for org.mozilla.firefox, and the minimum version used by its
 * minimum-version preset.
 */
package verify;

import java.util.Collections;
import java.util.Set;

public abstract class FirefoxSignatures {
    public static final Set signatureHashes = Collections.singleton("2gCe6pR_AO_Q2Vu8Iep-4AsiKNnUHQxu0FaDHO_qa178GByKybdT_BuE8_dYk99G5Uvx_gdONXAOO2EaXidpVQ==");

    public static final Version minVersion = Version.parse("57");
}
