/*
 * Immutable wrapper around one RenditionsModel. Equality, hash code and text form all come from
 * that rendition alone, so two posters with equal renditions can be used as the same map key.
 */
package stories2;

import app.checks.ObjectHelpers;

import stories.model.RenditionsModel;

public final class PosterModel {
    public final RenditionsModel rendition;

    public PosterModel(RenditionsModel rendition) {
        this.rendition = rendition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterModel)) {
            return false;
        }
        PosterModel posterModel = (PosterModel) obj;
        if (!ObjectHelpers.equalsNullable(this.rendition, posterModel.rendition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the rendition's own hash, so it agrees with equals whenever two renditions
        // are equal.
        return this.rendition.hashCode();
    }

    @Override
    public final String toString() {
        return "PosterModel(rendition=" + this.rendition + ")";
    }
}
