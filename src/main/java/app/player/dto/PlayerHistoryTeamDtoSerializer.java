package app.player.dto;

import app.response.common.SdpDateDtoSerializer;
import app.response.common.SdpDateDto;

import gr.o_2;

import app.match.PlayerHistoryTeamSeasonDtoSerializer;
import app.match.PlayerHistoryTeamSeasonDto;

import jr.f0_2;
import jr.i1_2;
import jr.m0_2;
import jr.g_2;

import app.team.TeamDtoSerializer;
import app.team.TeamDto;

import org.jetbrains.annotations.NotNull;

/**
 * Shared serializer for one per-team history entry, with eight properties at indexes 0 to 7 in the
 * order registered in the static block. d, b and c must all use that order.
 */
public final class PlayerHistoryTeamDtoSerializer implements f0_2 {
   public static final app.player.dto.PlayerHistoryTeamDtoSerializer INSTANCE;
   public static final i1_2 descriptor;

   @NotNull
   @Override
   public final hr.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void d(@NotNull ir.d_2 encoder, Object value) {
      // value must be a StoriesLifecycleHandler; anything else throws ClassCastException.
      StoriesLifecycleHandler team = (StoriesLifecycleHandler)value;
      i1_2 desc = descriptor;
      ir.b_2 output = encoder.a(desc);
      // Null properties are skipped unless the format asks for defaults.
      if (output.k(desc) || team.appearances != null) {
         output.o(desc, 0, m0_2.a, team.appearances);
      }

      if (output.k(desc) || team.appearancesAsSub != null) {
         output.o(desc, 1, m0_2.a, team.appearancesAsSub);
      }

      if (output.k(desc) || team.goalsScored != null) {
         output.o(desc, 2, m0_2.a, team.goalsScored);
      }

      if (output.k(desc) || team.joinDate != null) {
         // joinDate and leaveDate share one date serializer, so both must hold SdpDateDto values.
         output.o(desc, 3, app.response.common.SdpDateDtoSerializer.INSTANCE, team.joinDate);
      }

      if (output.k(desc) || team.leaveDate != null) {
         output.o(desc, 4, app.response.common.SdpDateDtoSerializer.INSTANCE, team.leaveDate);
      }

      if (output.k(desc) || team.loan != null) {
         output.o(desc, 5, g_2.a, team.loan);
      }

      if (output.k(desc) || team.season != null) {
         output.o(desc, 6, PlayerHistoryTeamSeasonDtoSerializer.INSTANCE, team.season);
      }

      if (output.k(desc) || team.team != null) {
         output.o(desc, 7, app.team.TeamDtoSerializer.INSTANCE, team.team);
      }

      output.c(desc);
   }

   @NotNull
   @Override
   public final gr.b_2[] b() {
      m0_2 intSerializer = m0_2.a;
      // Entries line up with indexes 0 to 7; moving one pairs a property with another property's
      // serializer.
      return new gr.b_2[]{me.a_2.X(intSerializer), me.a_2.X(intSerializer), me.a_2.X(intSerializer), me.a_2.X(app.response.common.SdpDateDtoSerializer.INSTANCE), me.a_2.X(app.response.common.SdpDateDtoSerializer.INSTANCE), me.a_2.X(g_2.a), me.a_2.X(PlayerHistoryTeamSeasonDtoSerializer.INSTANCE), me.a_2.X(app.team.TeamDtoSerializer.INSTANCE)};
   }

   @NotNull
   @Override
   public final Object c(@NotNull ir.c_2 decoder) {
      // Absent properties keep these nulls and leave their seen bit clear.
      Integer appearances = null;
      Integer appearancesAsSub = null;
      Integer goalsScored = null;
      SdpDateDto joinDate = null;
      SdpDateDto leaveDate = null;
      Boolean loan = null;
      PlayerHistoryTeamSeasonDto season = null;
      TeamDto team = null;
      int seen = 0;
      i1_2 desc = descriptor;
      ir.a_2 input = decoder.a(desc);
      input.u();

      while(true) {
         int index;
         // If an index appears twice, its previous value is passed back in as the last argument.
         while((index = input.F(desc)) != -1) {
            switch(index) {
            case 0:
               appearances = (Integer)input.v(desc, 0, m0_2.a, appearances);
               seen |= 1;
               break;
            case 1:
               appearancesAsSub = (Integer)input.v(desc, 1, m0_2.a, appearancesAsSub);
               seen |= 2;
               break;
            case 2:
               goalsScored = (Integer)input.v(desc, 2, m0_2.a, goalsScored);
               seen |= 4;
               break;
            case 3:
               joinDate = (SdpDateDto)input.v(desc, 3, app.response.common.SdpDateDtoSerializer.INSTANCE, joinDate);
               seen |= 8;
               break;
            case 4:
               leaveDate = (SdpDateDto)input.v(desc, 4, app.response.common.SdpDateDtoSerializer.INSTANCE, leaveDate);
               seen |= 16;
               break;
            case 5:
               loan = (Boolean)input.v(desc, 5, g_2.a, loan);
               seen |= 32;
               break;
            case 6:
               season = (PlayerHistoryTeamSeasonDto)input.v(desc, 6, PlayerHistoryTeamSeasonDtoSerializer.INSTANCE, season);
               seen |= 64;
               break;
            case 7:
               team = (TeamDto)input.v(desc, 7, app.team.TeamDtoSerializer.INSTANCE, team);
               seen |= 128;
               break;
            default:
               // An index outside 0 to 7 throws o_2 carrying that index.
               throw new o_2(index);
            }
         }

         input.c(desc);
         // seen uses 1 through 128 for indexes 0 to 7; reading only season and team gives seen =
         // 192.
         return new StoriesLifecycleHandler(seen, appearances, appearancesAsSub, goalsScored, joinDate, leaveDate, loan, season, team);
      }
   }

   static {
      app.player.dto.PlayerHistoryTeamDtoSerializer serializer = new app.player.dto.PlayerHistoryTeamDtoSerializer();
      INSTANCE = serializer;
      // The count 8 must match the eight j calls below.
      i1_2 desc = new i1_2("com.drametor.spl.spl_data.response.player.PlayerHistoryTeamDto", serializer, 8);
      desc.j("appearances", true);
      desc.j("appearancesAsSub", true);
      desc.j("goalsScored", true);
      desc.j("joinDate", true);
      desc.j("leaveDate", true);
      desc.j("loan", true);
      desc.j("season", true);
      desc.j("team", true);
      descriptor = desc;
   }
}
