/*
 * Pairs a numeric id with a type and an external identifier. equals compares the three fields in
 * order, stopping at the first mismatch, and hashCode and toString use the same fields.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class ReferenceEntity
{
    public final long id;
    public final String type;
    public final String externalId;

    public ReferenceEntity(long id, String type, String externalId)
    {
        this.id=          id;
        this.type=        type;
        this.externalId= externalId;
    }

    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof ReferenceEntity)){
            return false;
        }else{
            ReferenceEntity referenceEntity=(ReferenceEntity) obj;
            if (id!=referenceEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(type, referenceEntity.type)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(externalId, referenceEntity.externalId)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Passes type to HashCombiner with Long.hashCode(id) * 31 as the running value, then adds
     * externalId's hash with no further multiply; externalId is read without a null check, so it
     * must be non-null here.
     */
    public final int hashCode()
    {
        int n=  Long.hashCode(id);
        n=      HashCombiner.hashString(type, n * 31, 31);
        return  n + (externalId.hashCode());
    }

    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("ReferenceEntity(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        // The externalId field is printed under the label sId.
        sb.append(", sId=");
        sb.append(externalId);
        sb.append(")");
        return sb.toString();
    }
}
