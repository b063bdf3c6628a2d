/*
 * Expected certificate hash set for com.android.chrome, and the minimum version used by its
 * minimum-version preset.
 */
package verify;

import java.util.Collections;
import java.util.Set;

public abstract class ChromeSignatures {
    public static final Set signatureHashes = Collections.singleton("7fmduHKTdHHrlMvldlEqAIlSfii1tl35bxj1OXN5Ve8c4lU6URVu4xtSHc3BVZxS6WWJnxMDhIfQN0N0K2NDJg==");
    public static final Version minVersion = Version.parse("45");
}
