/*
 * Groups the HTTP services and a player mapper with a mutable current game-week entity and a
 * game-week list that starts out empty.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.player.mapper.PlayerMapper;
import kotlin.collections.CollectionsKt;
import gameweek.model.GameWeekInfoEntity;

import java.util.List;

public final class GameWeekHolder {
    public final HttpServices httpServices;
    public final PlayerMapper gameWeekInfoMapper;
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public GameWeekInfoEntity gameWeekInfo;
    public List gameWeeks;

    public GameWeekHolder(HttpServices baseMapper, PlayerMapper gameWeekInfoMapper) {
        ObjectHelpers.checkParameterNotNull("gameWeekInfoMapper", gameWeekInfoMapper);
        this.httpServices = baseMapper;
        this.gameWeekInfoMapper = gameWeekInfoMapper;
        this.gameWeeks = CollectionsKt.emptyList();
    }
}
