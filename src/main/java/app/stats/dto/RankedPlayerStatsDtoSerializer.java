/*
 * Converts RankedPlayerStatsDto to and from any kotlinx.serialization format as a two-element
 * structure: index 0 is a nullable pageInfo and index 1 is the content list. deserialize reads
 * elements in whatever order the decoder reports them and records each index it sees as a bit in a
 * mask. It passes the mask to the DTO constructor, which fills absent fields with defaults.
 * serialize skips a field that holds its default unless the encoder asks for defaults to be
 * written. Both directions share the static descriptor, whose element order fixes the indices and
 * mask bits.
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

public final class RankedPlayerStatsDtoSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: Java runs static initializers in source order, and the
     * descriptor constructor below receives this instance.
     */
    public static final RankedPlayerStatsDtoSerializer instance = new RankedPlayerStatsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedPlayerStatsDto", instance, 2);
        // Passing true marks each element optional, so input lacking either key still decodes and
        // the constructor supplies the default.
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
        // Element serializers in descriptor order. The content entry is the same list serializer
        // the DTO keeps, so this list and decoding agree.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PageInfoDtoSerializer.instance), RankedPlayerStatsDto.childSerializers[1]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = RankedPlayerStatsDto.childSerializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            // The loop runs until the decoder returns -1, which signals the end of the structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PageInfoDtoSerializer.instance, obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // A repeated key decodes again with the earlier value passed as the previous one.
                // The mask bit is only ever set, never cleared.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                i |= 2;
            } else {
                // Any index beyond the two declared elements fails the whole decode instead of
                // being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only content yields mask 2, so pageInfo comes out null and content
        // holds the decoded list.
        return new RankedPlayerStatsDto(i, (PageInfoDto) obj, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RankedPlayerStatsDto rankedPlayerStatsDto = (RankedPlayerStatsDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedPlayerStatsDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        RankedPlayerStatsDtoCompanion companion = RankedPlayerStatsDto.Companion;
        // A null pageInfo equals its default and is left out unless shouldEncodeElementDefault
        // reports that the format writes defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || rankedPlayerStatsDto.pageInfo != null) {
            PageInfoDto pageInfoDto = rankedPlayerStatsDto.pageInfo;
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PageInfoDtoSerializer.instance, pageInfoDto);
        }
        // The content list is written only when it differs from the empty default
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !ObjectHelpers.equalsNullable(rankedPlayerStatsDto.content, kotlin.collections.CollectionsKt.emptyList())) {
            KSerializer contentSerializer = RankedPlayerStatsDto.childSerializers[1];
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, contentSerializer, rankedPlayerStatsDto.content);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
