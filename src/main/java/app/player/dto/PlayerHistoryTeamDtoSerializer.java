/*
 * Converts PlayerHistoryTeamDto, the entry type of PlayerHistoryDto's details list, to and from
 * kotlinx serialization formats through an eight-element descriptor built in the static block.
 * Counts use IntSerializer, the two dates use SdpDateDtoSerializer, the loan flag uses
 * BooleanSerializer, and season and team use their own serializers. serialize writes elements 0 to
 * 7 in order, skipping nulls unless defaults are requested. deserialize reads elements in any
 * order and passes a presence mask with the values to the constructor.
 */
package app.player.dto;

import app.response.common.SdpDateDtoSerializer;
import app.response.common.SdpDateDto;

import kotlinx.serialization.UnknownFieldException;
import app.match.PlayerHistoryTeamSeasonDtoSerializer;
import app.match.PlayerHistoryTeamSeasonDto;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import app.team.TeamDtoSerializer;
import app.team.TeamDto;

import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryTeamDtoSerializer implements GeneratedSerializer {
   /**
    * Assigned before the descriptor is created, because the descriptor constructor receives this
    * instance.
    */
   public static final app.player.dto.PlayerHistoryTeamDtoSerializer INSTANCE;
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
      // value must be a PlayerHistoryTeamDto; anything else throws ClassCastException.
      PlayerHistoryTeamDto team = (PlayerHistoryTeamDto)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Every property is written through encodeNullableSerializableElement, so when the format
      // requests defaults, a null property is written as an explicit null.
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
      // Null properties are skipped unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(desc, 0) || team.appearances != null) {
         output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, team.appearances);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || team.appearancesAsSub != null) {
         output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, team.appearancesAsSub);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || team.goalsScored != null) {
         output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, team.goalsScored);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || team.joinDate != null) {
         // joinDate and leaveDate share SdpDateDtoSerializer.instance, at indices 3 and 4.
         output.encodeNullableSerializableElement(desc, 3, app.response.common.SdpDateDtoSerializer.instance, team.joinDate);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || team.leaveDate != null) {
         output.encodeNullableSerializableElement(desc, 4, app.response.common.SdpDateDtoSerializer.instance, team.leaveDate);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || team.loan != null) {
         output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, team.loan);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || team.season != null) {
         output.encodeNullableSerializableElement(desc, 6, PlayerHistoryTeamSeasonDtoSerializer.INSTANCE, team.season);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || team.team != null) {
         output.encodeNullableSerializableElement(desc, 7, app.team.TeamDtoSerializer.INSTANCE, team.team);
      }

      // Pairs with the beginStructure call above and must come after the last element.
      output.endStructure(desc);
   }

   @NotNull
   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // The order matches element indices 0 to 7: three Integer counts, two dates, the loan flag,
      // then season and team, each wrapped as nullable.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(app.response.common.SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(app.response.common.SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PlayerHistoryTeamSeasonDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(app.team.TeamDtoSerializer.INSTANCE)};
   }

   @NotNull
   @Override
   public final Object deserialize(@NotNull kotlinx.serialization.encoding.Decoder decoder) {
      // These start as null, so missing elements stay null and keep their mask bits clear.
      Integer appearances = null;
      Integer appearancesAsSub = null;
      Integer goalsScored = null;
      SdpDateDto joinDate = null;
      SdpDateDto leaveDate = null;
      Boolean loan = null;
      PlayerHistoryTeamSeasonDto season = null;
      TeamDto team = null;
      int seen = 0;
      PluginGeneratedSerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
      // Its result is not used; the index loop below reads every element either way.
      input.decodeSequentially();

      while(true) {
         int index;
         // Loops until decodeElementIndex returns -1. Input holding team and then loan yields
         // index 7 and then 5, so seen = 128 | 32 = 160, and only those two values survive the
         // constructor.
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
               goalsScored = (Integer)input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, goalsScored);
               seen |= 4;
               break;
            case 3:
               joinDate = (SdpDateDto)input.decodeNullableSerializableElement(desc, 3, app.response.common.SdpDateDtoSerializer.instance, joinDate);
               seen |= 8;
               break;
            case 4:
               leaveDate = (SdpDateDto)input.decodeNullableSerializableElement(desc, 4, app.response.common.SdpDateDtoSerializer.instance, leaveDate);
               seen |= 16;
               break;
            case 5:
               // loan stays a boxed Boolean, so an absent flag is null, which is distinct from
               // false.
               loan = (Boolean)input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, loan);
               seen |= 32;
               break;
            case 6:
               season = (PlayerHistoryTeamSeasonDto)input.decodeNullableSerializableElement(desc, 6, PlayerHistoryTeamSeasonDtoSerializer.INSTANCE, season);
               seen |= 64;
               break;
            case 7:
               team = (TeamDto)input.decodeNullableSerializableElement(desc, 7, app.team.TeamDtoSerializer.INSTANCE, team);
               seen |= 128;
               break;
            default:
               // An index outside 0 to 7 throws UnknownFieldException carrying that index.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // The arguments are the mask followed by the eight values in element order; a mismatch
         // would swap values between fields of the same type.
         return new PlayerHistoryTeamDto(seen, appearances, appearancesAsSub, goalsScored, joinDate, leaveDate, loan, season, team);
      }
   }

   static {
      app.player.dto.PlayerHistoryTeamDtoSerializer serializer = new app.player.dto.PlayerHistoryTeamDtoSerializer();
      INSTANCE = serializer;
      // The count 8 must equal the number of addElement calls below; the string is the serial name
      // this descriptor reports.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.player.PlayerHistoryTeamDto", serializer, 8);
      // Each element is optional, so absent keys leave their values null rather than failing the
      // decode.
      desc.addElement("appearances", true);
      desc.addElement("appearancesAsSub", true);
      desc.addElement("goalsScored", true);
      desc.addElement("joinDate", true);
      desc.addElement("leaveDate", true);
      desc.addElement("loan", true);
      desc.addElement("season", true);
      desc.addElement("team", true);
      descriptor = desc;
   }
}
