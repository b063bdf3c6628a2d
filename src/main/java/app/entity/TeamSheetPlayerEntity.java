/*
 * Holds one player as shown on a match team sheet. It covers profile data (name, birth, height,
 * weight, nationality, ids) and club context (current and previous team, join and leave dates,
 * history). It also covers career counts such as appearances, goals, assists and clean sheets, and
 * match values (match position, shirt number, captain flag). All thirty fields are final and set
 * in the constructor in declaration order. equals compares every field, hashCode folds the same
 * fields in declaration order across several statements, and toString prints them in that order.
 */
package app.entity;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.model.AltIdsEntity;
import app.model.BirthEntity;
import app.model.CountryEntity;
import app.model.NameEntity;
import app.model.SdpDateEntity;
import app.model.team.TeamEntity;
import app.player.entity.PlayerHistoryEntity;
import app.player.entity.PlayerInfoEntity;
import app.player.entity.PlayerPosition;
import app.state.StringFormat;
import java.util.Objects;

public final class TeamSheetPlayerEntity {
    public final boolean active;
    public final String age;
    public final AltIdsEntity altIds;
    public final int appearances;
    public final int assists;
    public final BirthEntity birth;
    public final boolean captain;
    public final int cleanSheets;
    public final TeamEntity currentTeam;
    public final SdpDateEntity debut;
    public final int goals;
    public final int goalsConceded;
    public final int height;
    public final long id;
    public final PlayerInfoEntity info;
    public final SdpDateEntity joinDate;
    public final int keyPasses;
    /**
     * Compared by reference with == in equals, as matchPosition is.
     */
    public final PlayerPosition latestPosition;
    public final SdpDateEntity leaveDate;
    public final PlayerPosition matchPosition;
    public final int matchShirtNumber;
    public final NameEntity name;
    public final CountryEntity nationalTeam;
    public final long playerId;
    public final TeamEntity previousTeam;
    public final int saves;
    public final int shots;
    public final int tackles;
    public final PlayerHistoryEntity teamHistory;
    public final int weight;

