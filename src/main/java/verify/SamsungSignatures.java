/*
 * Expected certificate hash set for com.sec.android.app.sbrowser, and the minimum version used by
 * its minimum-version preset.
 */
package verify;

import java.util.Collections;
import java.util.Set;

public abstract class SamsungSignatures {
    public static final Set signatureHashes = Collections.singleton("ABi2fbt8vkzj7SJ8aD5jc4xJFTDFntdkMrYXL3itsvqY1QIw-dZozdop5rgKNxjbrQAd5nntAGpgh9w84O1Xgg==");

    public static final Version minVersion = Version.parse("4.0");
}
