/*
 * Holds one team record that kotlinx.serialization decodes from and encodes to structured data
 * such as JSON, with ten nullable fields. TeamDtoSerializer decodes the elements and passes a bit
 * mask to the constructor, where bit i means descriptor element i was read. Any field whose bit is
 * clear is stored as null. The list serializer for grounds lives in childSerializers at index 3,
 * and the serializer reads it there for both directions. equals, hashCode and toString all walk
 * the ten fields in the same order as the descriptor.
 */
package app.team;

import app.response.common.AltIdsDto;
import app.response.common.GroundDtoSerializer;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class TeamDto {

    /**
     * Gives access to the serializer through serializer(). It is assigned last in the static
     * block, after childSerializers is ready.
     */
    @NotNull
    public static final TeamDtoCompanion Companion;
    /**
     * Per-element serializers indexed by descriptor position. Only index 3 (grounds) is filled,
     * and TeamDtoSerializer reads only that slot.
     */
    public static final KSerializer[] childSerializers;
    public final AltIdsDto altIds;
    public final JsonObject awards;
    public final ClubDto club;
    public final List grounds;
    public final Float id;
    public final JsonObject metadata;
    public final String name;
    public final String shortName;
    public final String source;
    public final String teamType;

    static {
        // The length 10 matches the ten elements added to TeamDtoSerializer.descriptor, so array
        // index equals element index.
        KSerializer[] serializers = new KSerializer[10];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = null;
        // Index 3 is the grounds element. Each list item goes through GroundDtoSerializer, and
        // both deserialize and serialize fetch this slot by number, so the grounds element must
        // keep index 3.
        serializers[3] = new ArrayListSerializer(GroundDtoSerializer.INSTANCE);
        childSerializers = serializers;
        Companion = new TeamDtoCompanion();
    }
    /**
     * seenFields carries one bit per element in descriptor order, from 1 (altIds) to 0x200
     * (teamType). For example, mask 0x41 = 1 | 64 keeps altIds and name, and sets the other eight
     * fields to null even if non-null arguments were passed for them.
     */
    public TeamDto(int seenFields, AltIdsDto altIds, JsonObject awards, ClubDto club, List grounds, Float id, JsonObject metadata, String name, String shortName, String source, String teamType) {
        super();
        if((seenFields & 1) == 0) {
            this.altIds = null;
        }
        else {
            this.altIds = altIds;
        }

        if((seenFields & 2) == 0) {
            this.awards = null;
        }
        else {
            this.awards = awards;
        }

        if((seenFields & 4) == 0) {
            this.club = null;
        }
        else {
            this.club = club;
        }

        if((seenFields & 8) == 0) {
            this.grounds = null;
        }
        else {
            this.grounds = grounds;
        }

        if((seenFields & 16) == 0) {
            this.id = null;
        }
        else {
            this.id = id;
        }

        // 0x20 is bit 5, the metadata element.
        if((seenFields & 0x20) == 0) {
            this.metadata = null;
        }
        else {
            this.metadata = metadata;
        }

        if((seenFields & 0x40) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }

        if((seenFields & 0x80) == 0) {
            this.shortName = null;
        }
        else {
            this.shortName = shortName;
        }

        if((seenFields & 0x100) == 0) {
            this.source = null;
        }
        else {
            this.source = source;
        }

        // 0x200 is bit 9, the last of the ten elements.
        if((seenFields & 0x200) == 0) {
            this.teamType = null;
        }
        else {
            this.teamType = teamType;
        }
    }

    /**
     * Compares all ten fields through ObjectHelpers.equalsNullable in descriptor order and stops
     * at the first mismatch. The instanceof check rejects null and other types before any cast.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TeamDto)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.altIds, ((TeamDto)other).altIds)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.awards, ((TeamDto)other).awards)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.club, ((TeamDto)other).club)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.grounds, ((TeamDto)other).grounds)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.id, ((TeamDto)other).id)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.metadata, ((TeamDto)other).metadata)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.name, ((TeamDto)other).name)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.shortName, ((TeamDto)other).shortName)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.source, ((TeamDto)other).source)) {
            return false;
        }

        if(!ObjectHelpers.equalsNullable(this.teamType, ((TeamDto)other).teamType)) {
            return false;
        }

        return true;
    }

    /**
     * Builds a base-31 polynomial over the ten field hashes in the same order as equals, counting
     * a null field as 0. For example, if only teamType is set with hash h, the result is h; if
     * only altIds is set with hash a, it is a times 31 to the ninth power.
     */
    @Override
    public int hashCode() {
        AltIdsDto altIds = this.altIds;
        // Starts at 0 and changes only when teamType is non-null, which keeps the same null-as-0
        // rule as the other fields.
        int teamTypeHash = 0;
        int altIdsHash = altIds == null ? 0 : altIds.hashCode();
        JsonObject awards = this.awards;
        int awardsHash = awards == null ? 0 : awards.hashCode();
        ClubDto club = this.club;
        int clubHash = club == null ? 0 : club.hashCode();
        List grounds = this.grounds;
        int groundsHash = grounds == null ? 0 : grounds.hashCode();
        Float id = this.id;
        int idHash = id == null ? 0 : id.hashCode();
        JsonObject metadata = this.metadata;
        int metadataHash = metadata == null ? 0 : metadata.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String shortName = this.shortName;
        int shortNameHash = shortName == null ? 0 : shortName.hashCode();
        String source = this.source;
        int sourceHash = source == null ? 0 : source.hashCode();
        String teamType = this.teamType;
        if(teamType != null) {
            teamTypeHash = teamType.hashCode();
        }

        // Each step multiplies the running value by 31 (0x1F) before adding the next field, so
        // field order changes the result. Overflow wraps around under Java int arithmetic.
        return (((((((((altIdsHash * 0x1F + awardsHash) * 0x1F + clubHash) * 0x1F + groundsHash) * 0x1F + idHash) * 0x1F + metadataHash) * 0x1F + nameHash) * 0x1F + shortNameHash) * 0x1F + sourceHash) * 0x1F) + teamTypeHash;
    }

    /**
     * Appends every field but the last after its label; a null field appears as "null" through
     * StringBuilder.append(Object). The builder, teamType and the closing ")" are then handed to
     * HashCombiner.appendAndBuild to finish the string.
     */
    @Override
    public String toString() {
        return hashing.HashCombiner.appendAndBuild(new StringBuilder("TeamDto(altIds=").append(this.altIds).append(", awards=").append(this.awards).append(", club=")
                .append(this.club).append(", grounds=").append(this.grounds).append(", id=").append(this.id).append(", metadata=").append(this.metadata)
                .append(", name=").append(this.name).append(", shortName=").append(this.shortName).append(", source=").append(this.source)
                .append(", teamType="), this.teamType, ")");
    }

}