    /**
     * Thirty positional parameters in declaration order. Adjacent ints such as goals and
     * goalsConceded, or saves, shots and tackles, can be swapped without a compile error, so
     * callers must match the order exactly. Nothing is validated here.
     */
    public TeamSheetPlayerEntity(boolean active, String age, AltIdsEntity altIds, int appearances, int assists, BirthEntity birth,
            boolean captain, int cleanSheets, TeamEntity currentTeam, SdpDateEntity debut, int goals, int goalsConceded, int height, long id, PlayerInfoEntity info, SdpDateEntity joinDate, int keyPasses, PlayerPosition latestPosition, SdpDateEntity leaveDate, PlayerPosition matchPosition, int matchShirtNumber, NameEntity name, CountryEntity nationalTeam,
            long playerId, TeamEntity previousTeam, int saves, int shots, int tackles, PlayerHistoryEntity teamHistory, int weight) {
        this.active = active;
        this.age = age;
        this.altIds = altIds;
        this.appearances = appearances;
        this.assists = assists;
        this.birth = birth;
        this.captain = captain;
        this.cleanSheets = cleanSheets;
        this.currentTeam = currentTeam;
        this.debut = debut;
        this.goals = goals;
        this.goalsConceded = goalsConceded;
        this.height = height;
        this.id = id;
        this.info = info;
        this.joinDate = joinDate;
        this.keyPasses = keyPasses;
        this.latestPosition = latestPosition;
        this.leaveDate = leaveDate;
        this.matchPosition = matchPosition;
        this.matchShirtNumber = matchShirtNumber;
        this.name = name;
        this.nationalTeam = nationalTeam;
        this.playerId = playerId;
        this.previousTeam = previousTeam;
        this.saves = saves;
        this.shots = shots;
        this.tackles = tackles;
        this.teamHistory = teamHistory;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamSheetPlayerEntity)) {
            return false;
        }
        TeamSheetPlayerEntity teamSheetPlayerEntity = (TeamSheetPlayerEntity) obj;
        // All thirty fields must match. Primitives and the two position fields use ==, and object
        // fields go through equalsNullable, so two nulls count as equal.
        return this.active == teamSheetPlayerEntity.active && ObjectHelpers.equalsNullable(this.age, teamSheetPlayerEntity.age) && ObjectHelpers.equalsNullable(this.altIds, teamSheetPlayerEntity.altIds) && this.appearances == teamSheetPlayerEntity.appearances && this.assists == teamSheetPlayerEntity.assists && ObjectHelpers.equalsNullable(this.birth, teamSheetPlayerEntity.birth) && this.captain == teamSheetPlayerEntity.captain && this.cleanSheets == teamSheetPlayerEntity.cleanSheets && ObjectHelpers.equalsNullable(this.currentTeam, teamSheetPlayerEntity.currentTeam) && ObjectHelpers.equalsNullable(this.debut, teamSheetPlayerEntity.debut) && this.goals == teamSheetPlayerEntity.goals && this.goalsConceded == teamSheetPlayerEntity.goalsConceded && this.height == teamSheetPlayerEntity.height && this.id == teamSheetPlayerEntity.id && ObjectHelpers.equalsNullable(this.info, teamSheetPlayerEntity.info) && ObjectHelpers.equalsNullable(this.joinDate, teamSheetPlayerEntity.joinDate) && this.keyPasses == teamSheetPlayerEntity.keyPasses && this.latestPosition == teamSheetPlayerEntity.latestPosition && ObjectHelpers.equalsNullable(this.leaveDate, teamSheetPlayerEntity.leaveDate) && this.matchPosition == teamSheetPlayerEntity.matchPosition && this.matchShirtNumber == teamSheetPlayerEntity.matchShirtNumber && ObjectHelpers.equalsNullable(this.name, teamSheetPlayerEntity.name) && ObjectHelpers.equalsNullable(this.nationalTeam, teamSheetPlayerEntity.nationalTeam) && this.playerId == teamSheetPlayerEntity.playerId && ObjectHelpers.equalsNullable(this.previousTeam, teamSheetPlayerEntity.previousTeam) && this.saves == teamSheetPlayerEntity.saves && this.shots == teamSheetPlayerEntity.shots && this.tackles == teamSheetPlayerEntity.tackles && ObjectHelpers.equalsNullable(this.teamHistory, teamSheetPlayerEntity.teamHistory) && this.weight == teamSheetPlayerEntity.weight;
    }

    @Override
    public int hashCode() {
        // The hash is built in steps, each taking the previous value and folding in the next
        // fields in declaration order. altIds contributes only its opta value, or null when altIds
        // itself is null.
        int hashCode = HashCombiner.hashInt(this.assists, HashCombiner.hashInt(this.appearances, HashCombiner.hashString(this.altIds != null ? this.altIds.opta : null, HashCombiner.hashString(this.age, Boolean.hashCode(this.active) * 31, 31), 31), 31), 31);
        // birth goes through Objects.hashCode, so a null birth counts as 0.
        hashCode = HashCombiner.hashInt(this.cleanSheets, ArgCheck.hashBoolean(this.captain, 31 * (Objects.hashCode(this.birth) + hashCode), 31), 31);
        // currentTeam.hashCode() is called directly, so hashing needs a non-null currentTeam,
        // while debut may be null.
        hashCode = 31 * (Objects.hashCode(this.debut) + 31 * (this.currentTeam.hashCode() + hashCode));
        hashCode = ArgCheck.hashLong(this.id, HashCombiner.hashInt(this.height, HashCombiner.hashInt(this.goalsConceded, HashCombiner.hashInt(this.goals, hashCode, 31), 31), 31), 31);
        // joinDate must be non-null when hashing; info may be null.
        hashCode = HashCombiner.hashInt(this.keyPasses, 31 * (this.joinDate.hashCode() + 31 * (Objects.hashCode(this.info) + hashCode)), 31);
        // latestPosition and matchPosition are null-checked in the hash, and a
        // null one contributes 0.
        hashCode = 31 * (Objects.hashCode(this.leaveDate) + 31 * (hashCode + (this.latestPosition == null ? 0 : this.latestPosition.hashCode())));
        hashCode = HashCombiner.hashInt(this.matchShirtNumber, 31 * (hashCode + (this.matchPosition != null ? this.matchPosition.hashCode() : 0)), 31);
        // name and nationalTeam are dereferenced directly and must be non-null when hashing.
        hashCode = ArgCheck.hashLong(this.playerId, 31 * (this.nationalTeam.hashCode() + 31 * (this.name.hashCode() + hashCode)), 31);
        // previousTeam may be null; saves, shots and tackles follow in that order.
        hashCode = HashCombiner.hashInt(this.tackles, HashCombiner.hashInt(this.shots, HashCombiner.hashInt(this.saves, 31 * (Objects.hashCode(this.previousTeam) + hashCode), 31), 31), 31);
        // teamHistory must be non-null when hashing.
        hashCode = 31 * (this.teamHistory.hashCode() + hashCode);
        // weight is added last, with no further multiply by 31.
        return Integer.hashCode(this.weight) + hashCode;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order. weight and the closing parenthesis are handed to
        // StringFormat.finish instead of being appended.
        return StringFormat.finish(new StringBuilder("TeamSheetPlayerEntity(active=").append(this.active).append(", age=").append(this.age)
                .append(", altIds=").append(this.altIds).append(", appearances=").append(this.appearances).append(", assists=").append(this.assists)
                .append(", birth=").append(this.birth).append(", captain=").append(this.captain).append(", cleanSheets=").append(this.cleanSheets)
                .append(", currentTeam=").append(this.currentTeam).append(", debut=").append(this.debut).append(", goals=").append(this.goals)
                .append(", goalsConceded=").append(this.goalsConceded).append(", height=").append(this.height).append(", id=").append(this.id)
                .append(", info=").append(this.info).append(", joinDate=").append(this.joinDate).append(", keyPasses=").append(this.keyPasses)
                .append(", latestPosition=").append(this.latestPosition).append(", leaveDate=").append(this.leaveDate).append(", matchPosition=")
                .append(this.matchPosition).append(", matchShirtNumber=").append(this.matchShirtNumber).append(", name=").append(this.name).append(", nationalTeam=")
                .append(this.nationalTeam).append(", playerId=").append(this.playerId).append(", previousTeam=").append(this.previousTeam).append(", saves=")
                .append(this.saves).append(", shots=").append(this.shots).append(", tackles=").append(this.tackles).append(", teamHistory=")
                .append(this.teamHistory).append(", weight="), this.weight, ")");
    }
}
