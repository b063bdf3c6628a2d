/*
 * Generic widget model that pairs a CMS entity with its current UI state and derives no parameters
 * from the entity. withState returns a new instance rather than changing this one, so a model that
 * has been handed out keeps its state. Equality, the hash code and the string form all use exactly
 * the same two fields.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.home.widgets.WidgetModel;

import app.player.compose.ComponentsKt;

public final class WidgetData extends WidgetModel {
    
    public final NamWidgetEntity coreData;
    public final ComponentsKt data;

    public WidgetData(NamWidgetEntity coreData, ComponentsKt data) {
        // The state must be non-null; the entity is stored as given here and is checked in
        // withState.
        ObjectHelpers.checkParameterNotNull("data", data);

        this.coreData = coreData;
        this.data = data;
    }

    @Override
    public final WidgetModel withState(ComponentsKt data) {
        NamWidgetEntity coreData = this.coreData;
        ObjectHelpers.checkParameterNotNull("coreData", coreData);

        return new WidgetData(coreData, data);
    }

    @Override
    public final NamWidgetEntity getEntity() {
        return this.coreData;
    }

    @Override
    public final ComponentsKt getState() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetData)) {
            return false;
        }

        WidgetData _other = (WidgetData) other;

        if (!ObjectHelpers.equalsNullable(this.coreData, _other.coreData)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.data, _other.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as entityHash * 31 + stateHash, matching equals, which compares the
        // same two fields.
        return ((this.coreData.hashCode() * 31) + this.data.hashCode());
    }

    @Override
    public final String toString() {
        return "Data(coreData=" + this.coreData + ", data=" + this.data + ")";
    }
}
