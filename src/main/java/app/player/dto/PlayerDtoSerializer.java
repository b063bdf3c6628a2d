/*
 * A kotlinx.serialization serializer for PlayerDto with 29 nullable, optional fields. A static
 * descriptor fixes each field's name and index, and childSerializers, deserialize and serialize
 * all rely on that same index order. Decoding reads elements in whatever order the decoder yields
 * them and records a presence bit per index. It passes that bit mask plus all fields to the
 * PlayerDto constructor. Encoding writes fields in index order and skips nulls unless the encoder
 * asks for defaults. Adding a field means changing the descriptor count, the element list,
 * childSerializers, a decode case and bit, the constructor call and an encode block together.
 */
package app.player.dto;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.CountryDto;
import app.response.common.CountryDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.response.common.SdpDateDto;
import app.response.common.SdpDateDtoSerializer;
import app.checks.ObjectHelpers;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import app.team.TeamDto;
import app.team.TeamDtoSerializer;

public final class PlayerDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance created once in the static block; PlayerDtoCompanion returns it.
     */
    public static final PlayerDtoSerializer INSTANCE;
    /**
     * Built once, then used by both directions so that index k always means the same field.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PlayerDtoSerializer();
        // The last argument, 29, is the element count; elements get indices 0 to 28 in the order
        // they are added below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.player.PlayerDto", INSTANCE, 29);
        // The true flag marks each element optional, so the input may leave it out without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("active", true);
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("appearances", true);
        pluginGeneratedSerialDescriptor.addElement("assists", true);
        pluginGeneratedSerialDescriptor.addElement("awards", true);
        pluginGeneratedSerialDescriptor.addElement("birth", true);
        pluginGeneratedSerialDescriptor.addElement("cleanSheets", true);
        pluginGeneratedSerialDescriptor.addElement("currentTeam", true);
        pluginGeneratedSerialDescriptor.addElement("debut", true);
        pluginGeneratedSerialDescriptor.addElement("goals", true);
        pluginGeneratedSerialDescriptor.addElement("goalsConceded", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        // Index 13, read and written as a nullable Float, like playerId at index 22.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("info", true);
        pluginGeneratedSerialDescriptor.addElement("joinDate", true);
        pluginGeneratedSerialDescriptor.addElement("keyPasses", true);
        pluginGeneratedSerialDescriptor.addElement("latestPosition", true);
        pluginGeneratedSerialDescriptor.addElement("leaveDate", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("nationalTeam", true);
        pluginGeneratedSerialDescriptor.addElement("playerId", true);
        pluginGeneratedSerialDescriptor.addElement("previousTeam", true);
        pluginGeneratedSerialDescriptor.addElement("saves", true);
        pluginGeneratedSerialDescriptor.addElement("shots", true);
        pluginGeneratedSerialDescriptor.addElement("tackles", true);
        pluginGeneratedSerialDescriptor.addElement("teamHistory", true);
        // Index 28, the last one; the highest presence bit used in deserialize is 1 << 28.
        pluginGeneratedSerialDescriptor.addElement("weight", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[] { kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BirthDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PlayerInfoDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NameDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CountryDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PlayerHistoryDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        // A null decoder fails here, before any input is read.
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        final PluginGeneratedSerialDescriptor descriptor = PlayerDtoSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The return value is ignored, so fields are always read through the index loop below, in
        // any order.
        compositeDecoder.decodeSequentially();
        // one bit per field that was read
        int bit = 0;
        // Every local starts as null, so a field missing from the input stays null in the
        // PlayerDto.
        Integer height = null;
        Integer saves = null;
        Integer tackles = null;
        Float id = null;
        PlayerInfoDto info = null;
        Integer keyPasses = null;
        Integer shots = null;
        Integer appearances = null;
        Integer assists = null;
        Integer goalsConceded = null;
        Integer goals = null;
        JsonObject awards = null;
        BirthDto birth = null;
        Integer cleanSheets = null;
        SdpDateDto debut = null;
        String age = null;
        AltIdsDto altIds = null;
        Boolean active = null;
        String latestPosition = null;
        TeamDto currentTeam = null;
        SdpDateDto leaveDate = null;
        SdpDateDto joinDate = null;
        JsonObject metadata = null;
        NameDto name = null;
        CountryDto nationalTeam = null;
        TeamDto previousTeam = null;
        PlayerHistoryDto teamHistory = null;
        Integer weight = null;
        // Cleared only when the decoder reports the end of the structure.
        boolean reading = true;
        Float playerId = null;
        while (reading) {
            // Yields the next element's index as defined by the descriptor, or -1 once the
            // structure is done.
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop, and endStructure is called after it.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // The current value is passed as the old value, so a repeated key is decoded
                    // again with the earlier result available to the serializer.
                    active = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, active);
                    // Index 0 maps to bit 0x1; each case below sets 1 shifted left by its index.
                    bit |= 0x1;
                    continue;
                }
                case 1: {
                    age = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, age);
                    bit |= 0x2;
                    continue;
                }
                case 2: {
                    altIds = (AltIdsDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                    bit |= 0x4;
                    continue;
                }
                case 3: {
                    appearances = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, appearances);
                    bit |= 0x8;
                    continue;
                }
                case 4: {
                    assists = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, assists);
                    bit |= 0x10;
                    continue;
                }
                case 5: {
                    // awards stays a raw JsonObject. JsonObjectSerializer works only with a JSON
                    // decoder, so this field cannot be read from another format.
                    awards = (JsonObject)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, awards);
                    bit |= 0x20;
                    continue;
                }
                case 6: {
                    birth = (BirthDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BirthDtoSerializer.INSTANCE, birth);
                    bit |= 0x40;
                    continue;
                }
                case 7: {
                    cleanSheets = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, cleanSheets);
                    bit |= 0x80;
                    continue;
                }
                case 8: {
                    currentTeam = (TeamDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
                    bit |= 0x100;
                    continue;
                }
                case 9: {
                    // debut, joinDate and leaveDate share the same SdpDateDto serializer instance.
                    debut = (SdpDateDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, SdpDateDtoSerializer.instance, debut);
                    bit |= 0x200;
                    continue;
                }
                case 10: {
                    goals = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, goals);
                    bit |= 0x400;
                    continue;
                }
                case 11: {
                    goalsConceded = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, goalsConceded);
                    bit |= 0x800;
                    continue;
                }
                case 12: {
                    height = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, height);
                    // 0x1000 is 1 << 12, matching index 12.
                    bit |= 0x1000;
                    continue;
                }
                case 13: {
                    id = (Float)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, FloatSerializer.INSTANCE, id);
                    // 0x2000 is 8192, that is 1 << 13.
                    bit |= 0x2000;
                    continue;
                }
                case 14: {
                    info = (PlayerInfoDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, PlayerInfoDtoSerializer.INSTANCE, info);
                    bit |= 0x4000;
                    continue;
                }
                case 15: {
                    joinDate = (SdpDateDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, SdpDateDtoSerializer.instance, joinDate);
                    bit |= 0x8000;
                    continue;
                }
                case 16: {
                    keyPasses = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, keyPasses);
                    // 0x10000 is 65536, that is 1 << 16.
                    bit |= 0x10000;
                    continue;
                }
                case 17: {
                    latestPosition = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, latestPosition);
                    bit |= 0x20000;
                    continue;
                }
                case 18: {
                    leaveDate = (SdpDateDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, SdpDateDtoSerializer.instance, leaveDate);
                    bit |= 0x40000;
                    continue;
                }
                case 19: {
                    // metadata is also kept as a raw JsonObject, with the same JSON-only limit as
                    // awards.
                    metadata = (JsonObject)compositeDecoder.decodeNullableSerializableElement(descriptor, 19, JsonObjectSerializer.INSTANCE, metadata);
                    bit |= 0x80000;
                    continue;
                }
                case 20: {
                    name = (NameDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 20, NameDtoSerializer.instance, name);
                    bit |= 0x100000;
                    continue;
                }
                case 21: {
                    nationalTeam = (CountryDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 21, CountryDtoSerializer.INSTANCE, nationalTeam);
                    bit |= 0x200000;
                    continue;
                }
                case 22: {
                    playerId = (Float)compositeDecoder.decodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, playerId);
                    // 0x400000 is 1 << 22; playerId is a Float here.
                    bit |= 0x400000;
                    continue;
                }
                case 23: {
                    previousTeam = (TeamDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 23, TeamDtoSerializer.INSTANCE, previousTeam);
                    bit |= 0x800000;
                    continue;
                }
                case 24: {
                    saves = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, saves);
                    bit |= 0x1000000;
                    continue;
                }
                case 25: {
                    shots = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, shots);
                    bit |= 0x2000000;
                    continue;
                }
                case 26: {
                    tackles = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, tackles);
                    bit |= 0x4000000;
                    continue;
                }
                case 27: {
                    teamHistory = (PlayerHistoryDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 27, PlayerHistoryDtoSerializer.INSTANCE, teamHistory);
                    bit |= 0x8000000;
                    continue;
                }
                case 28: {
                    weight = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, weight);
                    // 0x10000000 is 1 << 28, the last field's bit.
                    bit |= 0x10000000;
                    continue;
                }
                default: {
                    // Any index other than -1 and 0 to 28 aborts decoding with the index in the
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure after every element has been consumed; it must follow the loop and
        // come before the object is built.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the fields in descriptor index order; swapping two arguments
        // of the same type would not be caught at compile time.
        return new PlayerDto(bit, active, age, altIds, appearances, assists, awards, birth, cleanSheets, currentTeam, debut, goals, goalsConceded, height, id, info, joinDate, keyPasses, latestPosition, leaveDate, metadata, name, nationalTeam, playerId, previousTeam, saves, shots, tackles, teamHistory, weight);
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        // The cast comes before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and then fails the check.
        final PlayerDto playerDto = (PlayerDto)o;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playerDto);
        final PluginGeneratedSerialDescriptor descriptor = PlayerDtoSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // An element is written when its value is non-null, or when the encoder asks for defaults
        // at that index. Nulls are therefore left out by default and written as explicit nulls
        // when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || playerDto.active != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, playerDto.active);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || playerDto.age != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, playerDto.age);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || playerDto.altIds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, playerDto.altIds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || playerDto.appearances != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, playerDto.appearances);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || playerDto.assists != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, playerDto.assists);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || playerDto.awards != null) {
            // awards goes through JsonObjectSerializer, which needs a JSON encoder when the value
            // is non-null.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, playerDto.awards);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || playerDto.birth != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, BirthDtoSerializer.INSTANCE, playerDto.birth);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || playerDto.cleanSheets != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, playerDto.cleanSheets);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || playerDto.currentTeam != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, TeamDtoSerializer.INSTANCE, playerDto.currentTeam);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || playerDto.debut != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, SdpDateDtoSerializer.instance, playerDto.debut);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || playerDto.goals != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, playerDto.goals);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || playerDto.goalsConceded != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, playerDto.goalsConceded);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || playerDto.height != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, playerDto.height);
        }
        // id is written as a nullable Float at index 13, mirroring the decode side.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || playerDto.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, FloatSerializer.INSTANCE, playerDto.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || playerDto.info != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, PlayerInfoDtoSerializer.INSTANCE, playerDto.info);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || playerDto.joinDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, SdpDateDtoSerializer.instance, playerDto.joinDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || playerDto.keyPasses != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, playerDto.keyPasses);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || playerDto.latestPosition != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, playerDto.latestPosition);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || playerDto.leaveDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, SdpDateDtoSerializer.instance, playerDto.leaveDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || playerDto.metadata != null) {
            // metadata has the same JSON-encoder need as awards.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, JsonObjectSerializer.INSTANCE, playerDto.metadata);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || playerDto.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, NameDtoSerializer.instance, playerDto.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || playerDto.nationalTeam != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, CountryDtoSerializer.INSTANCE, playerDto.nationalTeam);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || playerDto.playerId != null) {
            // playerId at index 22 is written with the Float serializer, matching decoding.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, playerDto.playerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || playerDto.previousTeam != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, TeamDtoSerializer.INSTANCE, playerDto.previousTeam);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || playerDto.saves != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, playerDto.saves);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || playerDto.shots != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, playerDto.shots);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || playerDto.tackles != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, playerDto.tackles);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 27) || playerDto.teamHistory != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 27, PlayerHistoryDtoSerializer.INSTANCE, playerDto.teamHistory);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 28) || playerDto.weight != null) {
            // weight is the last element; after it the structure is closed.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, playerDto.weight);
        }
        // Must come after all element writes so the encoder can finish the object.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return PlayerDtoSerializer.descriptor;
    }
}
