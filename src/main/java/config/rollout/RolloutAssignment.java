/*
 * Immutable value object for one rollout assignment: rollout id, variant id, parameter key,
 * parameter value and template version. Equality, hashing and the string form all cover the same
 * five fields, so two assignments with identical fields behave as the same map key or set member.
 */
package config.rollout;

import app.blaze.ArgCheck;

public final class RolloutAssignment extends RolloutComponentBase {
   public final String rolloutId;
   public final String variantId;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;

   public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   /**
    * Compares the four strings with String.equals and the version with ==. The string fields are
    * dereferenced directly, so all four must be non-null.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof RolloutComponentBase)) {
         return false;
      } else {
         RolloutComponentBase base = (RolloutComponentBase) other;
         String ownRolloutId = this.rolloutId;
         String otherRolloutId = ((RolloutAssignment) base).rolloutId;
         RolloutAssignment assignment = (RolloutAssignment) base;
         if (!ownRolloutId.equals(otherRolloutId)) {
            return false;
         } else if (!this.variantId.equals(assignment.variantId)) {
            return false;
         } else if (!this.parameterKey.equals(assignment.parameterKey)) {
            return false;
         } else if (!this.parameterValue.equals(assignment.parameterValue)) {
            return false;
         } else {
            long ownVersion = this.templateVersion;
            long otherVersion = assignment.templateVersion;
            boolean equal;
            if (ownVersion == otherVersion) {
               equal = result;
            } else {
               equal = false;
            }

            return equal;
         }
      }
   }

   /**
    * Each step multiplies the running value by 1000003 and XORs in the next field's hash. The long
    * version contributes its high and low 32 bits XORed together, so version 5 adds 5 and version
    * 2^32 adds 1.
    */
   @Override
   public final int hashCode() {
      long version = this.templateVersion;
      return (((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003 ^ (int)(version >>> 32 ^ version));
   }

   /**
    * Renders the fields in declaration order; ArgCheck.appendTail receives the version and the
    * closing brace to finish the text.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
      builder.append(this.rolloutId);
      builder.append(", variantId=");
      builder.append(this.variantId);
      builder.append(", parameterKey=");
      builder.append(this.parameterKey);
      builder.append(", parameterValue=");
      builder.append(this.parameterValue);
      builder.append(", templateVersion=");
      return ArgCheck.appendTail(builder, this.templateVersion, "}");
   }
}
