/*
 * Maps one standings table DTO to its entity: the entries list goes to StandingsEntryMapper
 * together with the flag, and the scalar fields are unboxed with defaults.
 */
package app.mapping.sport;

import app.checks.ObjectHelpers;

import app.mapping.LocalizedDecoder;

import app.standings.StandingsTableDto;

import standings.StandingsTableEntity;

import java.util.List;

public final class StandingsTableMapper extends LocalizedDecoder {
    public final StandingsEntryMapper standingsEntryMapper;

    public StandingsTableMapper(StandingsEntryMapper standingsEntryMapper) {
        ObjectHelpers.checkParameterNotNull("standingsEntryMapper", standingsEntryMapper);
        this.standingsEntryMapper = standingsEntryMapper;
    }

    @Override
    public final Object map(Object obj, boolean flag) {
        StandingsTableDto standingsTableDto = (StandingsTableDto) obj;
        List entries = standingsTableDto != null ? standingsTableDto.entries : null;
        List mappedEntries = this.standingsEntryMapper.mapList(entries, flag);
        Integer gameWeek = standingsTableDto != null ? standingsTableDto.gameWeek : null;
        // Missing numbers and a missing name fall back to neutral values. A DTO with only
        // groupName set yields gameWeek 0, groupId 0L and that name, and a null DTO yields 0, 0L
        // and an empty name.
        int gameWeekValue = gameWeek != null ? gameWeek.intValue() : 0;
        Long groupId = standingsTableDto != null ? standingsTableDto.groupId : null;
        long groupIdValue = groupId != null ? groupId.longValue() : 0L;
        String groupName = standingsTableDto != null ? standingsTableDto.groupName : null;
        if (groupName == null) {
            groupName = "";
        }
        return new StandingsTableEntity(mappedEntries, gameWeekValue, groupIdValue, groupName);
    }
}
