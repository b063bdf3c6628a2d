/*
 * Immutable pair of rollout and variant ids; equality needs both strings to be equal, and toString
 * lists both.
 */
package app.player.compose;

public final class RolloutVariant extends RolloutVariantBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    public String toString() {
        return "RolloutVariant{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutVariantBase) {
            RolloutVariant that = (RolloutVariant) o;
            if (this.rolloutId.equals(that.rolloutId) && this.variantId.equals(that.variantId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // (1 * 1000003) reduces to 1000003, so the first id's hash is XORed with 1000003,
        // multiplied by 1000003, then XORed with the second id's hash.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }
}
