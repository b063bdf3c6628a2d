/*
 * Builds objects for the container callback c, choosing behaviour by the type code fixed at
 * construction. Type 0 treats the source as a version extractor and returns a LibraryVersion named
 * after this factory. Its version string is read from the app's Context: the target SDK, the
 * minimum SDK, a device form-factor tag, or a value derived from the installer package, depending
 * on the extractor's b code. Every other type hands the call to the source component's f inside a
 * trace section labelled with the name.
 */
package app.libversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.codec.m0_2;

import r.w3_2;

public final class LibraryVersionComponentFactory implements qg.d_2 {
    public final String name;
    public final Object source;
    public final int type;

    public LibraryVersionComponentFactory(String name, int type, Object source) {
        this.type = type;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object c(w3_2 container) {
        // In case 0 the name becomes the LibraryVersion name; in the other case it is the trace
        // section label.
        int i = this.type;
        Object obj = this.source;
        String str = this.name;
        // Starts empty, so every path that finds nothing still yields a non-null version, which
        // LibraryVersion requires.
        String str2 = "";
        switch (i) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) obj;
                Context context = (Context) container.a(Context.class);
                // A b code of 6 reads targetSdkVersion, 7 reads minSdkVersion, 8 picks a
                // form-factor tag, and any other code uses the installer package.
                if (((m0_2) extractor).b != 6) {
                    if (((m0_2) extractor).b != 7) {
                        // The features are checked in the order television, watch, automotive,
                        // embedded. The first match wins, so a device reporting both television
                        // and watch gets "tv", and a device with none keeps the empty string.
                        if (((m0_2) extractor).b != 8) {
                            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                            // getInstallerPackageName returns null when no installer is recorded;
                            // the version then stays empty.
                            if (installerPackageName != null) {
                                str2 = FirebaseCommonRegistrar.a(installerPackageName);
                            }
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                        }
                    } else {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str2 = String.valueOf(applicationInfo.minSdkVersion);
                        }
                    }
                } else {
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        str2 = String.valueOf(applicationInfo2.targetSdkVersion);
                    }
                }
                return new LibraryVersion(str, str2);
            default:
                qg.a_2 component = (qg.a_2) obj;
                try {
                    // The finally block pairs beginSection with endSection, so the section is
                    // closed even when the delegated call throws.
                    Trace.beginSection(str);
                    return component.f.c(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
