/*
 * A tag made of an id and a label, compared and hashed by both fields.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;

public final class TagEntity
{
    public final long id;
    public final String label;

    public TagEntity(long id, String label)
    {
        this.id=   id;
        this.label= label;
    }

    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof TagEntity)){
            return false;
        }else{
            TagEntity tagEntity=(TagEntity) obj;
            if (id!=tagEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(label, tagEntity.label)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Long.hashCode(id) * 31 plus the label's String hash: id 3 with label "a" gives 93 + 97 =
     * 190. label is dereferenced directly, so it must be non-null here.
     */
    public final int hashCode()
    {
        int n=          (Long.hashCode(id) * 31);
        return          n + (label.hashCode());
    }

    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("TagEntity(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(")");
        return sb.toString();
    }
}
