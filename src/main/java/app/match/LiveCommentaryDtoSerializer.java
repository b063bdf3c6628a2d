/*
 * Converts LiveCommentaryDto to and from kotlinx.serialization formats with one shared instance
 * and a static descriptor of two optional elements, fixture and events. The element named fixture
 * fills the fixtureDto field and events fills eventsDto; events is read with EventDtoSerializer,
 * so it holds one EventDto rather than a list. Decoding collects present elements into a bit mask
 * passed to the LiveCommentaryDto constructor, and encoding omits null fields unless the format
 * encodes defaults.
 */
package app.match;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LiveCommentaryDtoSerializer implements GeneratedSerializer {
    public static final LiveCommentaryDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built before the descriptor because the descriptor takes the serializer; the count 2
        // must match the addElement calls below.
        LiveCommentaryDtoSerializer liveCommentaryDtoSerializer = new LiveCommentaryDtoSerializer();
        INSTANCE = liveCommentaryDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.LiveCommentaryDto", liveCommentaryDtoSerializer, 2);
        // The true flag makes each element optional; element names are the keys in serialized
        // input and output.
        pluginGeneratedSerialDescriptor.addElement("fixture", true);
        pluginGeneratedSerialDescriptor.addElement("events", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: 0 fixture as MatchDto, 1 events as EventDto, both
        // accepting null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(MatchDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(EventDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        EventDto eventDto = null;
        MatchDto matchDto = null;
        // Bit 1 marks fixture and bit 2 events; input with only events yields mask 2.
        int mask = 0;
        while (reading) {
            // -1 ends the loop; an index other than 0 or 1 raises UnknownFieldException, so an
            // unexpected element fails the whole decode.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                matchDto = (MatchDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MatchDtoSerializer.INSTANCE, matchDto);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                eventDto = (EventDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, EventDtoSerializer.INSTANCE, eventDto);
                mask |= 2;
            }
        }
        // Closes the structure after all elements are read and before the object is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new LiveCommentaryDto(mask, matchDto, eventDto);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LiveCommentaryDto liveCommentaryDto = (LiveCommentaryDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", liveCommentaryDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null fixtureDto is written only when the format encodes defaults; otherwise the key is
        // left out, and the same holds for eventsDto below.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || liveCommentaryDto.fixtureDto != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MatchDtoSerializer.INSTANCE, liveCommentaryDto.fixtureDto);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || liveCommentaryDto.eventsDto != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, EventDtoSerializer.INSTANCE, liveCommentaryDto.eventsDto);
        }
        // Must come after every element write to close what beginStructure opened.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
