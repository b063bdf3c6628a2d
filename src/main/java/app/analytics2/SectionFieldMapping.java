/*
 * Value pair of a MatchInfoState section and a FieldDef, compared by identity of both parts and
 * usable as a hash key.
 */
package app.analytics2;

public final class SectionFieldMapping {
    public final FieldDef field;
    public final MatchInfoState section;

    public SectionFieldMapping(MatchInfoState matchInfoState, FieldDef fieldDef) {
        this.section = matchInfoState;
        this.field = fieldDef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        return this.section == sectionFieldMapping.section && this.field == sectionFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        // Here section must be non-null and a null field contributes 0, the reverse of
        // SectionCustomEventFieldMapping; with field null the hash is section.hashCode() * 31.
        int iHashCode = this.section.hashCode() * 31;
        FieldDef fieldDef = this.field;
        return iHashCode + (fieldDef == null ? 0 : fieldDef.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
