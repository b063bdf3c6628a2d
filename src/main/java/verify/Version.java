/*
 * Numeric version built from the digit runs in a version string, with trailing zeros removed so
 * that 4, 4.0 and 4.0.0 are equal. Comparison goes part by part, and when one version is a prefix
 * of the other the longer one is greater. equals and hashCode follow that comparison.
 */
package verify;

public final class Version implements Comparable {
    public final long[] parts;

    public Version(long[] parts) {
        this.parts = parts;
    }

    public static Version parse(String str) {
        if (str == null) {
            return new Version(new long[0]);
        }
        // Any run of non-digits separates parts, and a leading non-digit gives an empty first
        // string, which is skipped. A digit run too long for a long makes Long.parseLong throw
        // NumberFormatException.
        String[] split = str.split("[^0-9]+");
        long[] parsed = new long[split.length];
        int i = 0;
        for (String part : split) {
            if (!part.isEmpty()) {
                parsed[i] = Long.parseLong(part);
                i++;
            }
        }
        // drop trailing zero components
        do {
            i += -1;
            if (i < 0) {
                break;
            }
        } while (parsed[i] <= 0);
        // For 4.0 the parts are 4 and 0 with i at 2. The loop steps back past the 0 and stops at
        // 4, then i becomes 1, giving [4]. Empty or digit-free input gives no parts.
        i++;
        long[] trimmed = new long[i];
        System.arraycopy(parsed, 0, trimmed, 0, i);
        return new Version(trimmed);
    }

    public final int compareVersions(Version version) {
        int i2 = 0;
        while (true) {
            long[] ownParts = this.parts;
            int length = ownParts.length;
            int i = -1;
            if (i2 >= length) {
                break;
            }
            long[] otherParts = version.parts;
            if (i2 >= otherParts.length) {
                break;
            }
            long own = ownParts[i2];
            long other = otherParts[i2];
            // i stays -1 when own < other, so the first differing part decides the result as -1 or
            // 1.
            if (own >= other) {
                if (own > other) {
                    i = 1;
                } else {
                    i = 0;
                }
            }
            if (i != 0) {
                return i;
            }
            i2++;
        }
        // When all shared parts are equal the longer version wins; for example, [4] against [4, 1]
        // gives -1.
        int length2 = this.parts.length - version.parts.length;
        return length2 < 0 ? -1 : length2 > 0 ? 1 : 0;
    }

    @Override
    public final int compareTo(Object object) {
        return compareVersions((Version) object);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof Version)) {
            return false;
        }
        if (compareVersions((Version) object) != 0) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        long[] parts = this.parts;
        int length = parts.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // Each part is cut to int before mixing. Equal versions have identical trimmed parts,
            // so they hash alike.
            i2 = (i2 * 92821) + ((int) parts[i]);
            i++;
        }
        return i2;
    }

    @Override
    public final String toString() {
        long[] parts = this.parts;
        // Empty parts, which come from null or digit-free input, print as 0.
        if (parts.length == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(parts[0]);
        for (int i = 1; i < this.parts.length; i++) {
            sb.append('.');
            sb.append(this.parts[i]);
        }
        return sb.toString();
    }
}
