/*
 * Holds one player's profile and statistics as an immutable set of 28 public final fields, each
 * set once by the constructor. equals compares every field, using ObjectHelpers.equalsNullable for
 * object fields and direct comparison for primitives and latestPosition. hashCode folds the fields
 * in declaration order into a running value scaled by 31, partly through HashCombiner helpers.
 * toString lists every field in the same order inside "PlayerEntity(...)".
 */
package app.player.entity;

import app.model.AltIdsEntity;
import app.model.BirthEntity;
import app.model.CountryEntity;
import app.model.NameEntity;
import app.model.SdpDateEntity;
import app.model.team.TeamEntity;

import app.state.StringFormat;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import java.util.Map;

public final class PlayerEntity {
    public final boolean active;
    public final String age;
    public final AltIdsEntity altIds;
    public final int appearances;
    public final int assists;
    public final BirthEntity birth;
    public final int cleanSheets;
    public final TeamEntity currentTeam;
    public final SdpDateEntity debut;
    public final int goals;
    public final int goalsConceded;
    public final int height;
    /**
     * Stored and compared separately from playerId; the class keeps no link between the two
     * values.
     */
    public final int id;
    public final PlayerInfoEntity info;
    public final SdpDateEntity joinDate;
    public final int keyPasses;
    public final PlayerPosition latestPosition;
    public final SdpDateEntity leaveDate;
    /**
     * Raw Map with no key or value types; equality and hashing use the map's own equals and
     * hashCode, so two maps with equal entries match regardless of implementation.
     */
    public final Map metadata;
    public final NameEntity name;
    public final CountryEntity nationalTeam;
    public final int playerId;
    public final TeamEntity previousTeam;
    public final int saves;
    public final int shots;
    public final int tackles;
    public final PlayerHistoryEntity teamHistory;
    public final int weight;

