/*
 * Converts PrisaNixDto to and from kotlinx.serialization formats through one shared instance and
 * one descriptor built at class load. deserialize walks the element indexes that the decoder
 * reports, records which of the five keys it saw in a bit mask and passes that mask to the
 * PrisaNixDto constructor. serialize writes a field only when it is non-null or when the encoder
 * asks for defaults. The element order in the descriptor fixes the indexes 0 to 4 that
 * childSerializers, deserialize and serialize all rely on.
 */
package app.prisanix;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;

import app.response.competition.FantasyEntityDto;
import app.response.competition.FantasyEntityDtoSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import gameweek.GameWeekInfoDto;
import gameweek.GameWeekInfoDtoSerializer;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes PrisaNixDto. All five elements are optional and nullable.
 */
public final class PrisaNixDtoSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and shared by every call; its element names are the keys that
     * are read and written.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PrisaNixDtoSerializer instance;

    static {
        // The descriptor is given this serializer and an element count of 5, which must equal the
        // number of addElement calls below; true marks each element optional.
        PrisaNixDtoSerializer prisaNixDtoSerializer = new PrisaNixDtoSerializer();
        instance = prisaNixDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.prisanix.PrisaNixDto", prisaNixDtoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("competition", true);
        pluginGeneratedSerialDescriptor.addElement("currentGameWeek", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FantasyEntityDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GameWeekInfoDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its boolean result is discarded, so elements are always read through the index loop
        // below.
        composite.decodeSequentially();
        AltIdsDto altIdsDto = null;
        FantasyEntityDto fantasyEntityDto = null;
        GameWeekInfoDto gameWeekInfoDto = null;
        Double f = null;
        String str = null;
        // Bit mask of the elements seen, with the same bit for each field as the PrisaNixDto
        // constructor uses.
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain; any other value is a
            // descriptor index.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed as the previous value; if a key repeats, it
                    // is decoded again and the new result is stored.
                    altIdsDto = (AltIdsDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIdsDto);
                    i |= 1;
                } else if (index == 1) {
                    fantasyEntityDto = (FantasyEntityDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, FantasyEntityDtoSerializer.INSTANCE, fantasyEntityDto);
                    i |= 2;
                } else if (index == 2) {
                    gameWeekInfoDto = (GameWeekInfoDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GameWeekInfoDtoSerializer.INSTANCE, gameWeekInfoDto);
                    i |= 4;
                } else if (index == 3) {
                    // id is read as a Double, so ids up to 2^53 stay exact.
                    f = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, f);
                    i |= 8;
                } else if (index == 4) {
                    str = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str);
                    i |= 16;
                } else {
                    // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only id and label leaves i = 8 | 16 = 24, so the constructor sets
        // altIds, competition and currentGameWeek to null.
        return new PrisaNixDto(i, altIdsDto, fantasyEntityDto, gameWeekInfoDto, f, str);
    }

    public final void a() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrisaNixDto prisaNixDto = (PrisaNixDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        // Both arguments are checked before beginStructure, so a null argument fails before any
        // output starts.
        ObjectHelpers.checkParameterNotNull("value", prisaNixDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || prisaNixDto.altIds != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, prisaNixDto.altIds);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || prisaNixDto.competition != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, FantasyEntityDtoSerializer.INSTANCE, prisaNixDto.competition);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || prisaNixDto.currentGameWeek != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GameWeekInfoDtoSerializer.INSTANCE, prisaNixDto.currentGameWeek);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || prisaNixDto.id != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, prisaNixDto.id);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || prisaNixDto.label != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, prisaNixDto.label);
        }
        // endStructure closes the object after all five checks, whichever fields were written.
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
