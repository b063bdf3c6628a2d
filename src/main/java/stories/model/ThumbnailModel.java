/*
 * Pairs a rendition with a thumbnail type as a value object; two thumbnails are equal when their
 * renditions are equal and their types are the same reference.
 */
package stories.model;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType;

public final class ThumbnailModel {
    public final RenditionsModel rendition;
    public final ThumbnailModelType type;

    public ThumbnailModel(RenditionsModel renditionsModel, ThumbnailModelType thumbnailModelType) {
        this.rendition = renditionsModel;
        this.type = thumbnailModelType;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThumbnailModel) {
                ThumbnailModel thumbnailModel = (ThumbnailModel) obj;
                return ObjectHelpers.equalsNullable(this.rendition, thumbnailModel.rendition) && this.type == thumbnailModel.type;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The rendition hash times 31 plus the type's hash, with a null type adding 0; for
        // example, a rendition hash of 93217 and a null type give 2889727, and the rendition
        // itself must be non-null here.
        int hashCode = this.rendition.hashCode() * 31;
        ThumbnailModelType thumbnailModelType = this.type;
        return hashCode + (thumbnailModelType == null ? 0 : thumbnailModelType.hashCode());
    }

    public String toString() {
        return "ThumbnailModel(rendition=" + this.rendition + ", type=" + this.type + ')';
    }
}
