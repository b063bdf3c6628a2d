/*
 * Converts CompetitionPhaseDto to and from kotlinx.serialization formats through six optional
 * elements: current flag, game week range, groups, a float id, label and type. The static block
 * builds one descriptor whose element order fixes the indices 0 to 5 that childSerializers,
 * deserialize and serialize all use, so the three must change together. Decoding gathers values
 * into locals and records which keys appeared in a bitmask handed to the DTO constructor. Encoding
 * writes a property only when it is non-null or the format asks for defaults.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
public final class CompetitionPhaseDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   /**
    * Set in the static block before the descriptor is built, since the descriptor constructor is
    * given this serializer.
    */
   public static final CompetitionPhaseDtoSerializer INSTANCE;
   public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

   // Nullable serializers of the six properties, in element order.
   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // The two list-valued elements, 1 and 2, take their serializers from the DTO's own static
      // array. The scalar elements use the built-in Boolean, Float and String serializers.
      kotlinx.serialization.KSerializer[] childSerializers = CompetitionPhaseDto.childSerializers;
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(childSerializers[1]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(childSerializers[2]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   // Reads a CompetitionPhaseDto; seen collects one bit per property found.
   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      ObjectHelpers.checkParameterNotNull("decoder", decoder);
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      kotlinx.serialization.KSerializer[] childSerializers = CompetitionPhaseDto.childSerializers;
      // Elements are still read one by one through decodeElementIndex below, whatever this call
      // returns.
      composite.decodeSequentially();
      Object current = null;
      Object gameWeekRange = null;
      Object groups = null;
      Object id = null;
      Object label = null;
      Object type = null;
      int seen = 0;

      while(true) {
         while(true) {
            // -1 means the structure has no more elements. Any other value is a descriptor index,
            // in the order the input lists the keys rather than necessarily 0 to 5.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               composite.endStructure(serialDescriptor);
               // Any property whose key never appeared keeps its null local and a clear bit, so
               // the constructor stores null for it.
               return new CompetitionPhaseDto(seen, (Boolean)current, (List)gameWeekRange, (List)groups, (Float)id, (String)label, (String)type);
            case 0:
               current = composite.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, current);
               // index is reused to hold the new mask, which is copied into seen after the switch.
               // Reading gameweekRange then label gives seen = 2 | 16 = 18.
               index = seen | 1;
               break;
            case 1:
               gameWeekRange = composite.decodeNullableSerializableElement(serialDescriptor, 1, childSerializers[1], gameWeekRange);
               index = seen | 2;
               break;
            case 2:
               groups = composite.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], groups);
               index = seen | 4;
               break;
            case 3:
               id = composite.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, id);
               index = seen | 8;
               break;
            case 4:
               label = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, label);
               index = seen | 16;
               break;
            case 5:
               type = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, type);
               index = seen | 32;
               break;
            // An index outside 0 to 5 cannot be mapped to a property and fails the whole decode
            // with UnknownFieldException.
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
            }

            seen = index;
         }
      }
   }

   // Writes a CompetitionPhaseDto; null properties are skipped unless defaults are to be encoded.
   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      CompetitionPhaseDto dto = (CompetitionPhaseDto)value;
      ObjectHelpers.checkParameterNotNull("encoder", encoder);
      ObjectHelpers.checkParameterNotNull("value", dto);
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      CompetitionPhaseDtoCompanion companion = CompetitionPhaseDto.Companion;
      // With defaults off and current null, element 0 is left out entirely. Because every element
      // was added as optional, reading that output back leaves current null again.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || dto.current != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, dto.current);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || dto.gameWeekRange != null) {
         kotlinx.serialization.KSerializer[] childSerializers = CompetitionPhaseDto.childSerializers;
         composite.encodeNullableSerializableElement(serialDescriptor, 1, childSerializers[1], dto.gameWeekRange);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || dto.groups != null) {
         kotlinx.serialization.KSerializer[] childSerializers = CompetitionPhaseDto.childSerializers;
         composite.encodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], dto.groups);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || dto.id != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, dto.id);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || dto.label != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dto.label);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || dto.type != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dto.type);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void a() {
   }

   static {
      CompetitionPhaseDtoSerializer instance = new CompetitionPhaseDtoSerializer();
      INSTANCE = instance;
      // Six elements; the string is the serial name that formats see for this type.
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.CompetitionPhaseDto", instance, 6);
      // The boolean marks each element optional, which lets input omit any key. The order of these
      // calls sets the element indices.
      serialDescriptor.addElement("current", true);
      // The serial name is gameweekRange with a lower-case w, while the property is gameWeekRange,
      // so inputs must use the lower-case spelling.
      serialDescriptor.addElement("gameweekRange", true);
      serialDescriptor.addElement("groups", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("label", true);
      serialDescriptor.addElement("type", true);
      descriptor = serialDescriptor;
   }
}
