package app.stats.dto;

import app.checks.ObjectHelpers;
import app.support.SharedHelpers;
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
import kr.a0_2;
import kr.c0_2;

/**
 * Serializer for RankedTeamStatDto with six optional, nullable elements. Indices 0 to 5 map to
 * mask bits 1, 2, 4, 8, 16 and 32 in the same order.
 */
public final class RankedTeamStatDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor holds a non-null serializer
     * reference.
     */
    public static final RankedTeamStatDtoSerializer instance = new RankedTeamStatDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedTeamStatDto", instance, 6);
        // Every element is registered as optional, so any subset of the six keys decodes. Missing
        // keys become null in the constructor.
        pluginGeneratedSerialDescriptor.addElement("additionalInfo", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("owner", true);
        pluginGeneratedSerialDescriptor.addElement("rank", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must follow the element indices. rank and value both use the nullable Float
        // serializer, so a missing number stays null rather than 0.
        return new KSerializer[]{SharedHelpers.withNullableSupport(c0_2.a), SharedHelpers.withNullableSupport(StringSerializer.INSTANCE), SharedHelpers.withNullableSupport(StringSerializer.INSTANCE), SharedHelpers.withNullableSupport(TeamDtoSerializer.instance), SharedHelpers.withNullableSupport(FloatSerializer.INSTANCE), SharedHelpers.withNullableSupport(FloatSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is discarded. All elements are read through the index loop, so keys can
        // appear in any order.
        beginStructure.decodeSequentially();
        boolean z = true;
        int i = 0;
        a0_2 additionalInfo = null;
        String str = null;
        String str2 = null;
        TeamDto teamDto = null;
        Float f = null;
        Float f2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Each case stores its element and sets the matching mask bit. Setting the bit is what
            // tells the constructor to keep the decoded value.
            switch (decodeElementIndex) {
                // -1 signals the end of the structure.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The previously decoded value is passed back in, so a repeated key is decoded
                    // against the earlier one.
                    additionalInfo = (a0_2) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, c0_2.a, additionalInfo);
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
                    teamDto = (TeamDto) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, TeamDtoSerializer.instance, teamDto);
                    i |= 8;
                    break;
                case 4:
                    // rank is held as a nullable Float, not a primitive, so its absence is
                    // distinguishable from zero.
                    f = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, f);
                    i |= 16;
                    break;
                case 5:
                    f2 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, f2);
                    i |= 32;
                    break;
                // Any index above 5 has no element here and throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with additionalInfo, name and rank gives mask 1 + 4 + 16 = 21. The other
        // three fields are null.
        return new RankedTeamStatDto(i, additionalInfo, str, str2, teamDto, f, f2);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RankedTeamStatDto rankedTeamStatDto = (RankedTeamStatDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedTeamStatDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each null field is written only when k returns true for this descriptor. Otherwise the
        // key is omitted and later decodes back to null.
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.additionalInfo != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, c0_2.a, rankedTeamStatDto.additionalInfo);
        }
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.description != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, rankedTeamStatDto.description);
        }
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, rankedTeamStatDto.name);
        }
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.owner != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, TeamDtoSerializer.instance, rankedTeamStatDto.owner);
        }
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.rank != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, rankedTeamStatDto.rank);
        }
        if (beginStructure.k(pluginGeneratedSerialDescriptor) || rankedTeamStatDto.value != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, rankedTeamStatDto.value);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
