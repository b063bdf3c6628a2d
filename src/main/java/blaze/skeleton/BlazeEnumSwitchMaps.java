/*
 * Builds two static lookup tables that turn an enum constant's ordinal into a small case number:
 * BlazeViewType maps ROW_VIEW to 1 and GRID_VIEW to 2, and BlazeWidgetItemImagePosition maps its
 * nine positions to 1 through 9 in the order they are assigned below. A switch indexes a table
 * with ordinal() and branches on the number, and any slot never assigned stays 0, which matches no
 * case.
 */
package blaze.skeleton;

import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImagePosition;

/**
 * Ordinal lookup tables for switches over BlazeViewType and
 * BlazeWidgetItemImagePosition.
 */
public abstract class BlazeEnumSwitchMaps {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeViewType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeWidgetItemImagePosition;

    static {
        // The size comes from values(), so every ordinal present at run time has a slot, including
        // constants that get no case number.
        int[] viewTypes = new int[BlazeViewType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry. That slot stays 0 while the remaining entries
        // still fill in.
        try {
            viewTypes[BlazeViewType.ROW_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[BlazeViewType.GRID_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeViewType = viewTypes;
        int[] imagePositions = new int[BlazeWidgetItemImagePosition.values().length];
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomCenter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.BottomEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.Center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.CenterStart.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.CenterEnd.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopStart.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            imagePositions[BlazeWidgetItemImagePosition.TopEnd.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$widgets$models$blaze$BlazeWidgetItemImagePosition = imagePositions;
    }
}
