package app.mapper2;

import app.player.entity.PlayerPosition;

import app.ui.common.UiHelpers;

import kotlin.enums.EnumEntries;

/**
 * Declared abstract, and holds only this static table of positions.
 */
public abstract class Lookups {
   // All player positions, searched by their value when mapping players.
   public static final EnumEntries entries = UiHelpers.enumEntriesOf(PlayerPosition.values());
}
