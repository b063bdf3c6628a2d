package iq;

/** The Android SDK version the code runs on, read once; null where there is no Android build class. */
public final class JavaVersion {

    public static final Integer majorVersion = readSdkVersion();

    private JavaVersion() {
    }

    private static Integer readSdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
