/*
 * Pairs a playlist widget's CMS entity with its UI state and, when constructed, parses two entity
 * properties into PlaylistParams: the playlist id and a display limit. withState builds a new
 * object from the same entity, which repeats the parsing. Equality and hashing use the entity and
 * the state, not the parsed params.
 */
package app.localized;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;

import app.checks.ObjectHelpers;

import app.catalog.model.ContentType;

import app.home.widgets.WidgetModel;

import app.player.compose.ComponentsKt;

import app.ui.common.UiHelpers;

import regex.CharSequences;

import regex.Strings;

import util.MapUtils;

public final class PlaylistWidgetData extends WidgetModel {
    
    public final NamWidgetEntity coreData;
    public final ComponentsKt data;
    public final PlaylistParams playlistParams;

    public PlaylistWidgetData(NamWidgetEntity coreData, ComponentsKt data) {
        ObjectHelpers.checkParameterNotNull("data", data);

        this.coreData = coreData;
        this.data = data;

        // Looked up through UiHelpers.findLocalizedLong with ContentType.Playlist; a null result
        // is carried into PlaylistParams unchanged.
        Long id = UiHelpers.findLocalizedLong(coreData.getProperties(), "playlist", ContentType.Playlist);
        String limit = (String) MapUtils.getProperty("item-display-limit", coreData.getProperties());

        // The limit keeps only the text after the first colon, or the whole value if there is no
        // colon, and then becomes an Integer or null. So "12" gives 12, "max:8" gives 8 and "all"
        // gives null.
        this.playlistParams = new PlaylistParams(id, Strings.toIntOrNull(CharSequences.substringAfter(limit, ":", limit)));
    }

    @Override
    public final WidgetModel withState(ComponentsKt data) {
        NamWidgetEntity coreData = this.coreData;
        ObjectHelpers.checkParameterNotNull("coreData", coreData);

        return new PlaylistWidgetData(coreData, data);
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
        if (!(other instanceof PlaylistWidgetData)) {
            return false;
        }

        PlaylistWidgetData _other = (PlaylistWidgetData) other;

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
