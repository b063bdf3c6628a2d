/*
 * Converts PlayerHistoryDto to and from kotlinx serialization formats through a four-element
 * descriptor built once in the static block. serialize writes elements 0 to 3 in order, skipping
 * null ones unless the format wants defaults. deserialize accepts elements in any order and
 * collects a presence mask for the constructor. Element indices, addElement order,
 * childSerializers order and the constructor's bit positions must all agree, or values land in the
 * wrong field.
 */
package app.player.dto;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryDtoSerializer implements GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor is built, because the descriptor is given
    * this instance.
    */
   public static final app.player.dto.PlayerHistoryDtoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @NotNull
   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void a() {
   }

   @Override
   public final void serialize(@NotNull kotlinx.serialization.encoding.Encoder encoder, Object value) {
      PlayerHistoryDto history = (PlayerHistoryDto)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      PlayerHistoryDtoCompanion companion = PlayerHistoryDto.Companion;
      // Null properties are skipped unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(desc, 0) || history.appearances != null) {
         output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, history.appearances);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || history.appearancesAsSub != null) {
         output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, history.appearancesAsSub);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || history.details != null) {
         // details goes through the list serializer from childSerializers, which encodes each
         // entry with PlayerHistoryTeamDtoSerializer.
         output.encodeNullableSerializableElement(desc, 2, PlayerHistoryDto.childSerializers[2], history.details);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || history.goals != null) {
         output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, history.goals);
      }

      // Every beginStructure needs this matching call once all elements are written.
      output.endStructure(desc);
   }

   @NotNull
   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      kotlinx.serialization.KSerializer[] serializers = PlayerHistoryDto.childSerializers;
      // Positions match the descriptor's element indices, and each serializer is wrapped as
      // nullable because every property may be null.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[2]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @NotNull
   @Override
   public final Object deserialize(@NotNull kotlinx.serialization.encoding.Decoder decoder) {
      // These start as null, so elements missing from the input stay null and their mask bits stay
      // clear.
      Integer appearances = null;
      Integer appearancesAsSub = null;
      List details = null;
      Integer goals = null;
      int seen = 0;
      PluginGeneratedSerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
      kotlinx.serialization.KSerializer[] serializers = PlayerHistoryDto.childSerializers;
      // Its result is not used; elements are always read through the index loop below.
      input.decodeSequentially();

      while(true) {
         int index;
         // decodeElementIndex returns -1 when no elements remain. Input with goals = 5 and then
         // appearances = 2 yields index 3 and then 0, so seen = 8 | 1 = 9. A repeated key is
         // decoded again with the earlier value passed in, and the returned value is kept.
         while((index = input.decodeElementIndex(desc)) != -1) {
            switch(index) {
            case 0:
               appearances = (Integer)input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, appearances);
               seen |= 1;
               break;
            case 1:
               appearancesAsSub = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, appearancesAsSub);
               seen |= 2;
               break;
            case 2:
               details = (List)input.decodeNullableSerializableElement(desc, 2, serializers[2], details);
               seen |= 4;
               break;
            case 3:
               goals = (Integer)input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, goals);
               seen |= 8;
               break;
            default:
               // An index outside 0 to 3 throws UnknownFieldException carrying that index.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Hands the mask and the values to the constructor, which keeps only the values whose
         // bits are set.
         return new PlayerHistoryDto(seen, appearances, appearancesAsSub, details, goals);
      }
   }

   static {
      app.player.dto.PlayerHistoryDtoSerializer serializer = new app.player.dto.PlayerHistoryDtoSerializer();
      INSTANCE = serializer;
      // The count 4 must equal the number of addElement calls below; the string is the serial name
      // this descriptor reports.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.player.PlayerHistoryDto", serializer, 4);
      // true marks each element optional, so input that lacks it decodes without error and leaves
      // its value null.
      desc.addElement("appearances", true);
      desc.addElement("appearancesAsSub", true);
      desc.addElement("details", true);
      desc.addElement("goals", true);
      descriptor = desc;
   }
}
