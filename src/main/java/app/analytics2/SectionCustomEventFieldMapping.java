/*
 * Value pair of a MatchInfoState section and a CustomField, compared by identity of both parts and
 * usable as a hash key.
 */
package app.analytics2;

public final class SectionCustomEventFieldMapping {
    public final CustomField field;
    public final MatchInfoState section;

    public SectionCustomEventFieldMapping(MatchInfoState matchInfoState, CustomField customField) {
        this.section = matchInfoState;
        this.field = customField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionCustomEventFieldMapping)) {
            return false;
        }
        SectionCustomEventFieldMapping sectionCustomEventFieldMapping = (SectionCustomEventFieldMapping) obj;
        return this.section == sectionCustomEventFieldMapping.section && this.field == sectionCustomEventFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        MatchInfoState matchInfoState = this.section;
        // field must be non-null here, while a null section contributes 0; for example with
        // section null the hash is just field.hashCode().
        return this.field.hashCode() + ((matchInfoState == null ? 0 : matchInfoState.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
