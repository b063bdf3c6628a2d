/*
 * Captures what identifies an installed package for matching: its name, its version name, a
 * caller-supplied debuggable flag, and the set of SHA-512 hashes of its signing certificates.
 * equals and hashCode use all four fields, so two captures of the same unchanged package with the
 * same flag are equal.
 */
package verify;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import hashing.HashCombiner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PackageSignature {
    public final String packageName;
    public final Set signatureHashes;
    public final String versionName;
    public final Boolean debuggable;

    /**
     * packageInfo.signatures must be filled in; a null array throws NullPointerException in the
     * loop.
     */
    public PackageSignature(PackageInfo packageInfo, boolean debuggable) throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature[] signatures = packageInfo.signatures;
        // Being a set, it collapses duplicate certificates into one hash, and order does not
        // matter when sets are compared.
        HashSet set = new HashSet();
        for (Signature signature : signatures) {
            String encodeToString;
            try {
                // SHA-512 of the signing certificate, Base64 URL-safe without line wraps
                encodeToString = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
            } catch (NoSuchAlgorithmException e) {
                // A missing SHA-512 provider becomes an unchecked IllegalStateException, so the
                // declared NoSuchAlgorithmException never leaves this loop.
                throw new IllegalStateException("Platform does not supportSHA-512 hashing");
            }
            set.add(encodeToString);
        }
        String versionName = packageInfo.versionName;
        this.packageName = packageName;
        this.signatureHashes = set;
        this.versionName = versionName;
        // Boxed with Boolean.valueOf, which returns the shared TRUE or FALSE objects.
        this.debuggable = Boolean.valueOf(debuggable);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PackageSignature)) {
            return false;
        }
        PackageSignature packageSignature = (PackageSignature) obj;
        if (!this.packageName.equals(packageSignature.packageName) || !this.versionName.equals(packageSignature.versionName) || this.debuggable != packageSignature.debuggable || !this.signatureHashes.equals(packageSignature.signatureHashes)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 92821 at each step makes field order matter to the hash; int overflow
        // simply wraps.
        int hashCode = this.packageName.hashCode() * 92821;
        int combined = HashCombiner.combine(this.versionName, hashCode, 92821);
        int i = this.debuggable.booleanValue() ? 1 : 0;
        i += combined;
        Iterator iterator = this.signatureHashes.iterator();
        while (iterator.hasNext()) {
            i = (i * 92821) + ((String) iterator.next()).hashCode();
        }
        return i;
    }
}
