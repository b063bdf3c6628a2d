/*
 * Converts TeamStatsResponse to and from a kotlinx.serialization structure of three optional
 * elements: greatestVictory (index 0), entity (index 1) and stats (index 2). deserialize reads
 * keys in any order, sets one mask bit per index it reads and passes the mask to the
 * TeamStatsResponse constructor. The constructor supplies null or an empty list for keys that were
 * absent. serialize leaves out null objects and an empty stats list unless the format asks for
 * defaults, so such values round-trip through their defaults. In both directions the stats list
 * serializer comes from TeamStatsResponse.childSerializers.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.match.MatchDto;
import app.match.MatchDtoSerializer;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.CollectionsKt;

public final class TeamStatsResponseSerializer implements GeneratedSerializer {
    public static final TeamStatsResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TeamStatsResponseSerializer teamStatsResponseSerializer = new TeamStatsResponseSerializer();
        instance = teamStatsResponseSerializer;
        // Declares three elements, each marked optional by the true flag. Their order sets the
        // indexes used by deserialize, serialize and the constructor's mask bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.TeamStatsResponse", teamStatsResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("greatestVictory", true);
        pluginGeneratedSerialDescriptor.addElement("entity", true);
        pluginGeneratedSerialDescriptor.addElement("stats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamStatsResponse.childSerializers;
        // Match and team are wrapped as nullable. The slot 2 list serializer is used as is,
        // because the list itself is not nullable even though its items are.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MatchDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), kSerializerArr[2]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Read once before the loop; slot 2 is the serializer for the list of nullable stats.
        KSerializer[] kSerializerArr = TeamStatsResponse.childSerializers;
        compositeDecoder.decodeSequentially();
        TeamDto teamDto = null;
        boolean running = true;
        int mask = 0;
        List list = null;
        MatchDto matchDto = null;
        // Example: keys "stats" then "entity" give indexes 2, 1, -1 and mask 4 | 2 = 6.
        // greatestVictory ends up null, and the other two fields keep their decoded values.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    matchDto = (MatchDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MatchDtoSerializer.INSTANCE, matchDto);
                    mask |= 1;
                } else if (index == 1) {
                    teamDto = (TeamDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, TeamDtoSerializer.INSTANCE, teamDto);
                    mask |= 2;
                } else if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // Unlike the two objects, the list is read with the non-nullable
                    // decodeSerializableElement, so this path never stores null in stats.
                    list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], list);
                    mask |= 4;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new TeamStatsResponse(mask, matchDto, teamDto, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TeamStatsResponse teamStatsResponse = (TeamStatsResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", teamStatsResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TeamStatsResponseCompanion teamStatsResponseCompanion = TeamStatsResponse.Companion;
        // A null object equals its default, so it is written only when the format encodes
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || teamStatsResponse.greatestVictory != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MatchDtoSerializer.INSTANCE, teamStatsResponse.greatestVictory);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || teamStatsResponse.entity != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, TeamDtoSerializer.INSTANCE, teamStatsResponse.entity);
        }
        // the stats list is written only when it differs from its empty default
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !ObjectHelpers.equalsNullable(teamStatsResponse.stats, CollectionsKt.emptyList())) {
            // The element is written through the composite encoder, whatever its base class.
            KSerializer kSerializer = TeamStatsResponse.childSerializers[2];
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializer, teamStatsResponse.stats);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
