/*
 * Holds three lookup tables that turn an enum constant's ordinal into a small case number for
 * switch statements over the Blaze x-position, y-position and scale type enums. The static
 * initializer fills them once, each sized to its enum's current constant count. A switch reads
 * table[value.ordinal()] and branches on the number, so the case numbers stay fixed even if the
 * order of the enum constants changes.
 */
package app.blaze.ui;

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition;
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType;

/**
 * Ordinal lookup tables used by switches over the Blaze position and scale type enums.
 */

public abstract class BlazeEnumSwitchMaps {
    /**
     * Maps BlazeObjectXPosition ordinals to 1 through 7, from START_TO_START to CENTER_TO_END; a
     * slot left at 0 marks a constant with no case here, so a switch takes its default branch.
     */
    final public static int[] xPositionSwitchMap;

    /**
     * Same scheme for BlazeObjectYPosition, numbered 1 through 7 from BOTTOM_TO_BOTTOM to
     * CENTER_TO_BOTTOM.
     */
    final public static int[] yPositionSwitchMap;

    /**
     * Same scheme for BlazeScaleType, with MATRIX as 1 up to CENTER_INSIDE as 8.
     */
    final public static int[] scaleTypeSwitchMap;

    static {
        int[] map = new int[BlazeObjectXPosition.values().length];

        // Each assignment sits in its own try, so a constant absent from the enum at run time
        // raises NoSuchFieldError for that entry only; its number goes unused and class
        // initialization still completes.
        try {
            map[BlazeObjectXPosition.START_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.START_TO_END.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.END_TO_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.END_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.CENTER_TO_START.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.CENTER_X.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectXPosition.CENTER_TO_END.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        xPositionSwitchMap = map;
        // The local array is reused for the next table only after the previous one has been stored
        // in its field.
        map = new int[BlazeObjectYPosition.values().length];

        try {
            map[BlazeObjectYPosition.BOTTOM_TO_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.BOTTOM_TO_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.TOP_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.TOP_TO_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.CENTER_TO_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.CENTER_Y.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeObjectYPosition.CENTER_TO_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        yPositionSwitchMap = map;
        map = new int[BlazeScaleType.values().length];

        try {
            map[BlazeScaleType.MATRIX.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.FIT_XY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.FIT_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.FIT_END.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.CENTER_CROP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[BlazeScaleType.CENTER_INSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

        scaleTypeSwitchMap = map;
    }
}
