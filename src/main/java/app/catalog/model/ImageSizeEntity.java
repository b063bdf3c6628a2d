/*
 * Immutable width, height and aspect ratio triple; the ratio is stored as passed and never derived
 * from the other two.
 */
package app.catalog.model;

import hashing.HashCombiner;

public final class ImageSizeEntity {
    public final int width;
    public final int height;
    public final float aspectRatio;

    /**
     * Argument order is width, aspectRatio, height, unlike the field order: ArticleEntity.SAMPLE
     * passes 1280, 1.7777778F, 720 for width 1280 and height 720.
     */
    public ImageSizeEntity(int width, float aspectRatio, int height) {
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageSizeEntity)) {
            return false;
        } else {
            ImageSizeEntity imagesizeentity = (ImageSizeEntity) other;
            if (this.width != imagesizeentity.width) {
                return false;
            } else if (this.height != imagesizeentity.height) {
                return false;
            } else {
                // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
                // Float.hashCode so equals and hashCode stay consistent.
                return Float.compare(this.aspectRatio, imagesizeentity.aspectRatio) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        result = HashCombiner.combineInt(this.height, result, 31);
        return result + Float.hashCode(this.aspectRatio);
    }

    @Override
    public String toString() {
        return "ImageSizeEntity(width=" + this.width + ", height=" + this.height + ", aspectRatio=" + this.aspectRatio + ")";
    }
}
