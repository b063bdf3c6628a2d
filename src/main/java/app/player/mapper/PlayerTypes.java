/*
 * Exposes the PlayerType constants from values() as a shared static EnumEntries list.
 */
package app.player.mapper;

import app.ui.common.UiHelpers;

import kotlin.enums.EnumEntries;

import gameweek.model.PlayerType;

public abstract class PlayerTypes {
    public static final EnumEntries entries = UiHelpers.enumEntriesOf(PlayerType.values());
}