    /**
     * Assigns each argument to the field of the same name without checks, so any object argument
     * may be null and is kept exactly as passed; parameter order matches the field order.
     */
    public PlayerEntity(
            boolean active,
            String age,
            AltIdsEntity altIds,
            int appearances,
            int assists,
            BirthEntity birth,
            int cleanSheets,
            TeamEntity currentTeam,
            SdpDateEntity debut,
            int goals,
            int goalsConceded,
            int height,
            int id,
            PlayerInfoEntity info,
            SdpDateEntity joinDate,
            int keyPasses,
            PlayerPosition latestPosition,
            SdpDateEntity leaveDate,
            Map metadata,
            NameEntity name,
            CountryEntity nationalTeam,
            int playerId,
            TeamEntity previousTeam,
            int saves,
            int shots,
            int tackles,
            PlayerHistoryEntity teamHistory,
            int weight
    ) {
        this.active = active;
        this.age = age;
        this.altIds = altIds;
        this.appearances = appearances;
        this.assists = assists;
        this.birth = birth;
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
        this.metadata = metadata;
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

    /**
     * Two entities are equal only when all 28 fields match; since the class is final, instanceof
     * here admits only PlayerEntity itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerEntity)) {
            return false;
        }
        PlayerEntity entity = (PlayerEntity) other;
        // One short-circuit chain: the first differing field ends the comparison with false.
        // latestPosition is compared with != rather than equalsNullable, so two positions match
        // only when they are the same reference.
        if (this.active != entity.active || !ObjectHelpers.equalsNullable(this.age, entity.age) || !ObjectHelpers.equalsNullable(this.altIds, entity.altIds) || this.appearances != entity.appearances || this.assists != entity.assists || !ObjectHelpers.equalsNullable(this.birth, entity.birth) || this.cleanSheets != entity.cleanSheets || !ObjectHelpers.equalsNullable(this.currentTeam, entity.currentTeam) || !ObjectHelpers.equalsNullable(this.debut, entity.debut) || this.goals != entity.goals || this.goalsConceded != entity.goalsConceded || this.height != entity.height || this.id != entity.id || !ObjectHelpers.equalsNullable(this.info, entity.info) || !ObjectHelpers.equalsNullable(this.joinDate, entity.joinDate) || this.keyPasses != entity.keyPasses || this.latestPosition != entity.latestPosition || !ObjectHelpers.equalsNullable(this.leaveDate, entity.leaveDate) || !ObjectHelpers.equalsNullable(this.metadata, entity.metadata) || !ObjectHelpers.equalsNullable(this.name, entity.name) || !ObjectHelpers.equalsNullable(this.nationalTeam, entity.nationalTeam) || this.playerId != entity.playerId || !ObjectHelpers.equalsNullable(this.previousTeam, entity.previousTeam) || this.saves != entity.saves || this.shots != entity.shots || this.tackles != entity.tackles || !ObjectHelpers.equalsNullable(this.teamHistory, entity.teamHistory) || this.weight != entity.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from active: Boolean.hashCode gives 1231 for true and 1237 for false, so
        // an active player starts at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.active) * 31;
        int result2 = HashCombiner.combineString(this.age, result, 31);
        // Only the opta value of altIds is hashed here, not the whole altIds object.
        int result3 = HashCombiner.combineString(this.altIds.opta, result2, 31);
        int result4 = HashCombiner.combineInt(this.appearances, result3, 31);
        int result5 = HashCombiner.combineInt(this.assists, result4, 31);
        // Object fields without a HashCombiner helper are mixed inline as (field hash + running
        // value) * 31, calling hashCode on the field directly.
        int result6 = (this.birth.hashCode() + result5) * 31;
        int result7 = HashCombiner.combineInt(this.cleanSheets, result6, 31);
        int result8 = (this.currentTeam.hashCode() + result7) * 31;
        int result9 = (this.debut.hashCode() + result8) * 31;
        int result10 = HashCombiner.combineInt(this.goals, result9, 31);
        int result11 = HashCombiner.combineInt(this.goalsConceded, result10, 31);
        int result12 = HashCombiner.combineInt(this.height, result11, 31);
        int result13 = HashCombiner.combineInt(this.id, result12, 31);
        int result14 = (this.info.hashCode() + result13) * 31;
        int result15 = (this.joinDate.hashCode() + result14) * 31;
        int result16 = HashCombiner.combineInt(this.keyPasses, result15, 31);
        // The one object field with a null branch: a missing latestPosition contributes 0 before
        // the multiply.
        int result17 = (result16 + (this.latestPosition == null ? 0 : this.latestPosition.hashCode())) * 31;
        int result18 = (this.leaveDate.hashCode() + result17) * 31;
        int result19 = (this.metadata.hashCode() + result18) * 31;
        int result20 = (this.name.hashCode() + result19) * 31;
        int result21 = (this.nationalTeam.hashCode() + result20) * 31;
        int result22 = HashCombiner.combineInt(this.playerId, result21, 31);
        int result23 = (this.previousTeam.hashCode() + result22) * 31;
        int result24 = HashCombiner.combineInt(this.saves, result23, 31);
        int result25 = HashCombiner.combineInt(this.shots, result24, 31);
        int result26 = HashCombiner.combineInt(this.tackles, result25, 31);
        int result27 = (this.teamHistory.hashCode() + result26) * 31;
        // weight is added last without a further multiply by 31, which ends the chain.
        return Integer.hashCode(this.weight) + result27;
    }

    @Override
    public final String toString() {
        // The text is built in two StringBuilder chains; append2 continues the same builder, so
        // the output is one continuous string starting at "PlayerEntity(".
        StringBuilder append = new StringBuilder().append("PlayerEntity(active=").append(this.active).append(", age=").append(this.age).append(", altIds=").append(this.altIds).append(", appearances=").append(this.appearances).append(", assists=").append(this.assists).append(", birth=").append(this.birth).append(", cleanSheets=").append(this.cleanSheets).append(", currentTeam=").append(this.currentTeam).append(", debut=").append(this.debut).append(", goals=").append(this.goals).append(", goalsConceded=").append(this.goalsConceded).append(", height=").append(this.height).append(", id=").append(this.id).append(", info=").append(this.info).append(", joinDate=");
        StringBuilder append2 = append.append(this.joinDate).append(", keyPasses=").append(this.keyPasses).append(", latestPosition=").append(this.latestPosition).append(", leaveDate=").append(this.leaveDate).append(", metadata=").append(this.metadata).append(", name=").append(this.name).append(", nationalTeam=").append(this.nationalTeam).append(", playerId=").append(this.playerId).append(", previousTeam=").append(this.previousTeam).append(", saves=").append(this.saves).append(", shots=").append(this.shots).append(", tackles=").append(this.tackles).append(", teamHistory=").append(this.teamHistory).append(", weight=");
        // The trailing weight value and the closing text are handed to StringFormat.closeWith,
        // which produces the final string.
        return StringFormat.closeWith(append2, this.weight, ")");
    }
}
