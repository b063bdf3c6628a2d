/*
 * A ViewFinder variant holding a video URL plus an optional loading image URL, bit rate and file
 * size. equals, hashCode and toString all cover the same four values.
 */
package blaze.models;

import blaze.models.ViewFinder;

import app.checks.ObjectHelpers;

public final class Video extends ViewFinder {
   public final String urlString;
   public final Float bitRate;
   public final Float fileSize;
   public final String loadingImageUrl;

   /**
    * The parameter order differs from the field order, because loadingImageUrl comes second. Only
    * urlString goes through ObjectHelpers.checkParameterNotNull. The other three may be null, and equals and hashCode allow for
    * that.
    */
   public Video(String urlString, String loadingImageUrl, Float bitRate, Float fileSize) {
      super();
      ObjectHelpers.checkParameterNotNull("urlString", urlString);
      this.urlString = urlString;
      this.loadingImageUrl = loadingImageUrl;
      this.bitRate = bitRate;
      this.fileSize = fileSize;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Video)) {
         return false;
      }
      Video video = (Video)other;
      return ObjectHelpers.equalsNullable(this.urlString, video.urlString) && ObjectHelpers.equalsNullable(this.loadingImageUrl, video.loadingImageUrl) && ObjectHelpers.equalsNullable(this.bitRate, video.bitRate) && ObjectHelpers.equalsNullable(this.fileSize, video.fileSize);
   }

   @Override
   public int hashCode() {
      // Fields are folded in the order urlString, loadingImageUrl, bitRate, fileSize. Each step
      // multiplies by 31, and a null counts as 0. fileSize is added last without a final multiply.
      int result = this.urlString.hashCode() * 31;
      result = (result + (this.loadingImageUrl == null ? 0 : this.loadingImageUrl.hashCode())) * 31;
      result = (result + (this.bitRate == null ? 0 : this.bitRate.hashCode())) * 31;
      return result + (this.fileSize != null ? this.fileSize.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists loadingImageUrl second, following the constructor's parameter order rather than the
      // field declaration order.
      return "Video(urlString=" + this.urlString + ", loadingImageUrl=" + this.loadingImageUrl + ", bitRate=" + this.bitRate + ", fileSize=" + this.fileSize + ")";
   }
}
