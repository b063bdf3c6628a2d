/*
 * Holds one label widget's CMS entity together with its current UI state, and derives LabelParams
 * from the entity's "label" property once, at construction. withState makes a new instance with
 * the same entity and a new state, so each state change yields a fresh object whose params are
 * computed again. Equality and hashing use only the entity and the state; labelParams follows from
 * the entity.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.home.widgets.WidgetModel;

import app.player.compose.ComponentsKt;

public final class LabelWidgetData extends WidgetModel {
    public final NamWidgetEntity coreData;
    public final ComponentsKt data;
    public final LabelParams labelParams;

    public LabelWidgetData(NamWidgetEntity coreData, ComponentsKt data) {
        ObjectHelpers.checkParameterNotNull("data", data);

        this.coreData = coreData;
        this.data = data;
        // An absent "label" key becomes the empty string, so a missing key never reaches
        // LabelParams as null. The cast throws ClassCastException if the property holds something
        // other than a String.
        this.labelParams = new LabelParams((String) coreData.getProperties().getOrDefault("label", ""));
    }

    @Override
    public final WidgetModel withState(ComponentsKt data) {
        NamWidgetEntity coreData = this.coreData;
        ObjectHelpers.checkParameterNotNull("coreData", coreData);

        return new LabelWidgetData(coreData, data);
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
        if (!(other instanceof LabelWidgetData)) {
            return false;
        }

        LabelWidgetData _other = (LabelWidgetData) other;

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
        return ((this.coreData.hashCode() * 31) + this.data.hashCode());
    }

    @Override
    public final String toString() {
        return "Data(coreData=" + this.coreData + ", data=" + this.data + ")";
    }
}
