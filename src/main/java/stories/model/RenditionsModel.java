/*
 * Describes one media rendition by its url, with an optional bit rate and file size, compared and
 * hashed over all three fields.
 */
package stories.model;

import app.checks.ObjectHelpers;

public final class RenditionsModel {
    /**
     * Boxed Float, so a missing value can be null.
     */
    public final Float bitRate;
    public final Float fileSize;
    public final String url;

    public RenditionsModel(String url, Float bitRate, Float fileSize) {
        this.url = url;
        this.bitRate = bitRate;
        this.fileSize = fileSize;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenditionsModel) {
                RenditionsModel renditionsModel = (RenditionsModel) obj;
                return ObjectHelpers.equalsNullable(this.url, renditionsModel.url) && ObjectHelpers.equalsNullable(this.bitRate, renditionsModel.bitRate) && ObjectHelpers.equalsNullable(this.fileSize, renditionsModel.fileSize);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // url is dereferenced, so it must be non-null, while a null bitRate or fileSize adds 0;
        // for url "a" and both nulls the result is 97 × 31 × 31 = 93217.
        int hashCode = this.url.hashCode() * 31;
        Float f = this.bitRate;
        int hashCode2 = (hashCode + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.fileSize;
        return hashCode2 + (f2 != null ? f2.hashCode() : 0);
    }

    public String toString() {
        return "RenditionsModel(url=" + this.url + ", bitRate=" + this.bitRate + ", fileSize=" + this.fileSize + ')';
    }
}
