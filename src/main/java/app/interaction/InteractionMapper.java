/*
 * Turns an InteractionDto into an InteractionModel, putting an empty string for each missing
 * string field and 0 for each missing float. It also reads the stored interacted value for the
 * interaction's id from the interactions_status table of the shared BlazeDatabase. It does so by
 * running the query itself on the DAO implementation's RoomDatabase. A null dto gives null. When
 * the database or DAO is absent, no row matches, or the column is SQL NULL, interactedValue stays
 * null.
 */
package app.interaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.storage.dao.PageDao;
import app.storage.dao.PageDaoImpl;
import app.theme.parcel.ArrayUtils;
import app.ui.buttons.UiHelpers;

import com.ixsafen.blazesdk.core.database.BlazeDatabase;
import com.ixsafen.blazesdk.core.interaction_units.models.dto.InteractionDto;
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;

public abstract class InteractionMapper extends UiHelpers {

    public static InteractionModel toModel(InteractionDto interactionDto) {
        String interactedValue = null;
        if (interactionDto != null) {
            String id = interactionDto.getId();
            if (id == null) {
                id = "";
            }
            String type = interactionDto.getType();
            if (type == null) {
                type = "";
            }
            String htmlUrl = interactionDto.getHtmlUrl();
            if (htmlUrl == null) {
                htmlUrl = "";
            }
            Float topOffset = interactionDto.getTopOffset();
            float topOffsetFloat = topOffset != null ? topOffset.floatValue() : 0.0f;
            Float leftOffset = interactionDto.getStartOffset();
            float leftOffsetFloat = leftOffset != null ? leftOffset.floatValue() : 0.0f;
            Float relativeRatio = interactionDto.getRelativeHeight();
            float relativeRatioFloat = relativeRatio != null ? relativeRatio.floatValue() : 0.0f;
            Float relativeWidth = interactionDto.getRelativeWidth();
            float relativeWidthFloat = relativeWidth != null ? relativeWidth.floatValue() : 0.0f;
            String designOverrides = interactionDto.getDesignOverrides();
            if (designOverrides == null) {
                designOverrides = "";
            }
            String initData = interactionDto.getInitData();
            if (initData == null) {
                initData = "";
            }
            BlazeDatabase blazeDatabase = BlazeDatabase.Companion.instance();
            if (blazeDatabase != null) {
                PageDao pageDao = blazeDatabase.getInteractionStatusDao();
                if (pageDao != null) {
                    // The id is read again with the same empty-string fallback, so a dto without
                    // an id queries for an empty id.
                    String id2 = interactionDto.getId();
                    if (id2 == null) {
                        id2 = "";
                    }
                    // The cast reaches the generated implementation's RoomDatabase; any other
                    // PageDao implementation would raise ClassCastException here.
                    PageDaoImpl pageDaoImpl = (PageDaoImpl) pageDao;
                    // acquire hands out a pooled statement sized for one bound argument. The
                    // finally block releases it after closing the cursor.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT interacted_value FROM interactions_status WHERE interaction_id == ?", 1);
                    acquire.bindString(1, id2);
                    RoomDatabase database = pageDaoImpl.database;
                    database.assertNotSuspendingTransaction();
                    Cursor query = ArrayUtils.query(database, acquire, false);
                    try {
                        // Only the first row counts: moveToFirst is false when nothing matches,
                        // and isNull skips a stored SQL NULL.
                        if (query.moveToFirst() && !query.isNull(0)) {
                            interactedValue = query.getString(0);
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                }
            }
            return new InteractionModel(id, type, htmlUrl, topOffsetFloat, leftOffsetFloat, relativeRatioFloat, relativeWidthFloat, designOverrides, initData, interactedValue);
        }
        return null;
    }
}
