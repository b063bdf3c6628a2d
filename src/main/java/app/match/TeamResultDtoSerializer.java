/*
 * Converts TeamResultDto to and from kotlinx.serialization with four optional elements: the wins,
 * homeWins and awayWins counts and a team. The static block creates the single instance and builds
 * the descriptor whose element positions 0 to 3 serve as indices everywhere else. deserialize
 * reads elements in any order, records each seen index as a bit and passes the mask to the
 * TeamResultDto constructor. serialize writes an element only when it is non-null or the encoder
 * asks for defaults.
 */
package app.match;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for {@link TeamResultDto}.
 */
public final class TeamResultDtoSerializer implements GeneratedSerializer {
    public static final TeamResultDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        // The instance is created first inside the block so the descriptor below can be given it
        // as its owning serializer.
        TeamResultDtoSerializer serializer = new TeamResultDtoSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of addElement calls. true marks each element optional,
        // so input may leave any of them out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.TeamResultDto", serializer, 4);
        serialDescriptor.addElement("wins", true);
        serialDescriptor.addElement("homeWins", true);
        serialDescriptor.addElement("awayWins", true);
        serialDescriptor.addElement("team", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer serves all three win counts. Each entry is wrapped nullable, so a null
        // count is written and read back as null.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = TeamResultDtoSerializer.descriptor;
        // Opened here and closed by endStructure at the end of this method, after the loop reads
        // the end marker.
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        dec.decodeSequentially();
        boolean cont = true;
        // Presence mask: bit n is set when element n was read.
        int i = 0;
        Integer obj0 = null;
        Integer obj1 = null;
        Integer obj2 = null;
        TeamDto obj3 = null;

        while(cont) {
            // Elements arrive in input order, and -1 ends the loop. An index read twice replaces
            // the earlier value.
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    obj0 = (Integer)dec.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, obj0);
                    // Sets bit 1 for wins. With only wins and team present, i ends as 1 | 8 = 9,
                    // so homeWins and awayWins come out null.
                    i |= 1;
                    break;
                case 1:
                    obj1 = (Integer)dec.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, obj1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = (Integer)dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = (TeamDto)dec.decodeNullableSerializableElement(descriptor, 3, TeamDtoSerializer.INSTANCE, obj3);
                    i |= 8;
                    break;
                default:
                    // An index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(descriptor);
        // The constructor stores null for each element whose bit is clear in i.
        return new TeamResultDto(i, obj0, obj1, obj2, obj3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamResultDto obj = (TeamResultDto)value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", obj);
        PluginGeneratedSerialDescriptor descriptor = TeamResultDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // With defaults off, a null count is left out of the output. Decoding it then leaves the
        // bit clear, which gives null again.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.wins != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, obj.wins);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.homeWins != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, obj.homeWins);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.awayWins != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, obj.awayWins);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.team != null) {
            // team goes through TeamDtoSerializer, the same serializer that deserialize uses for
            // index 3.
            output.encodeNullableSerializableElement(descriptor, 3, TeamDtoSerializer.INSTANCE, obj.team);
        }

        // Closes the structure opened by beginStructure above; it is reached after all four
        // elements have been considered.
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
