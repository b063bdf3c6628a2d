/*
 * Converts TeamStaffResponse to and from kotlinx.serialization structures. deserialize loops over
 * the element indexes reported by the decoder, decodes each into a local and records a mask bit
 * for each field seen. It then hands the locals and mask to the TeamStaffResponse mask
 * constructor, which fills defaults for unseen fields. serialize does the reverse, writing each
 * field only when it differs from that default or the encoder asks for defaults. Both paths use
 * the same static descriptor and the list serializers stored in
 * TeamStaffResponse.childSerializers.
 */
package app.team;

import app.prisanix.PrisaNixDto;
import app.prisanix.PrisaNixDtoSerializer;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

/**
 * Reads and writes TeamStaffResponse. Field indexes 0 to 3 used here must match the order
 * registered in the static block: prisaNix, team, players, officials.
 */
public final class TeamStaffResponseSerializer
    implements GeneratedSerializer
{

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TeamStaffResponseSerializer INSTANCE = new TeamStaffResponseSerializer();

    public final void a()
    {
    }

    /**
     * Returns a new array on each call, ordered by descriptor index. prisaNix and team are wrapped
     * with getNullable so null values can be read and written. The two list serializers are taken
     * from TeamStaffResponse.childSerializers, the same instances deserialize and serialize use.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers()
    {
        kotlinx.serialization.KSerializer[] childSerializers = TeamStaffResponse.childSerializers;
        return (new kotlinx.serialization.KSerializer[] {
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PrisaNixDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), childSerializers[2], childSerializers[3]
        });
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder)
    {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = TeamStaffResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] childSerializers = TeamStaffResponse.childSerializers;
        compositeDecoder.decodeSequentially();
        PrisaNixDto prisaNix = null;
        TeamDto team = null;
        List players = null;
        List officials = null;
        // One bit per field index: 1, 2, 4 and 8 for indexes 0 to 3, matching the
        // TeamStaffResponse constructor. For input holding only team and players, the loop ends
        // with mask 6, so the constructor sets prisaNix to null and officials to the empty list.
        int mask = 0;
        boolean decoding = true;
        while(decoding)
        {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the object. Any index outside 0 to 3 throws kotlinx.serialization.UnknownFieldException.
            switch(index)
            {
            case -1:
                decoding = false;
                break;

            case 0:
                // The current local is passed as the previous value, so a repeated key is decoded
                // again with it, and the bit simply stays set.
                prisaNix = (PrisaNixDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PrisaNixDtoSerializer.instance, prisaNix);
                mask |= 1;
                break;

            case 1:
                team = (TeamDto)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, TeamDtoSerializer.INSTANCE, team);
                mask |= 2;
                break;

            case 2:
                players = (List)compositeDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2], players);
                mask |= 4;
                break;

            case 3:
                officials = (List)compositeDecoder.decodeSerializableElement(descriptor, 3, childSerializers[3], officials);
                mask |= 8;
                break;

            default:
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new TeamStaffResponse(mask, prisaNix, team, players, officials);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj)
    {
        // The cast happens before the null checks, so a value of another type fails with
        // ClassCastException before the ObjectHelpers checks run.
        TeamStaffResponse value = (TeamStaffResponse)obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor descriptor = TeamStaffResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        TeamStaffResponseCompanion companion = TeamStaffResponse.Companion;
        // A field is written when compositeEncoder.k(descriptor) is true or the value differs from
        // the constructor's default. The default is null for prisaNix and team, and kotlin.collections.CollectionsKt.emptyList() for
        // the lists. Otherwise default values are left out of the output.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.prisaNix != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, PrisaNixDtoSerializer.instance, value.prisaNix);
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.team != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, TeamDtoSerializer.INSTANCE, value.team);
        boolean encodePlayers = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        kotlinx.serialization.KSerializer[] childSerializers = TeamStaffResponse.childSerializers;
        List players = value.players;
        // The list is compared with equalsNullable against a fresh emptyList() result rather than
        // by reference. Whether an explicitly supplied empty list is written therefore depends on
        // that equality, not on which list object it is.
        if(encodePlayers || !ObjectHelpers.equalsNullable(players, emptyList))
            compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2], players);
        boolean encodeOfficials = compositeEncoder.shouldEncodeElementDefault(descriptor, 3);
        List officials = value.officials;
        if(encodeOfficials || !ObjectHelpers.equalsNullable(officials, emptyList))
            compositeEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3], officials);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Runs after INSTANCE above is assigned, because Java runs static initializers in source
     * order; moving this block above INSTANCE would pass null to the descriptor.
     */
    static 
    {
        descriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.team.TeamStaffResponse", INSTANCE, 4);
        // The second argument marks each element optional, so a missing key never raises a
        // missing-field error; the constructor's defaults cover it.
        descriptor.addElement("prisaNix", true);
        descriptor.addElement("team", true);
        descriptor.addElement("players", true);
        descriptor.addElement("officials", true);
    }
}
