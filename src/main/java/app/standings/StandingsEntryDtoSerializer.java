/*
 * Reads and writes StandingsEntryDto as a structure of ten optional, nullable elements:
 * annotations, away, form, ground, home, next, overall, position, startingPosition and team. The
 * static initializer creates the single INSTANCE and the descriptor, whose element order fixes the
 * indices used by childSerializers, deserialize and serialize. The two list elements take their
 * serializers from StandingsEntryDto.childSerializers, while the others use the serializers of
 * nested DTOs or IntSerializer. Decoding tracks which elements appeared in a bitmask passed to the
 * StandingsEntryDto constructor, and encoding skips null elements unless the format asks for
 * defaults.
 */
package app.standings;

import app.checks.ObjectHelpers;

import app.match.MatchDto;

import app.match.MatchDtoSerializer;

import app.response.common.GroundDto;

import app.response.common.GroundDtoSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.team.TeamDto;

import app.team.TeamDtoSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StandingsEntryDtoSerializer implements GeneratedSerializer {

    public static final StandingsEntryDtoSerializer INSTANCE; 
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 2 of the DTO's own serializer array cover the annotations and form lists;
        // only those two slots are read here.
        final KSerializer[] serializers = StandingsEntryDto.childSerializers;
        // Ten entries, one per descriptor element and in the same order, each wrapped as nullable
        // because every field may be null.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(serializers[0]),
            BuiltinSerializersKt.getNullable(TeamMatchesStatsDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(serializers[2]),
            BuiltinSerializersKt.getNullable(GroundDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(TeamMatchesStatsDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(MatchDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(TeamMatchesStatsDtoSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);

        PluginGeneratedSerialDescriptor descriptor = StandingsEntryDtoSerializer.descriptor;
        CompositeDecoder deserializer = decoder.beginStructure(descriptor);
        // Fetched once so that the list elements at indices 0 and 2 decode with the same
        // serializers that childSerializers reports.
        KSerializer[] serializer = StandingsEntryDto.childSerializers;
        deserializer.decodeSequentially();

        // All ten fields start as null, so any element missing from the input stays null in the
        // built DTO.
        List annotations = null;
        TeamMatchesStatsDto away = null;
        List form = null;
        GroundDto ground = null;
        TeamMatchesStatsDto home = null;
        MatchDto next = null;
        TeamMatchesStatsDto overall = null;
        Integer position = null;
        Integer startingPosition = null;
        TeamDto team = null;
        // Bit i is set when element i is decoded, e.g. bit 7 for position. Ten bits are needed,
        // the highest being 1 << 9 = 512.
        int flagMask = 0;
        boolean done = true;

        // Loops until the decoder signals the end; elements can arrive in any order because each
        // one is matched by its index.
        while (done) {
            int index = deserializer.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure, and it ends the loop.
            if (index == -1) {
                done = false;
                continue;
            } else if (index == 0) {
                // The bit is set whenever the element appears, even as an explicit null, so
                // presence and nullness are tracked separately.
                annotations = (List) deserializer.decodeNullableSerializableElement(descriptor, 0, serializer[0], annotations);
                flagMask |= (1 << 0);
                continue;
            } else if (index == 1) {
                // away, home and overall share TeamMatchesStatsDtoSerializer and differ only by
                // their indices 1, 4 and 6.
                away = (TeamMatchesStatsDto) deserializer.decodeNullableSerializableElement(descriptor, 1, TeamMatchesStatsDtoSerializer.INSTANCE, away);
                flagMask |= (1 << 1);
                continue;
            } else if (index == 2) {
                form = (List) deserializer.decodeNullableSerializableElement(descriptor, 2, serializer[2], form);
                flagMask |= (1 << 2);
                continue;
            } else if (index == 3) {
                ground = (GroundDto) deserializer.decodeNullableSerializableElement(descriptor, 3, GroundDtoSerializer.INSTANCE, ground);
                flagMask |= (1 << 3);
                continue;
            } else if (index == 4) {
                home = (TeamMatchesStatsDto) deserializer.decodeNullableSerializableElement(descriptor, 4, TeamMatchesStatsDtoSerializer.INSTANCE, home);
                flagMask |= (1 << 4);
                continue;
            } else if (index == 5) {
                next = (MatchDto) deserializer.decodeNullableSerializableElement(descriptor, 5, MatchDtoSerializer.INSTANCE, next);
                flagMask |= (1 << 5);
                continue;
            } else if (index == 6) {
                overall = (TeamMatchesStatsDto) deserializer.decodeNullableSerializableElement(descriptor, 6, TeamMatchesStatsDtoSerializer.INSTANCE, overall);
                flagMask |= (1 << 6);
                continue;
            } else if (index == 7) {
                // position and startingPosition decode as boxed Integers, so a missing or null
                // value can stay null.
                position = (Integer) deserializer.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, position);
                flagMask |= (1 << 7);
                continue;
            } else if (index == 8) {
                startingPosition = (Integer) deserializer.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, startingPosition);
                flagMask |= (1 << 8);
                continue;
            } else if (index == 9) {
                team = (TeamDto) deserializer.decodeNullableSerializableElement(descriptor, 9, TeamDtoSerializer.INSTANCE, team);
                flagMask |= (1 << 9);
                continue;
            } else {
                // Any index past 9 is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }

        deserializer.endStructure(descriptor);
        // For example, input holding only position and team sets bits 7 and 9, giving flagMask 128
        // + 512 = 640. The constructor receives all ten values in descriptor order.
        return new StandingsEntryDto(flagMask, annotations, away, form, ground, home, next, overall, position, startingPosition, team);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        StandingsEntryDto value = (StandingsEntryDto) object;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);

        PluginGeneratedSerialDescriptor descriptor = StandingsEntryDtoSerializer.descriptor;
        CompositeEncoder serializer = encoder.beginStructure(descriptor);
        StandingsEntryDtoCompanion companion = StandingsEntryDto.Companion;
        // The list elements are encoded with the same array slots used for decoding, so both
        // directions agree on the list format.
        KSerializer[] serializer2 = StandingsEntryDto.childSerializers;

        // Each element is written only when the format asks for defaults or the field is non-null,
        // so by default a null field is left out of the output. This relies on every element being
        // optional in the descriptor.
        if (serializer.shouldEncodeElementDefault(descriptor, 0) || value.annotations != null) {
            serializer.encodeNullableSerializableElement(descriptor, 0, serializer2[0], value.annotations);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 1) || value.away != null) {
            serializer.encodeNullableSerializableElement(descriptor, 1, TeamMatchesStatsDtoSerializer.INSTANCE, value.away);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 2) || value.form != null) {
            serializer.encodeNullableSerializableElement(descriptor, 2, serializer2[2], value.form);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 3) || value.ground != null) {
            serializer.encodeNullableSerializableElement(descriptor, 3, GroundDtoSerializer.INSTANCE, value.ground);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 4) || value.home != null) {
            serializer.encodeNullableSerializableElement(descriptor, 4, TeamMatchesStatsDtoSerializer.INSTANCE, value.home);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 5) || value.next != null) {
            serializer.encodeNullableSerializableElement(descriptor, 5, MatchDtoSerializer.INSTANCE, value.next);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 6) || value.overall != null) {
            serializer.encodeNullableSerializableElement(descriptor, 6, TeamMatchesStatsDtoSerializer.INSTANCE, value.overall);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 7) || value.position != null) {
            serializer.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.position);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 8) || value.startingPosition != null) {
            serializer.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.startingPosition);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 9) || value.team != null) {
            serializer.encodeNullableSerializableElement(descriptor, 9, TeamDtoSerializer.INSTANCE, value.team);
        }

        // endStructure closes the structure opened above and must follow all element writes.
        serializer.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        StandingsEntryDtoSerializer serializer = new StandingsEntryDtoSerializer();
        INSTANCE = serializer;
        // The element count 10 must match the ten addElement calls below, and their order sets the
        // indices the rest of this class uses.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.standings.StandingsEntryDto", serializer, 10);
        // The true argument marks the element optional, allowing it to be absent on input and
        // omitted on output.
        serialDescriptor.addElement("annotations", true);
        serialDescriptor.addElement("away", true);
        serialDescriptor.addElement("form", true);
        serialDescriptor.addElement("ground", true);
        serialDescriptor.addElement("home", true);
        serialDescriptor.addElement("next", true);
        serialDescriptor.addElement("overall", true);
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("startingPosition", true);
        serialDescriptor.addElement("team", true);
        descriptor = serialDescriptor;
    }

    public final void a() {}
}
