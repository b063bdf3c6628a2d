/*
 * Converts MatchOfficialDto to and from kotlinx.serialization formats through seven optional
 * elements: age, alternate ids, birth data, a float id, a float match official id, name and role.
 * Nested values go through the singleton serializers of AltIdsDto, BirthDto and NameDto. The
 * descriptor built in the static block fixes indices 0 to 6 for all three methods. Decoding
 * collects values and a presence bitmask for the DTO's bitmask constructor, and encoding skips
 * null properties unless the format asks for defaults.
 */
package app.match;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.StringSerializer;
public final class MatchOfficialDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor is built, because the descriptor is given
    * this instance.
    */
   public static final MatchOfficialDtoSerializer INSTANCE;
   public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

   // Nullable serializers of the seven properties, in element order.
   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // Every entry is built here directly from a built-in or nested serializer, with none taken
      // from the DTO. age is a nullable String element, not a number.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BirthDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NameDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   // Reads a MatchOfficialDto; seen collects one bit per property found.
   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      ObjectHelpers.checkParameterNotNull("decoder", decoder);
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Elements are still read one at a time through decodeElementIndex below, whatever this call
      // returns.
      composite.decodeSequentially();
      int seen = 0;
      Object age = null;
      Object altIds = null;
      Object birth = null;
      Object id = null;
      Object matchOfficialId = null;
      Object name = null;
      Object role = null;

      while(true) {
         while(true) {
            // -1 ends the structure. Otherwise the index names the element just found, in whatever
            // order the input gives them.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               composite.endStructure(serialDescriptor);
               // Locals for keys that never appeared stay null and their bits stay clear, so the
               // constructor stores null for them.
               return new MatchOfficialDto(seen, (String)age, (AltIdsDto)altIds, (BirthDto)birth, (Float)id, (Float)matchOfficialId, (NameDto)name, (String)role);
            case 0:
               age = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, age);
               index = seen | 1;
               break;
            case 1:
               altIds = composite.decodeNullableSerializableElement(serialDescriptor, 1, AltIdsDtoSerializer.INSTANCE, altIds);
               index = seen | 2;
               break;
            case 2:
               birth = composite.decodeNullableSerializableElement(serialDescriptor, 2, BirthDtoSerializer.INSTANCE, birth);
               index = seen | 4;
               break;
            case 3:
               id = composite.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, id);
               index = seen | 8;
               break;
            case 4:
               matchOfficialId = composite.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.FloatSerializer.INSTANCE, matchOfficialId);
               index = seen | 16;
               break;
            case 5:
               name = composite.decodeNullableSerializableElement(serialDescriptor, 5, NameDtoSerializer.instance, name);
               index = seen | 32;
               break;
            case 6:
               role = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, role);
               // The mask is built in index and copied into seen after the switch. An input with
               // only id and role yields seen = 8 | 64 = 72.
               index = seen | 64;
               break;
            // An index outside 0 to 6 fails the decode with UnknownFieldException.
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
            }

            seen = index;
         }
      }
   }

   // Writes a MatchOfficialDto; null properties are skipped unless defaults are to be encoded.
   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      MatchOfficialDto dto = (MatchOfficialDto)value;
      ObjectHelpers.checkParameterNotNull("encoder", encoder);
      ObjectHelpers.checkParameterNotNull("value", dto);
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each element is written when the format wants defaults for it or the property is non-null.
      // A null age with defaults off leaves the key out, and decoding that output leaves age null
      // again since the element is optional.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || dto.age != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dto.age);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || dto.altIds != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, AltIdsDtoSerializer.INSTANCE, dto.altIds);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || dto.birth != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, BirthDtoSerializer.INSTANCE, dto.birth);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || dto.id != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, dto.id);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || dto.matchOfficialId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.FloatSerializer.INSTANCE, dto.matchOfficialId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || dto.name != null) {
         // name goes through NameDtoSerializer.instance, the same serializer that childSerializers
         // and deserialize use for element 5.
         composite.encodeNullableSerializableElement(serialDescriptor, 5, NameDtoSerializer.instance, dto.name);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || dto.role != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, dto.role);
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
      MatchOfficialDtoSerializer instance = new MatchOfficialDtoSerializer();
      INSTANCE = instance;
      // The third argument gives the element count, seven, which matches the addElement calls that
      // follow.
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.MatchOfficialDto", instance, 7);
      // true marks each element optional. The call order assigns indices 0 to 6, which deserialize
      // and serialize rely on, so moving a line changes which property a key feeds.
      serialDescriptor.addElement("age", true);
      serialDescriptor.addElement("altIds", true);
      serialDescriptor.addElement("birth", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("matchOfficialId", true);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("role", true);
      descriptor = serialDescriptor;
   }
}
