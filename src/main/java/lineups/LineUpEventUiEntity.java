/*
 * Immutable value pairing a minute string with an event type, with equality and hashing over both
 * fields.
 */
package lineups;

import app.checks.ObjectHelpers;

import eventtypes.LineUpEventType;

public final class LineUpEventUiEntity {

    public final String minute;
    public final LineUpEventType type;

    public LineUpEventUiEntity(String str, LineUpEventType lineUpEventType) {
        // Only minute is null-checked; type may be null, and hashCode maps a null type to 0.
        ObjectHelpers.checkParameterNotNull("minute", str);
        this.minute = str;
        this.type = lineUpEventType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineUpEventUiEntity)) {
            return false;
        }
        LineUpEventUiEntity lineUpEventUiEntity = (LineUpEventUiEntity) obj;
        return ObjectHelpers.equalsNullable(this.minute, lineUpEventUiEntity.minute) && this.type == lineUpEventUiEntity.type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: minute "1" with a null type hashes to 49 * 31 = 1519. Equals compares type by
        // reference, so matching values give matching hashes.
        return (this.type == null ? 0 : this.type.hashCode()) + (this.minute.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LineUpEventUiEntity(minute=" + this.minute + ", type=" + this.type + ")";
    }
}
