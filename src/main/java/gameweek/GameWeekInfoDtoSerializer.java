/*
 * Reads and writes GameWeekInfoDto with kotlinx.serialization. A static descriptor lists seven
 * optional elements whose positions 0 to 6 tie together childSerializers, the decode switch, the
 * mask bits and the encode calls, so all four must change together. Decoding loops over element
 * indices until the decoder reports the end, collects each value and a presence mask, then builds
 * the DTO. Encoding writes each field in index order and skips nulls unless the format wants
 * defaults.
 */
package gameweek;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.SdpTemporalDto;
import app.response.common.SdpTemporalDtoSerializer;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GameWeekInfoDtoSerializer implements GeneratedSerializer {
   /**
    * The shared instance, created in the static block and handed out by the companion.
    */
   public static final GameWeekInfoDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      GameWeekInfoDtoSerializer serializer = new GameWeekInfoDtoSerializer();
      INSTANCE = serializer;
      // Seven is the element count, and the string is the serial name the descriptor reports.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.gameweek.GameWeekInfoDto", serializer, 7);
      // The true flag marks each element optional, so input may leave out any key. The order of
      // these calls fixes indices 0 to 6.
      desc.addElement("altIds", true);
      desc.addElement("from", true);
      // The serial key is gameweek, all in lower case, while the field is gameWeek, so input must
      // use the lower case key.
      desc.addElement("gameweek", true);
      desc.addElement("id", true);
      desc.addElement("matches", true);
      desc.addElement("status", true);
      desc.addElement("until", true);
      descriptor = desc;
   }

   public final void patchDeserializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry i must describe element i of the descriptor, and every entry is wrapped as nullable
      // so null values are accepted.
      KSerializer[] serializers = new KSerializer[7];
      serializers[0] = BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE);
      SdpTemporalDtoSerializer temporalSerializer = SdpTemporalDtoSerializer.INSTANCE;
      serializers[1] = BuiltinSerializersKt.getNullable(temporalSerializer);
      // One IntSerializer serves both gameweek at index 2 and matches at index 4.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[6] = BuiltinSerializersKt.getNullable(temporalSerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ObjectHelpers.checkParameterNotNull("decoder", decoder);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // Bit i is set when element i is read. For input holding only id and status, mask ends as 8
      // plus 32, which is 40.
      int mask = 0;
      AltIdsDto altIds = null;
      SdpTemporalDto from = null;
      Integer gameWeek = null;
      Long id = null;
      Integer matches = null;
      String status = null;
      SdpTemporalDto until = null;
      boolean reading = true;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and stops the loop.
            case -1:
               reading = false;
               break;
            case 0:
               // A key seen twice runs its case again; the bit is simply set once more, and the
               // variable takes whatever the second decode returns.
               altIds = (AltIdsDto)composite.decodeNullableSerializableElement(desc, 0, AltIdsDtoSerializer.INSTANCE, altIds);
               mask |= 1;
               break;
            case 1:
               from = (SdpTemporalDto)composite.decodeNullableSerializableElement(desc, 1, SdpTemporalDtoSerializer.INSTANCE, from);
               mask |= 2;
               break;
            case 2:
               gameWeek = (Integer)composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, gameWeek);
               mask |= 4;
               break;
            case 3:
               id = (Long)composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, id);
               mask |= 8;
               break;
            case 4:
               matches = (Integer)composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, matches);
               mask |= 16;
               break;
            case 5:
               status = (String)composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, status);
               mask |= 32;
               break;
            case 6:
               until = (SdpTemporalDto)composite.decodeNullableSerializableElement(desc, 6, SdpTemporalDtoSerializer.INSTANCE, until);
               mask |= 64;
               break;
            default:
               // Any index other than -1 and 0 to 6 throws UnknownFieldException with that index.
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the DTO is built, and the mask lets the constructor tell
      // which fields were read.
      composite.endStructure(desc);
      return new GameWeekInfoDto(mask, altIds, from, gameWeek, id, matches, status, until);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GameWeekInfoDto dto = (GameWeekInfoDto)value;
      ObjectHelpers.checkParameterNotNull("encoder", encoder);
      ObjectHelpers.checkParameterNotNull("value", dto);
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // An element is written when the format asks for defaults or the field is non-null. When
      // defaults are not wanted, a DTO with only id set writes just that one element.
      boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 0);
      AltIdsDto altIds = dto.altIds;
      if (encodeDefault || altIds != null) {
         composite.encodeNullableSerializableElement(desc, 0, AltIdsDtoSerializer.INSTANCE, altIds);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 1);
      SdpTemporalDto temporal = dto.from;
      if (encodeDefault || temporal != null) {
         composite.encodeNullableSerializableElement(desc, 1, SdpTemporalDtoSerializer.INSTANCE, temporal);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 2);
      Integer gameWeek = dto.gameWeek;
      if (encodeDefault || gameWeek != null) {
         composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, gameWeek);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 3);
      Long id = dto.id;
      if (encodeDefault || id != null) {
         composite.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, id);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 4);
      Integer matches = dto.matches;
      if (encodeDefault || matches != null) {
         composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, matches);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 5);
      String status = dto.status;
      if (encodeDefault || status != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, status);
      }

      encodeDefault = composite.shouldEncodeElementDefault(desc, 6);
      temporal = dto.until;
      if (encodeDefault || temporal != null) {
         composite.encodeNullableSerializableElement(desc, 6, SdpTemporalDtoSerializer.INSTANCE, temporal);
      }

      // Closes the structure after all seven checks have run in index order.
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same static descriptor used for both reading and writing.
      return descriptor;
   }
}
