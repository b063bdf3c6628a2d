/*
 * Produces a text listing of library versions as name/version tokens separated by single spaces. A
 * fixed description is joined once at construction. describe then appends a fresh snapshot of the
 * Set held in the TypedWrapper's value, copied while holding that set's lock, so entries added
 * after construction appear in later calls.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionSet {
    public final TypedWrapper holder;
    public final String description;

    public LibraryVersionSet(Set set, TypedWrapper libraryVersionHolder) {
        this.description = joinVersions(set);
        this.holder = libraryVersionHolder;
    }

    /**
     * Tokens follow the set's iteration order. For example, entries (a,1) then (b,2) give "a/1
     * b/2", and an empty set gives "".
     */
    public static String joinVersions(Set libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // The separator is added only when another entry follows, so there is no trailing
            // space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        TypedWrapper typedWrapper = this.holder;
        Set unmodifiableSet;
        // The copy is made while holding the set's own monitor, so writers that lock the same set
        // cannot change it mid-copy. LinkedHashSet keeps the original iteration order.
        synchronized ((Set) typedWrapper.value) {
            unmodifiableSet = Collections.unmodifiableSet(new LinkedHashSet((Set) typedWrapper.value));
        }
        boolean isEmpty = unmodifiableSet.isEmpty();
        String str = this.description;
        // When nothing is registered, only the description is returned, avoiding a dangling space.
        if (isEmpty) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set registered;
        synchronized ((Set) typedWrapper.value) {
            registered = unmodifiableSet;
        }
        sb.append(joinVersions(registered));
        return sb.toString();
    }
}
