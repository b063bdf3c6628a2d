/*
 * Converts TeamOfficialDto to and from kotlinx.serialization formats in the same way
 * TeamDtoSerializer handles teams, here with sixteen optional elements. The descriptor order fixes
 * each element's index, its mask bit (1 shifted left by the index) and its position in the
 * constructor call. Nested objects go through their own serializers. In particular, currentTeam is
 * decoded and encoded by TeamDtoSerializer.INSTANCE, so a change to the team format changes this
 * output as well. The stats list uses the serializer stored at
 * TeamOfficialDto.childSerializers[15]; every other element uses a fixed built-in or DTO
 * serializer.
 */
package app.team;

import app.match.MatchDto;
import app.match.MatchDtoSerializer;
import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.response.common.SdpDateDto;
import app.response.common.SdpDateDtoSerializer;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TeamOfficialDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when the descriptor constructor
     * receives it. Static initializers run top to bottom.
     */
    public static final TeamOfficialDtoSerializer INSTANCE = new TeamOfficialDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 16 must match the sixteen addElement calls, the sixteen cases in deserialize
        // and the sixteen blocks in serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.drametor.spl.spl_data.response.team.TeamOfficialDto",
                INSTANCE, 16
        );
        // Each element is added as optional, so any subset may appear in the input. Decoding never
        // fails because of a missing key.
        pluginGeneratedSerialDescriptor.addElement("active", true);
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("awards", true);
        pluginGeneratedSerialDescriptor.addElement("birth", true);
        pluginGeneratedSerialDescriptor.addElement("competitionDebut", true);
        pluginGeneratedSerialDescriptor.addElement("competitionDebutTeamId", true);
        pluginGeneratedSerialDescriptor.addElement("competitionSeasons", true);
        pluginGeneratedSerialDescriptor.addElement("currentTeam", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("joinedClub", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("officialId", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        // stats is the last element, index 15, with mask bit 32768 (0x8000). Its list serializer
        // comes from TeamOfficialDto.childSerializers[15].
        pluginGeneratedSerialDescriptor.addElement("stats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamOfficialDto.childSerializers;
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BirthDtoSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(MatchDtoSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NameDtoSerializer.instance),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[15])
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the structure; endStructure runs after the loop ends on -1.
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Reads the shared child serializer array once, so case 15 can fetch the stats serializer
        // without going back to the class each time.
        KSerializer[] kSerializerArr = TeamOfficialDto.childSerializers;
        composite.decodeSequentially();
        // Bit i records that element i was read. For example, input with only officialId and role
        // gives 8192 | 16384 = 24576 (0x6000), and input with all sixteen elements gives 65535
        // (0xFFFF).
        int mask = 0;
        boolean reading = true;
        // Every local starts as null, so an element that never appears is passed to the
        // constructor as null.
        Boolean active = null;
        String age = null;
        AltIdsDto altIds = null;
        JsonObject awards = null;
        BirthDto birth = null;
        MatchDto competitionDebut = null;
        Integer competitionDebutTeamId = null;
        Integer competitionSeasons = null;
        TeamDto currentTeam = null;
        Long id = null;
        SdpDateDto joinedClub = null;
        JsonObject metadata = null;
        NameDto name = null;
        Integer officialId = null;
        String role = null;
        List stats = null;
        while (reading) {
            // Takes the next element index in input order; elements may arrive in any order and
            // may repeat.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // Here break leaves only the switch. Setting reading to false is what ends the
                // while loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case passes the current local as the previous value and sets that
                    // element's bit, even when the decoded value is null.
                    active = (Boolean) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, active);
                    mask |= 1;
                    break;
                case 1:
                    // age is decoded as a String, not a number.
                    age = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, age);
                    mask |= 2;
                    break;
                case 2:
                    altIds = (AltIdsDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                    mask |= 4;
                    break;
                case 3:
                    awards = (JsonObject) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, JsonObjectSerializer.INSTANCE, awards);
                    mask |= 8;
                    break;
                case 4:
                    birth = (BirthDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BirthDtoSerializer.INSTANCE, birth);
                    mask |= 0x10;
                    break;
                case 5:
                    competitionDebut = (MatchDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, MatchDtoSerializer.INSTANCE, competitionDebut);
                    mask |= 0x20;
                    break;
                case 6:
                    // Elements 6, 7 and 13 all use IntSerializer, so numbers outside the int range
                    // fail to decode here.
                    competitionDebutTeamId = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, competitionDebutTeamId);
                    mask |= 0x40;
                    break;
                case 7:
                    competitionSeasons = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, competitionSeasons);
                    mask |= 0x80;
                    break;
                case 8:
                    // Decodes the nested team with TeamDtoSerializer, which builds its own ten-bit
                    // mask independently of this one.
                    currentTeam = (TeamDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
                    mask |= 0x100;
                    break;
                case 9:
                    // id is decoded as a Long here, while TeamDtoSerializer reads a team id as a
                    // Float.
                    id = (Long) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, id);
                    mask |= 0x200;
                    break;
                case 10:
                    // Dates go through SdpDateDtoSerializer.instance, which is reached through a
                    // lower-case field, unlike the INSTANCE fields used elsewhere.
                    joinedClub = (SdpDateDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, SdpDateDtoSerializer.instance, joinedClub);
                    mask |= 1024;
                    break;
                case 11:
                    metadata = (JsonObject) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, JsonObjectSerializer.INSTANCE, metadata);
                    mask |= 2048;
                    break;
                case 12:
                    // The name element is a structured NameDto, decoded by
                    // NameDtoSerializer.instance, not a plain string.
                    name = (NameDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, NameDtoSerializer.instance, name);
                    mask |= 4096;
                    break;
                case 13:
                    officialId = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, officialId);
                    mask |= 8192;
                    break;
                case 14:
                    role = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, role);
                    mask |= 16384;
                    break;
                case 15:
                    // Uses the same childSerializers[15] slot as serialize, so the stats list
                    // format is defined in one place.
                    stats = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], stats);
                    mask |= 32768;
                    break;
                default:
                    // Any index outside 0 to 15 other than -1 aborts decoding, and no object is
                    // returned.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the object is built.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow descriptor order after the mask. Swapping two arguments of the same
        // type, such as the Integer fields at indices 6, 7 and 13, would still compile but would
        // put values in the wrong fields.
        TeamOfficialDto teamOfficialDto = new TeamOfficialDto(
                mask, active, age, altIds, awards, birth, competitionDebut, competitionDebutTeamId,
                competitionSeasons, currentTeam, id, joinedClub, metadata, name, officialId, role, stats
        );
        return teamOfficialDto;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting comes before the null checks. A wrong type throws ClassCastException; null
        // passes the cast and is reported by the "value" check.
        TeamOfficialDto self = (TeamOfficialDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", self);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TeamOfficialDtoCompanion teamOfficialDtoCompanion = TeamOfficialDto.Companion;
        // Each element is written when the format asks for defaults or when the field is non-null.
        // With defaults off, a null field is left out of the output entirely.
        boolean forceActive = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        Boolean active = self.active;
        // With defaults on, a null field is written as an explicit null through the nullable
        // element call.
        if (forceActive || active != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, active);
        }
        boolean forceAge = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String age = self.age;
        if (forceAge || age != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, age);
        }
        boolean forceAltIds = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        AltIdsDto altIds = self.altIds;
        if (forceAltIds || altIds != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
        }
        boolean forceAwards = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        JsonObject awards = self.awards;
        if (forceAwards || awards != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, JsonObjectSerializer.INSTANCE, awards);
        }
        boolean forceBirth = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        BirthDto birth = self.birth;
        if (forceBirth || birth != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BirthDtoSerializer.INSTANCE, birth);
        }
        boolean forceCompetitionDebut = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        MatchDto competitionDebut = self.competitionDebut;
        if (forceCompetitionDebut || competitionDebut != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, MatchDtoSerializer.INSTANCE, competitionDebut);
        }
        boolean forceCompetitionDebutTeamId = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        Integer competitionDebutTeamId = self.competitionDebutTeamId;
        if (forceCompetitionDebutTeamId || competitionDebutTeamId != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, competitionDebutTeamId);
        }
        boolean forceCompetitionSeasons = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        Integer competitionSeasons = self.competitionSeasons;
        if (forceCompetitionSeasons || competitionSeasons != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, competitionSeasons);
        }
        boolean forceCurrentTeam = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        TeamDto currentTeam = self.currentTeam;
        if (forceCurrentTeam || currentTeam != null) {
            // Encodes the nested team with TeamDtoSerializer, which applies its own null-skipping
            // rule to the team's fields.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
        }
        boolean forceId = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        Long id = self.id;
        if (forceId || id != null) {
            // Writes id with LongSerializer, matching the Long type used when decoding.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, id);
        }
        boolean forceJoinedClub = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10);
        SdpDateDto joinedClub = self.joinedClub;
        if (forceJoinedClub || joinedClub != null) {
            // Uses the same lower-case instance field as deserialize, so dates are written in the
            // form they are read.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, SdpDateDtoSerializer.instance, joinedClub);
        }
        boolean forceMetadata = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11);
        JsonObject metadata = self.metadata;
        if (forceMetadata || metadata != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, JsonObjectSerializer.INSTANCE, metadata);
        }
        boolean forceName = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12);
        NameDto name = self.name;
        if (forceName || name != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, NameDtoSerializer.instance, name);
        }
        boolean forceOfficialId = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13);
        Integer officialId = self.officialId;
        if (forceOfficialId || officialId != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, officialId);
        }
        boolean forceRole = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14);
        String role = self.role;
        if (forceRole || role != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, role);
        }
        boolean forceStats = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15);
        List stats = self.stats;
        if (forceStats || stats != null) {
            // Reads the same childSerializers[15] slot as deserialize, so encoded stats can be
            // decoded back.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, TeamOfficialDto.childSerializers[15], stats);
        }
        // Closes the structure after all sixteen elements have been considered.
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
