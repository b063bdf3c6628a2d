/*
 * Pairs a photo widget's CMS entity with its current UI state and derives PhotoParams from the
 * entity's properties at construction. withState rebuilds the object from the same entity and a
 * new state, so the photo id is looked up again each time. Equality and hashing cover only the
 * entity and the state.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.catalog.model.ContentType;

import app.home.widgets.WidgetModel;

import app.player.compose.ComponentsKt;

import app.ui.common.UiHelpers;

public final class PhotoWidgetData extends WidgetModel {
    
    public final NamWidgetEntity coreData;
    public final ComponentsKt data;
    public final PhotoParams photoParams;

    public PhotoWidgetData(NamWidgetEntity coreData, ComponentsKt data) {
        ObjectHelpers.checkParameterNotNull("data", data);

        this.coreData = coreData;
        this.data = data;
        // The id comes from UiHelpers.findLocalizedLong, given the entity's properties, the key
        // "photo" and ContentType.Photo. PhotoParams accepts null, so a null result is kept rather
        // than rejected.
        this.photoParams = new PhotoParams(UiHelpers.findLocalizedLong(coreData.getProperties(), "photo", ContentType.Photo));
    }

    @Override
    public final WidgetModel withState(ComponentsKt data) {
        NamWidgetEntity coreData = this.coreData;
        // coreData is checked before rebuilding because the constructor reads its properties
        // straight away.
        ObjectHelpers.checkParameterNotNull("coreData", coreData);

        return new PhotoWidgetData(coreData, data);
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
        if (!(other instanceof PhotoWidgetData)) {
            return false;
        }

        PhotoWidgetData _other = (PhotoWidgetData) other;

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
