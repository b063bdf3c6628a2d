/*
 * Links to related content through an id, a label and a type. equals compares them in that order,
 * stopping at the first mismatch, and hashCode and toString use the same three fields.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class RelatedEntity
{
    public final long id;
    public final String label;
    public final String type;

    public RelatedEntity(long id, String label, String type)
    {
        this.id=    id;
        this.label= label;
        this.type=  type;
    }

    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof RelatedEntity)){
            return false;
        }else{
            RelatedEntity relatedEntity=(RelatedEntity) obj;
            if (id!=relatedEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(label, relatedEntity.label)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(type, relatedEntity.type)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * label goes to HashCombiner with Long.hashCode(id) * 31 as the running value, and type's hash
     * is added last with no multiply; type is read without a null check, so it must be non-null
     * here.
     */
    public final int hashCode()
    {
        int n=  Long.hashCode(id);
        n=      HashCombiner.hashString(label, n * 31, 31);
        return  n + (type.hashCode());
    }

    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("RelatedEntity(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
