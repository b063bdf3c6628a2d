/*
 * Encodes and decodes FormationDto as a structure with two optional elements: label at index 0 and
 * players at index 1. The static block creates the sole instance and the descriptor that every
 * method reuses. The nested list serializer comes from FormationDto.$childSerializers, so decoding
 * and encoding use the same one. deserialize collects elements into locals and a presence mask for
 * the masked constructor, while serialize writes non-null fields and writes null ones only when
 * the format encodes defaults.
 */
package app.match;

import app.checks.ObjectHelpers;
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
import kotlinx.serialization.internal.StringSerializer;

public final class FormationDtoSerializer implements GeneratedSerializer {
    public static final FormationDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FormationDtoSerializer formationDtoSerializer = new FormationDtoSerializer();
        INSTANCE = formationDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.FormationDto", formationDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        // Both elements are optional, so a missing key is not an error and simply leaves its bit
        // clear.
        pluginGeneratedSerialDescriptor.addElement("players", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = FormationDto.$childSerializers;
        // Wraps index 1 of the shared array in a nullable serializer; the element order must match
        // the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = FormationDto.$childSerializers;
        composite.decodeSequentially();
        String label = null;
        int i = 0;
        boolean decoding = true;
        List players = null;
        while (decoding) {
            // Loops until decodeElementIndex returns -1. Any index other than 0 or 1 raises
            // UnknownFieldException, and a repeated key overwrites the earlier value.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Reads the nested list through the cached serializer, passing the list
                    // decoded so far as the previous value. Bit 2 is then set even if the value is
                    // null.
                    players = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], players);
                    i |= 2;
                } else {
                    label = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, label);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: with only a label present the mask is 1, so players ends up null.
        return new FormationDto(i, label, players);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        FormationDto formationDto = (FormationDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", formationDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        FormationDtoCompanion companion = FormationDto.Companion;
        // When the format declines defaults, a null label is left out of the output entirely.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || formationDto.label != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, formationDto.label);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || formationDto.players != null) {
            // Uses the same cached list serializer as decoding, so both directions agree on the
            // nested shape.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, FormationDto.$childSerializers[1], formationDto.players);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
