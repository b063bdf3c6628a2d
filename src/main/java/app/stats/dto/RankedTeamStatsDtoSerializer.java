/*
 * Converts RankedTeamStatsDto to and from a kotlinx.serialization structure: element 0 is a
 * nullable pageInfo and element 1 is the content list of nullable RankedTeamStatDto entries.
 * deserialize gathers the elements the decoder reports and tracks each in a bit mask. The DTO
 * constructor then defaults the missing ones. serialize leaves out pageInfo when null and content
 * when empty, unless the encoder asks for defaults. The static descriptor fixes the indices used
 * in both directions.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;
import app.response.common.PageInfoDto;
import app.response.common.PageInfoDtoSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RankedTeamStatsDtoSerializer implements GeneratedSerializer {
    /**
     * Stays above the static block, as Java runs static initializers in source order and the
     * descriptor is built with this instance.
     */
    public static final RankedTeamStatsDtoSerializer instance = new RankedTeamStatsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedTeamStatsDto", instance, 2);
        // Both elements are optional, so a missing key is accepted and defaulted.
        pluginGeneratedSerialDescriptor.addElement("pageInfo", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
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
        // Index 1 reuses the DTO's own list serializer, so the child listing, decoding and
        // encoding all use one object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PageInfoDtoSerializer.instance), RankedTeamStatsDto.childSerializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = RankedTeamStatsDto.childSerializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            // Returns -1 once all present elements are read, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PageInfoDtoSerializer.instance, obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // content goes through the non-nullable element call, unlike pageInfo. Its element
                // serializer still allows null entries inside the list.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                i |= 2;
            } else {
                // Any other index stops decoding with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only pageInfo gives mask 1, so content takes the kotlin.collections.CollectionsKt.emptyList() default.
        return new RankedTeamStatsDto(i, (PageInfoDto) obj, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RankedTeamStatsDto rankedTeamStatsDto = (RankedTeamStatsDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedTeamStatsDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        RankedTeamStatsDtoCompanion companion = RankedTeamStatsDto.Companion;
        // pageInfo is written when non-null. It is also written when shouldEncodeElementDefault
        // says defaults are wanted, in which case a null is written explicitly.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || rankedTeamStatsDto.pageInfo != null) {
            PageInfoDto pageInfoDto = rankedTeamStatsDto.pageInfo;
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PageInfoDtoSerializer.instance, pageInfoDto);
        }
        // The content list is written only when it differs from the empty default
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !ObjectHelpers.equalsNullable(rankedTeamStatsDto.content, kotlin.collections.CollectionsKt.emptyList())) {
            KSerializer contentSerializer = RankedTeamStatsDto.childSerializers[1];
            // Example: content with one entry is not equal to the empty default, so it is written
            // through the list serializer.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, contentSerializer, rankedTeamStatsDto.content);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
