/*
 * Reads and writes FantasyEntityDto as an empty structure. The shared descriptor declares no
 * elements, so deserialize returns a new instance only when the decoder reports no fields, and
 * serialize writes an opening and closing with nothing between.
 */
package app.response.competition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FantasyEntityDto, an object with no elements of its own.
 */
public final class FantasyEntityDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor because static fields start in declaration order, and
     * the descriptor takes INSTANCE as its serializer, which must not be null yet.
     */
    public static final FantasyEntityDtoSerializer INSTANCE = new FantasyEntityDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.competition.FantasyEntityDto", INSTANCE, 0);

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // One read is enough: with zero elements, -1 (DECODE_DONE) is the only valid answer, and
        // any other index throws.
        int index = composite.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        composite.endStructure(descriptor);
        return new FantasyEntityDto();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // In JSON this writes {}.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
