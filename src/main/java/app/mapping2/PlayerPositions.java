/*
 * Exposes every PlayerPosition constant, in declaration order, as the list that PlayerMapper scans
 * to resolve a role key.
 */
package app.mapping2;

import app.player.entity.PlayerPosition;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class PlayerPositions {

  public static final EnumEntries positions = EnumEntriesKt.enumEntries(PlayerPosition.values());
}
