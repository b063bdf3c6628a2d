/*
 * Converts match event objects to and from any kotlinx.serialization format through a single
 * shared instance. A static block builds one descriptor with eleven optional named elements.
 * childSerializers, deserialize and serialize all address those elements by the same index, 0 to
 * 10, and read or write each one as a nullable value. Decoding takes the elements in whatever
 * order the input gives them, records each one in an int bit mask, and then passes the mask and
 * the values to the MatchEventDto constructor. Encoding writes an element when it is non-null, or
 * when the format asks for default values.
 */
package app.match;

import app.response.common.LocationDto;
import app.response.common.LocationDtoSerializer;
import app.response.common.SdpTimeDto;
import app.response.common.SdpTimeDtoSerializer;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance fields; every call works through INSTANCE and the static descriptor.
 */
public final class MatchEventDtoSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes this instance as an argument.
     */
    public static final MatchEventDtoSerializer INSTANCE;
    /**
     * Supplies the element names and indexes used by every method below; beginStructure,
     * endStructure and getDescriptor all receive this one object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        final MatchEventDtoSerializer matchEventDtoSerializer = new MatchEventDtoSerializer();
        final MatchEventDtoSerializer instance = matchEventDtoSerializer;
        INSTANCE = instance;
        // The count 11 must equal the number of addElement calls that follow. The instance is
        // handed over so the descriptor can obtain the element serializers from childSerializers.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.MatchEventDto", instance, 11);
        // Each element's index follows call order, so assistId is 0 and type, added last, is 10.
        // The true flag marks each element optional, so the input may leave any of them out.
        serialDescriptor.addElement("assistId", true);
        serialDescriptor.addElement("clock", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("location", true);
        serialDescriptor.addElement("personId", true);
        serialDescriptor.addElement("phase", true);
        serialDescriptor.addElement("score", true);
        serialDescriptor.addElement("teamId", true);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position is the element index, so this order must match the addElement calls and
        // the cases in deserialize. getNullable wraps each serializer so that an element may hold
        // null. Example: position 4 is the LocationDto serializer for location, matching case 4.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ClockDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationDtoSerializer.instance), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ScoreDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SdpTimeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        final PluginGeneratedSerialDescriptor descriptor = MatchEventDtoSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The returned flag is not used, so elements are always read through the index loop below.
        composite.decodeSequentially();
        // Each value starts as null and stays null when its element never appears in the input.
        SdpTimeDto time = null;
        String type = null;
        Float assistId = null;
        ClockDto clock = null;
        String description = null;
        Long id = null;
        LocationDto location = null;
        Float personId = null;
        String phase = null;
        ScoreDto score = null;
        Long teamId = null;
        // Each decoded element sets its bit so the DTO knows which fields were present.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index in input order, not descriptor order, so the cases
            // may run in any sequence.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the library's end-of-structure value, DECODE_DONE, and it ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed in as the previous one, so a repeated key lets
                    // the later decode replace it, and setting the same bit again changes nothing.
                    // Each bit is 1 shifted left by the index, here 1 << 0 = 0x1.
                    assistId = (Float) composite.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, assistId);
                    seenFields |= 0x1;
                    continue;
                case 1:
                    clock = (ClockDto) composite.decodeNullableSerializableElement(descriptor, 1, ClockDtoSerializer.INSTANCE, clock);
                    seenFields |= 0x2;
                    continue;
                case 2:
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    seenFields |= 0x4;
                    continue;
                case 3:
                    id = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, id);
                    seenFields |= 0x8;
                    continue;
                case 4:
                    location = (LocationDto) composite.decodeNullableSerializableElement(descriptor, 4, LocationDtoSerializer.instance, location);
                    // 1 << 4 = 0x10. An explicit null in the input still sets the bit, so the
                    // constructor sees the element as present with a null value.
                    seenFields |= 0x10;
                    continue;
                case 5:
                    personId = (Float) composite.decodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, personId);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    phase = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, phase);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    score = (ScoreDto) composite.decodeNullableSerializableElement(descriptor, 7, ScoreDtoSerializer.INSTANCE, score);
                    seenFields |= 0x80;
                    continue;
                case 8:
                    teamId = (Long) composite.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, teamId);
                    seenFields |= 0x100;
                    continue;
                case 9:
                    time = (SdpTimeDto) composite.decodeNullableSerializableElement(descriptor, 9, SdpTimeDtoSerializer.INSTANCE, time);
                    seenFields |= 0x200;
                    continue;
                case 10:
                    type = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, type);
                    // This is the highest bit used, 1 << 10 = 0x400, so a mask with all eleven
                    // elements is 0x7FF.
                    seenFields |= 0x400;
                    continue;
                default:
                    // Any index outside 0 to 10 stops decoding with an exception instead of
                    // skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure and must run only after the loop has read
        // every element.
        composite.endStructure(descriptor);
        // The arguments follow descriptor index order, not the order in which the locals are
        // declared. Example: input holding only id and type gives the mask 0x8 | 0x400 = 0x408,
        // and every other argument is null.
        return new MatchEventDto(seenFields, assistId, clock, description, id, location, personId, phase, score, teamId, time, type);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Casting null succeeds in Java, so a null value gets past this line and reaches the check
        // below.
        final MatchEventDto matchEventDto = (MatchEventDto)o;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", matchEventDto);
        final PluginGeneratedSerialDescriptor descriptor = MatchEventDtoSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // shouldEncodeElementDefault reports whether the format wants default values written. When
        // it does not, a null field is left out, and elements are always written in index order.
        // Example: with that setting off and only id set, the output holds just the id element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || matchEventDto.assistId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, matchEventDto.assistId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || matchEventDto.clock != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, ClockDtoSerializer.INSTANCE, matchEventDto.clock);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || matchEventDto.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, matchEventDto.description);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || matchEventDto.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, matchEventDto.id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || matchEventDto.location != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, LocationDtoSerializer.instance, matchEventDto.location);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || matchEventDto.personId != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, matchEventDto.personId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || matchEventDto.phase != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, matchEventDto.phase);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || matchEventDto.score != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, ScoreDtoSerializer.INSTANCE, matchEventDto.score);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || matchEventDto.teamId != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, matchEventDto.teamId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || matchEventDto.time != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, SdpTimeDtoSerializer.INSTANCE, matchEventDto.time);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || matchEventDto.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, matchEventDto.type);
        }
        // Must follow the last element write so the format can close the structure.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that the encode and decode methods use.
        return MatchEventDtoSerializer.descriptor;
    }
}
