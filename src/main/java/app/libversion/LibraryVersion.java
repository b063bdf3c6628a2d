/*
 * Immutable pair of a library name and a version string, both required to be non-null when
 * constructed. Equality, hash and text form are all built from these two fields, so instances work
 * as set elements and as name/version tokens in the space-separated listing built elsewhere in
 * this package.
 */
package app.libversion;

import hashing.HashCombiner;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * The name is checked before the version, so when both are null the exception reports the
     * name.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        String name = this.libraryName;
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!name.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the 1000003 multiplier. Because equals compares exactly
        // these two fields, equal instances always get equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return HashCombiner.appendAndBuild(builder, this.version, "}");
    }
}
