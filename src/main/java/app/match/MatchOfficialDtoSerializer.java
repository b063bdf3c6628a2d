package app.match;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.checks.w1_2;

import jr.t1_2;

public final class MatchOfficialDtoSerializer implements jr.f0_2 {
   public static final MatchOfficialDtoSerializer INSTANCE;
   public static final jr.i1_2 descriptor;

   // Nullable serializers of the seven properties, in element order.
   @Override
   public final gr.b_2[] b() {
      // id and matchOfficialId share one serializer, and age uses the same one as role.
      return new gr.b_2[]{me.a_2.X(t1_2.a), me.a_2.X(AltIdsDtoSerializer.INSTANCE), me.a_2.X(BirthDtoSerializer.INSTANCE), me.a_2.X(jr.e0_2.a), me.a_2.X(jr.e0_2.a), me.a_2.X(NameDtoSerializer.INSTANCE), me.a_2.X(t1_2.a)};
   }

   // Reads a MatchOfficialDto; seen collects one bit per property found.
   @Override
   public final Object c(ir.c_2 decoder) {
      w1_2.B("decoder", decoder);
      jr.i1_2 serialDescriptor = descriptor;
      ir.a_2 composite = decoder.a(serialDescriptor);
      composite.u();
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
            // Reads until index -1; any index outside 0 to 6 throws before a DTO is built.
            int index = composite.F(serialDescriptor);
            switch(index) {
            case -1:
               composite.c(serialDescriptor);
               // age is cast to String like role, and both ids are cast to Float; a decoded value
               // of another type fails here with ClassCastException.
               return new MatchOfficialDto(seen, (String)age, (AltIdsDto)altIds, (BirthDto)birth, (Float)id, (Float)matchOfficialId, (NameDto)name, (String)role);
            case 0:
               age = composite.v(serialDescriptor, 0, t1_2.a, age);
               // Bits run from 1 to 64 in element order. Example: only age, id and role present
               // gives seen = 73 (1 | 8 | 64).
               index = seen | 1;
               break;
            case 1:
               altIds = composite.v(serialDescriptor, 1, AltIdsDtoSerializer.INSTANCE, altIds);
               index = seen | 2;
               break;
            case 2:
               birth = composite.v(serialDescriptor, 2, BirthDtoSerializer.INSTANCE, birth);
               index = seen | 4;
               break;
            case 3:
               id = composite.v(serialDescriptor, 3, jr.e0_2.a, id);
               index = seen | 8;
               break;
            case 4:
               matchOfficialId = composite.v(serialDescriptor, 4, jr.e0_2.a, matchOfficialId);
               index = seen | 16;
               break;
            case 5:
               name = composite.v(serialDescriptor, 5, NameDtoSerializer.INSTANCE, name);
               index = seen | 32;
               break;
            case 6:
               role = composite.v(serialDescriptor, 6, t1_2.a, role);
               index = seen | 64;
               break;
            default:
               throw new gr.o_2(index);
            }

            seen = index;
         }
      }
   }

   // Writes a MatchOfficialDto; null properties are skipped unless defaults are to be encoded.
   @Override
   public final void d(ir.d_2 encoder, Object value) {
      MatchOfficialDto dto = (MatchOfficialDto)value;
      w1_2.B("encoder", encoder);
      w1_2.B("value", dto);
      jr.i1_2 serialDescriptor = descriptor;
      ir.b_2 composite = encoder.a(serialDescriptor);
      // Each property is written under the same index it is decoded from, so d, c and the
      // descriptor must change together.
      if (composite.k(serialDescriptor) || dto.age != null) {
         composite.o(serialDescriptor, 0, t1_2.a, dto.age);
      }

      if (composite.k(serialDescriptor) || dto.altIds != null) {
         composite.o(serialDescriptor, 1, AltIdsDtoSerializer.INSTANCE, dto.altIds);
      }

      if (composite.k(serialDescriptor) || dto.birth != null) {
         composite.o(serialDescriptor, 2, BirthDtoSerializer.INSTANCE, dto.birth);
      }

      if (composite.k(serialDescriptor) || dto.id != null) {
         composite.o(serialDescriptor, 3, jr.e0_2.a, dto.id);
      }

      if (composite.k(serialDescriptor) || dto.matchOfficialId != null) {
         composite.o(serialDescriptor, 4, jr.e0_2.a, dto.matchOfficialId);
      }

      if (composite.k(serialDescriptor) || dto.name != null) {
         composite.o(serialDescriptor, 5, NameDtoSerializer.INSTANCE, dto.name);
      }

      if (composite.k(serialDescriptor) || dto.role != null) {
         composite.o(serialDescriptor, 6, t1_2.a, dto.role);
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
      // The instance must exist before the descriptor, which is constructed with it and a count of
      // 7.
      MatchOfficialDtoSerializer instance = new MatchOfficialDtoSerializer();
      INSTANCE = instance;
      jr.i1_2 serialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.MatchOfficialDto", instance, 7);
      // Seven names in index order 0 to 6. Each string is the key in the serialized form, so
      // renaming a field alone leaves the key unchanged.
      serialDescriptor.j("age", true);
      serialDescriptor.j("altIds", true);
      serialDescriptor.j("birth", true);
      serialDescriptor.j("id", true);
      serialDescriptor.j("matchOfficialId", true);
      serialDescriptor.j("name", true);
      serialDescriptor.j("role", true);
      descriptor = serialDescriptor;
   }
}
