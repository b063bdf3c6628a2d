package app.player.dto;

import gr.o_2;

import java.util.List;

import jr.f0_2;
import jr.i1_2;
import jr.m0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shared serializer for PlayerHistoryDto. Property indexes 0 to 3 follow the order registered in
 * the static block, and d, b and c must all use that same order.
 */
public final class PlayerHistoryDtoSerializer implements f0_2 {
   public static final app.player.dto.PlayerHistoryDtoSerializer INSTANCE;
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
      // Throws ClassCastException if value is not a PlayerHistoryDto.
      PlayerHistoryDto history = (PlayerHistoryDto)value;
      i1_2 desc = descriptor;
      ir.b_2 output = encoder.a(desc);
      PlayerHistoryDtoCompanion companion = PlayerHistoryDto.Companion;
      // Null properties are skipped unless the format asks for defaults.
      if (output.k(desc) || history.appearances != null) {
         output.o(desc, 0, m0_2.a, history.appearances);
      }

      if (output.k(desc) || history.appearancesAsSub != null) {
         output.o(desc, 1, m0_2.a, history.appearancesAsSub);
      }

      if (output.k(desc) || history.details != null) {
         // details goes through childSerializers[2], the same list serializer that c reads it
         // with.
         output.o(desc, 2, PlayerHistoryDto.childSerializers[2], history.details);
      }

      if (output.k(desc) || history.goals != null) {
         output.o(desc, 3, m0_2.a, history.goals);
      }

      output.c(desc);
   }

   @NotNull
   @Override
   public final gr.b_2[] b() {
      m0_2 intSerializer = m0_2.a;
      gr.b_2[] serializers = PlayerHistoryDto.childSerializers;
      return new gr.b_2[]{me.a_2.X(intSerializer), me.a_2.X(intSerializer), me.a_2.X(serializers[2]), me.a_2.X(intSerializer)};
   }

   @NotNull
   @Override
   public final Object c(@NotNull ir.c_2 decoder) {
      // Properties missing from the input keep these nulls and leave their seen bit clear.
      Integer appearances = null;
      Integer appearancesAsSub = null;
      List details = null;
      Integer goals = null;
      int seen = 0;
      i1_2 desc = descriptor;
      ir.a_2 input = decoder.a(desc);
      gr.b_2[] serializers = PlayerHistoryDto.childSerializers;
      input.u();

      while(true) {
         int index;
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
               details = (List)input.v(desc, 2, serializers[2], details);
               seen |= 4;
               break;
            case 3:
               goals = (Integer)input.v(desc, 3, m0_2.a, goals);
               seen |= 8;
               break;
            default:
               // An index outside 0 to 3 throws o_2 carrying that index.
               throw new o_2(index);
            }
         }

         input.c(desc);
         // seen holds 1, 2, 4 and 8 for indexes 0 to 3; reading only details and goals gives seen
         // = 12.
         return new PlayerHistoryDto(seen, appearances, appearancesAsSub, details, goals);
      }
   }

   static {
      app.player.dto.PlayerHistoryDtoSerializer serializer = new app.player.dto.PlayerHistoryDtoSerializer();
      INSTANCE = serializer;
      // The count 4 must match the four j calls below.
      i1_2 desc = new i1_2("com.drametor.spl.spl_data.response.player.PlayerHistoryDto", serializer, 4);
      desc.j("appearances", true);
      desc.j("appearancesAsSub", true);
      desc.j("details", true);
      desc.j("goals", true);
      descriptor = desc;
   }
}
