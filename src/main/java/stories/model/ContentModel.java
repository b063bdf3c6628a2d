/*
 * Wraps a list of renditions as a value whose equality, hash and text form all come from that
 * list, so two contents with equal lists are interchangeable.
 */
package stories.model;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import java.util.List;

public final class ContentModel {
    /**
     * Raw List, so element types are not checked here.
     */
    public final List renditions;

    public ContentModel(List list) {
        this.renditions = list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentModel) && ObjectHelpers.equalsNullable(this.renditions, ((ContentModel) obj).renditions);
        }
        return true;
    }

    public int hashCode() {
        return this.renditions.hashCode();
    }

    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("ContentModel(renditions="), this.renditions, ')');
    }
}
