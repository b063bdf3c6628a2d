/*
 * Value object for four name strings, display, first, last and middle. Equals compares them in
 * that order through ObjectHelpers.equalsNullable and stops at the first mismatch, and hashCode
 * folds the same four in the same order through Objects.hashCode.
 */
package app.model;

import app.checks.ObjectHelpers;
import java.util.Objects;

public final class NameEntity {
    public final String display;
    public final String first;
    public final String last;
    public final String middle;

    public NameEntity(String display, String first, String last, String middle) {
        this.display = display;
        this.first = first;
        this.last = last;
        this.middle = middle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameEntity)) return false;
        
        NameEntity nameEntity = (NameEntity) o;
        if (!ObjectHelpers.equalsNullable(display, nameEntity.display)) return false;
        if (!ObjectHelpers.equalsNullable(first, nameEntity.first)) return false;
        if (!ObjectHelpers.equalsNullable(last, nameEntity.last)) return false;
        if (!ObjectHelpers.equalsNullable(middle, nameEntity.middle)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Any part may be null, as in equals; a null part hashes as zero,
        // for example when there is no middle name.
        result = Objects.hashCode(display);
        // Worked case: parts hashing to 5, 0 (null first), 7 and 0 give ((5*31+0)*31+7)*31+0 =
        // 149172.
        result = 31 * result + Objects.hashCode(first);
        result = 31 * result + Objects.hashCode(last);
        result = 31 * result + Objects.hashCode(middle);
        return result;
    }

    @Override
    public final String toString() {
        return "NameEntity(" + "display=" + display + ", " + "first=" + first + ", " + "last=" + last + ", " + "middle=" + middle + ")";
    }

}
