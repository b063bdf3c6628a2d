/*
 * Immutable record tying a rollout variant to a parameter key, a value and a template version,
 * with field-wise toString, equals and hashCode. Equality needs all four fields to match, with the
 * variant and the strings compared by equals.
 */
package app.player.compose;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final RolloutVariantBase rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantBase rollout, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rollout;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public String toString() {
        return "RolloutAssignment{rolloutVariant=" + this.rolloutVariant + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            RolloutAssignment that = (RolloutAssignment) o;
            if (this.rolloutVariant.equals(that.rolloutVariant) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int h = (((((1 * 1000003) ^ this.rolloutVariant.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode();
        long j = this.templateVersion;
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does;
        // for example, 0x0000000100000005 gives 1 XOR 5 = 4. That result is XORed with the
        // 1000003-mixed hash of the other three fields.
        return ((int) (j ^ (j >>> 32))) ^ (h * 1000003);
    }
}
