package app.match;

import app.checks.w1_2;

import java.util.List;

import jr.t1_2;

public final class CompetitionPhaseDtoSerializer implements jr.f0_2 {
   public static final CompetitionPhaseDtoSerializer INSTANCE;
   public static final jr.i1_2 descriptor;

   // Nullable serializers of the six properties, in element order.
   @Override
   public final gr.b_2[] b() {
      gr.b_2[] childSerializers = CompetitionPhaseDto.childSerializers;
      // Slots 1 and 2 reuse the DTO's own childSerializers for the two List properties; the other
      // slots name their serializers directly.
      return new gr.b_2[]{me.a_2.X(jr.g_2.a), me.a_2.X(childSerializers[1]), me.a_2.X(childSerializers[2]), me.a_2.X(jr.e0_2.a), me.a_2.X(t1_2.a), me.a_2.X(t1_2.a)};
   }

   // Reads a CompetitionPhaseDto; seen collects one bit per property found.
   @Override
   public final Object c(ir.c_2 decoder) {
      w1_2.B("decoder", decoder);
      jr.i1_2 serialDescriptor = descriptor;
      ir.a_2 composite = decoder.a(serialDescriptor);
      gr.b_2[] childSerializers = CompetitionPhaseDto.childSerializers;
      composite.u();
      Object current = null;
      Object gameWeekRange = null;
      Object groups = null;
      Object id = null;
      Object label = null;
      Object type = null;
      int seen = 0;

      while(true) {
         while(true) {
            // The loop ends only at index -1, which builds the DTO; any other index outside 0 to 5
            // throws.
            int index = composite.F(serialDescriptor);
            switch(index) {
            case -1:
               composite.c(serialDescriptor);
               // The casts must match the constructor's parameter types; a decoded value of
               // another type fails here with ClassCastException.
               return new CompetitionPhaseDto(seen, (Boolean)current, (List)gameWeekRange, (List)groups, (Float)id, (String)label, (String)type);
            case 0:
               current = composite.v(serialDescriptor, 0, jr.g_2.a, current);
               // index is reused to hold the updated mask, which becomes seen after the switch.
               // Example: only label and type present gives seen = 48 (16 | 32).
               index = seen | 1;
               break;
            case 1:
               gameWeekRange = composite.v(serialDescriptor, 1, childSerializers[1], gameWeekRange);
               index = seen | 2;
               break;
            case 2:
               groups = composite.v(serialDescriptor, 2, childSerializers[2], groups);
               index = seen | 4;
               break;
            case 3:
               id = composite.v(serialDescriptor, 3, jr.e0_2.a, id);
               index = seen | 8;
               break;
            case 4:
               label = composite.v(serialDescriptor, 4, t1_2.a, label);
               index = seen | 16;
               break;
            case 5:
               type = composite.v(serialDescriptor, 5, t1_2.a, type);
               index = seen | 32;
               break;
            default:
               throw new gr.o_2(index);
            }

            seen = index;
         }
      }
   }

   // Writes a CompetitionPhaseDto; null properties are skipped unless defaults are to be encoded.
   @Override
   public final void d(ir.d_2 encoder, Object value) {
      CompetitionPhaseDto dto = (CompetitionPhaseDto)value;
      w1_2.B("encoder", encoder);
      w1_2.B("value", dto);
      jr.i1_2 serialDescriptor = descriptor;
      ir.b_2 composite = encoder.a(serialDescriptor);
      CompetitionPhaseDtoCompanion companion = CompetitionPhaseDto.Companion;
      if (composite.k(serialDescriptor) || dto.current != null) {
         composite.o(serialDescriptor, 0, jr.g_2.a, dto.current);
      }

      if (composite.k(serialDescriptor) || dto.gameWeekRange != null) {
         gr.b_2[] childSerializers = CompetitionPhaseDto.childSerializers;
         composite.o(serialDescriptor, 1, childSerializers[1], dto.gameWeekRange);
      }

      if (composite.k(serialDescriptor) || dto.groups != null) {
         gr.b_2[] childSerializers = CompetitionPhaseDto.childSerializers;
         composite.o(serialDescriptor, 2, childSerializers[2], dto.groups);
      }

      if (composite.k(serialDescriptor) || dto.id != null) {
         composite.o(serialDescriptor, 3, jr.e0_2.a, dto.id);
      }

      if (composite.k(serialDescriptor) || dto.label != null) {
         composite.o(serialDescriptor, 4, t1_2.a, dto.label);
      }

      if (composite.k(serialDescriptor) || dto.type != null) {
         composite.o(serialDescriptor, 5, t1_2.a, dto.type);
      }

      composite.c(serialDescriptor);
   }

   @Override
   public final hr.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void a() {
   }

   static {
      // The instance is created first because the descriptor is built with it.
      CompetitionPhaseDtoSerializer instance = new CompetitionPhaseDtoSerializer();
      INSTANCE = instance;
      jr.i1_2 serialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.CompetitionPhaseDto", instance, 6);
      // Names go in index order 0 to 5 and must stay aligned with the cases in c and d and with
      // the count 6 above. The serialized key is "gameweekRange", not the field's gameWeekRange
      // spelling.
      serialDescriptor.j("current", true);
      serialDescriptor.j("gameweekRange", true);
      serialDescriptor.j("groups", true);
      serialDescriptor.j("id", true);
      serialDescriptor.j("label", true);
      serialDescriptor.j("type", true);
      descriptor = serialDescriptor;
   }
}
