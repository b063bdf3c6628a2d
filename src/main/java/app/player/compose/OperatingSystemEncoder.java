/*
 * Singleton encoder for OperatingSystem: a casts its arguments and writes the four fields under
 * keys built once at class load, in the order platform, version, buildVersion, jailbroken. The int
 * goes to c, the strings to e and the boolean to a.
 */
package app.player.compose;

import gh.c_2;
import gh.d_2;
import gh.e_2;

import java.io.IOException;

public final class OperatingSystemEncoder implements d_2 {
    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();
    public static final c_2 platformKey = c_2.b("platform");
    public static final c_2 versionKey = c_2.b("version");
    public static final c_2 buildVersionKey = c_2.b("buildVersion");
    public static final c_2 jailbrokenKey = c_2.b("jailbroken");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        OperatingSystem operatingSystem = (OperatingSystem) o;
        e_2 objectEncoderContext = (e_2) o1;
        objectEncoderContext.c(platformKey, operatingSystem.platform);
        objectEncoderContext.e(versionKey, operatingSystem.version);
        objectEncoderContext.e(buildVersionKey, operatingSystem.buildVersion);
        objectEncoderContext.a(jailbrokenKey, operatingSystem.jailbroken);
    }
}
