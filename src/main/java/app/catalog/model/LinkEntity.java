/*
 * Mutable holder for a link: a parent id, an external flag, a promo URL and link text, set
 * directly through public fields after the default constructor. equals and hashCode read all four,
 * so changing a field alters the hash of an instance already stored in a hash-based collection.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class LinkEntity {
    public long parentId;
    public boolean external;
    public String promoUrl;
    public String linkText;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkEntity)) {
            return false;
        } else {
            LinkEntity linkentity = (LinkEntity) other;
            if (this.parentId != linkentity.parentId) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.promoUrl, linkentity.promoUrl)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.linkText, linkentity.linkText)) {
                return false;
            } else {
                return this.external == linkentity.external;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: parentId 5 gives Long.hashCode 5 and a starting value of 155; external is added
        // last without a multiply.
        int result = Long.hashCode(this.parentId) * 31;
        result = HashCombiner.combineString(this.promoUrl, result, 31);
        result = HashCombiner.combineString(this.linkText, result, 31);
        return result + Boolean.hashCode(this.external);
    }

    @Override
    public String toString() {
        return "LinkEntity(parentId=" + this.parentId + ", promoUrl=" + this.promoUrl + ", linkText=" + this.linkText + ", external=" + this.external + ")";
    }
}
