/*
 * A ViewFinder variant holding a URL string, which the constructor checks, and a double duration.
 * toString, hashCode and equals are all built from these two fields.
 */
package blaze.models;

import blaze.models.ViewFinder;

import app.checks.ObjectHelpers;

/**
 * Content shown as an image loaded from a URL for a given duration.
 */
public final class Image extends ViewFinder {
   public final String urlString;
   public final double duration;

   public Image(String urlString, double duration) {
      super();
      ObjectHelpers.checkParameterNotNull("urlString", urlString);
      this.urlString = urlString;
      this.duration = duration;
   }

   @Override
   public String toString() {
      return "Image(urlString=" + this.urlString + ", duration=" + this.duration + ")";
   }

   @Override
   public int hashCode() {
      int result = this.urlString.hashCode() * 31;
      return Double.hashCode(this.duration) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Image) {
            Image image = (Image)other;
            // Double.compare agrees with Double.hashCode on special values. NaN equals NaN, and
            // 0.0 differs from -0.0, both of which == would decide the other way.
            if (ObjectHelpers.equalsNullable(this.urlString, image.urlString) && Double.compare(this.duration, image.duration) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
