/*
 * Converts RankedTeamStatDto to and from a kotlinx.serialization structure of six optional,
 * nullable elements at indices 0 to 5: additionalInfo, description, name, owner, rank and value.
 * deserialize switches on each index the decoder reports and decodes that element with its
 * serializer. It sets the matching bit 1 << index in a mask, then passes mask and values to the
 * DTO constructor. serialize walks the same indices in order, writing each non-null field and
 * skipping null ones unless the encoder wants defaults. The descriptor, the child serializer list
 * and both loops must keep the same element order.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
public final class RankedTeamStatDtoSerializer implements GeneratedSerializer {
    /**
     * Kept above the static block because Java runs static initializers in source order and the
     * descriptor constructor receives this instance.
     */
    public static final RankedTeamStatDtoSerializer instance = new RankedTeamStatDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 6 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedTeamStatDto", instance, 6);
        // Every element is added as optional, so any subset of keys, including none, decodes
        // successfully.
        pluginGeneratedSerialDescriptor.addElement("additionalInfo", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("owner", true);
        pluginGeneratedSerialDescriptor.addElement("rank", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public void a() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with descriptor indices 0 to 5. owner goes through TeamDtoSerializer,
        // and additionalInfo goes through JsonObjectSerializer, which expects the Json format.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        int i = 0;
        JsonObject additionalInfo = null;
        String str = null;
        String str2 = null;
        TeamDto teamDto = null;
        Float f = null;
        Float f2 = null;
        while (z) {
            // Each pass handles one element, and the loop ends when the decoder returns -1.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Previous values are passed back in, so a repeated key is decoded again over
                    // the earlier result. The mask bit is only ever set.
                    additionalInfo = (JsonObject) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, additionalInfo);
                    i |= 1;
                    break;
                case 1:
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    // owner is decoded as a nested structure by TeamDtoSerializer.
                    teamDto = (TeamDto) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, TeamDtoSerializer.INSTANCE, teamDto);
                    i |= 8;
                    break;
                case 4:
                    // rank and value use FloatSerializer, so numeric input is held as Float.
                    f = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, f);
                    i |= 16;
                    break;
                case 5:
                    f2 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, f2);
                    i |= 32;
                    break;
                default:
                    // Indices outside 0 to 5 abort the decode instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only name and value sets bits 4 and 32, giving mask 36, and the
        // other four fields come out null.
        return new RankedTeamStatDto(i, additionalInfo, str, str2, teamDto, f, f2);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RankedTeamStatDto rankedTeamStatDto = (RankedTeamStatDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedTeamStatDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each of the six checks writes its field when it is non-null or when
        // shouldEncodeElementDefault reports that defaults are written. Since every default is
        // null, a null field is otherwise omitted.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || rankedTeamStatDto.additionalInfo != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, rankedTeamStatDto.additionalInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || rankedTeamStatDto.description != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, rankedTeamStatDto.description);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || rankedTeamStatDto.name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, rankedTeamStatDto.name);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || rankedTeamStatDto.owner != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, TeamDtoSerializer.INSTANCE, rankedTeamStatDto.owner);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || rankedTeamStatDto.rank != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, rankedTeamStatDto.rank);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || rankedTeamStatDto.value != null) {
            // This is the last element written. endStructure then closes the object opened by
            // beginStructure above.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, rankedTeamStatDto.value);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
