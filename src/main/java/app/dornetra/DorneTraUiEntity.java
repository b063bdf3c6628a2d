/*
 * Immutable display model of one fixture: id, game week, kickoff date and time strings, home and
 * away team entities, status and clock text. A constructor that takes a defaults mask fills in
 * placeholder values and forwards to the full constructor. The full constructor checks every
 * reference argument before assigning anything. equals, hashCode and toString cover all eight
 * fields in the same order.
 */
package app.dornetra;

import app.checks.ObjectHelpers;
import app.dates.DateUtils;
import app.entity.StatusType;
import hashing.HashCombiner;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalDateTime.Companion;
import app.ui.common.UiHelpers;

import java.util.Locale;

public final class DorneTraUiEntity {
    /**
     * Mask 255 sets all eight bits, so every argument is replaced: id -1, gameWeek -1, empty date,
     * time and clock, DorneTraTeamUiEntity.DEFAULT for both teams, and StatusType.Unknown.
     */
    public static final DorneTraUiEntity EMPTY = new DorneTraUiEntity(0, null, null, null, null, null, null, 255);

    static {
        Companion timeZoneCompanion = LocalDateTime.Companion;
        String formatOrdinalDate = UiHelpers.formatOrdinalDate(DateUtils.currentDateTime(timeZoneCompanion));
        String formatWithPattern = UiHelpers.formatWithPattern(DateUtils.currentDateTime(timeZoneCompanion), "h:mma");
        Locale locale = Locale.ROOT;
        String upperCase = formatWithPattern.toUpperCase(locale);
        ObjectHelpers.checkNotNullValue("toUpperCase(...)", upperCase);
        DorneTraTeamUiEntity dorneTraTeamUiEntity = DorneTraTeamUiEntity.NSR_PLACEHOLDER;
        String str = "crestUrl";
        String str2 = dorneTraTeamUiEntity.crestUrl;
        ObjectHelpers.checkParameterNotNull(str, str2);
        DorneTraUiEntity dorneTraUiEntity = new DorneTraUiEntity(1, formatOrdinalDate, upperCase, dorneTraTeamUiEntity, new DorneTraTeamUiEntity(str2, dorneTraTeamUiEntity.score, "HIL"), StatusType.Upcoming, "", 1);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DorneTraUiEntity(int gameWeek, String kickoffDate, String kickoffTime, DorneTraTeamUiEntity homeTeam, DorneTraTeamUiEntity awayTeam, StatusType status, String clock, int defaultsMask) {
        // Bit values map as 1 id, 2 gameWeek, 4 kickoffDate, 8 kickoffTime, 16 homeTeam, 32
        // awayTeam, 64 status, 128 clock. There is no id parameter, so the id is -1 when bit 1 is
        // set and 0 otherwise. A mask of 0 keeps every argument and yields id 0.
        this((defaultsMask & 1) != 0 ? -1L : 0L,
                (defaultsMask & 2) != 0 ? -1 : gameWeek,
                (defaultsMask & 4) != 0 ? "" : kickoffDate,
                (defaultsMask & 8) != 0 ? "" : kickoffTime,
                (defaultsMask & 16) != 0 ? DorneTraTeamUiEntity.DEFAULT : homeTeam,
                (defaultsMask & 32) != 0 ? DorneTraTeamUiEntity.DEFAULT : awayTeam,
                (defaultsMask & 64) != 0 ? StatusType.Unknown : status,
                (defaultsMask & 128) != 0 ? "" : clock);
    }

    /**
     * The six reference arguments are checked before any field is set. id and gameWeek accept any
     * value, including the -1 placeholders.
     */
    public DorneTraUiEntity(long id, int gameWeek, String str, String kickoffTime, DorneTraTeamUiEntity homeTeam, DorneTraTeamUiEntity awayTeam, StatusType status, String clock) {
        ObjectHelpers.checkParameterNotNull("kickoffDate", str);
        ObjectHelpers.checkParameterNotNull("kickoffTime", kickoffTime);
        ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
        ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
        ObjectHelpers.checkParameterNotNull("status", status);
        ObjectHelpers.checkParameterNotNull("clock", clock);
        this.id = id;
        this.gameWeek = gameWeek;
        this.kickoffDate = str;
        this.kickoffTime = kickoffTime;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.status = status;
        this.clock = clock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorneTraUiEntity)) {
            return false;
        }
        DorneTraUiEntity dorneTraUiEntity = (DorneTraUiEntity) obj;
        // Teams are compared through DorneTraTeamUiEntity.equals, while status is compared by
        // reference.
        if (this.id != dorneTraUiEntity.id || this.gameWeek != dorneTraUiEntity.gameWeek || !ObjectHelpers.equalsNullable(this.kickoffDate, dorneTraUiEntity.kickoffDate) || !ObjectHelpers.equalsNullable(this.kickoffTime, dorneTraUiEntity.kickoffTime) || !ObjectHelpers.equalsNullable(this.homeTeam, dorneTraUiEntity.homeTeam) || !ObjectHelpers.equalsNullable(this.awayTeam, dorneTraUiEntity.awayTeam) || this.status != dorneTraUiEntity.status || !ObjectHelpers.equalsNullable(this.clock, dorneTraUiEntity.clock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) and folds in gameWeek, kickoffDate, kickoffTime, homeTeam,
        // awayTeam, status and clock, multiplying by 31 between steps. It therefore uses exactly
        // the fields that equals compares.
        return this.clock.hashCode() + ((this.status.hashCode() + ((this.awayTeam.hashCode() + ((this.homeTeam.hashCode() + HashCombiner.combineString(this.kickoffTime, HashCombiner.combineString(this.kickoffDate, HashCombiner.combineInt(this.gameWeek, Long.hashCode(this.id) * 31, 31), 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DorneTraUiEntity(id=");
        sb.append(this.id);
        sb.append(", gameWeek=");
        sb.append(this.gameWeek);
        sb.append(", kickoffDate=");
        sb.append(this.kickoffDate);
        sb.append(", kickoffTime=");
        sb.append(this.kickoffTime);
        sb.append(", homeTeam=");
        sb.append(this.homeTeam);
        sb.append(", awayTeam=");
        sb.append(this.awayTeam);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", clock=");
        return HashCombiner.appendAndBuild(sb, this.clock, ")");
    }

    /**
     * 0 or -1 when built through the mask constructor; any value through the full constructor.
     */
    public final long id;
    /**
     * -1 when defaulted by mask bit 2.
     */
    public final int gameWeek;
    public final String kickoffDate;
    public final String kickoffTime;
    public final DorneTraTeamUiEntity homeTeam;
    public final DorneTraTeamUiEntity awayTeam;
    /**
     * StatusType.Unknown when defaulted; EMPTY carries that value.
     */
    public final StatusType status;
    public final String clock;
}
