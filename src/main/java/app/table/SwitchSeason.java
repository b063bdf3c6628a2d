/*
 * An action that asks to show another season, named by a long id. Equality and hashing follow that
 * id alone.
 */
package app.table;

public final class SwitchSeason extends TableAction {
    public final long newSeason;

    public SwitchSeason(long newSeason) {
        this.newSeason = newSeason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchSeason)) {
            return false;
        }
        SwitchSeason other = (SwitchSeason) obj;
        return this.newSeason == other.newSeason;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for example 5L hashes to 5.
        return Long.hashCode(this.newSeason);
    }

    @Override
    public String toString() {
        return "SwitchSeason(newSeason=" + this.newSeason + ")";
    }
}
