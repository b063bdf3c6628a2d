/*
 * Converts MatchDto to and from a structured format through kotlinx.serialization, using one
 * static descriptor of 29 optional elements whose order fixes each field's index. deserialize asks
 * the decoder for element indices in any order, decodes each into a local of the matching type,
 * and sets bit 1 << index in an int mask. It then passes the mask and all 29 locals to the
 * MatchDto constructor. serialize walks the same indices from 0 to 28 and writes a field when it
 * is non-null or when the format asks for defaults. The six list fields take their serializers
 * from MatchDto.childSerializers at the same index, so the descriptor, that array and both methods
 * must change together.
 */
package app.match;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.GroundDto;
import app.response.common.GroundDtoSerializer;
import app.response.common.SdpTemporalDto;
import app.response.common.SdpTemporalDtoSerializer;

public final class MatchDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * This one shared instance is returned by MatchDtoCompanion.serializer() and is also the
     * element serializer for the legs list in AggregateDetailsDto.childSerializers.
     */
    public static final MatchDtoSerializer INSTANCE;

    public MatchDtoSerializer() {
    }

    static {
        // The instance must exist before the descriptor, because PluginGeneratedSerialDescriptor
        // takes the owning serializer as its second argument.
        MatchDtoSerializer instance = new MatchDtoSerializer();
        INSTANCE = instance;
        // 29 is the element count and must equal the number of addElement calls below; the first
        // argument is the serial name the format sees.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.MatchDto", instance, 29);
        // Each element's index is its position in this list, from aetWinnerId at 0 to teams at 28;
        // true marks it optional, so input may omit it.
        serialDescriptor.addElement("aetWinnerId", true);
        serialDescriptor.addElement("aggregateDetails", true);
        serialDescriptor.addElement("altIds", true);
        serialDescriptor.addElement("attendance", true);
        serialDescriptor.addElement("behindClosedDoors", true);
        serialDescriptor.addElement("clock", true);
        serialDescriptor.addElement("events", true);
        serialDescriptor.addElement("extraTime", true);
        serialDescriptor.addElement("fixtureType", true);
        serialDescriptor.addElement("gameweek", true);
        serialDescriptor.addElement("goals", true);
        serialDescriptor.addElement("ground", true);
        serialDescriptor.addElement("group", true);
        serialDescriptor.addElement("halfTimeScore", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("kickoff", true);
        serialDescriptor.addElement("matchOfficials", true);
        serialDescriptor.addElement("metadata", true);
        serialDescriptor.addElement("neutralGround", true);
        serialDescriptor.addElement("outcome", true);
        serialDescriptor.addElement("penaltyShootouts", true);
        serialDescriptor.addElement("phase", true);
        serialDescriptor.addElement("provisionalKickoff", true);
        serialDescriptor.addElement("replay", true);
        serialDescriptor.addElement("shootout", true);
        serialDescriptor.addElement("source", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("teamLists", true);
        serialDescriptor.addElement("teams", true);
        // The descriptor field is assigned only after all 29 elements are added.
        descriptor = serialDescriptor;
    }

    /**
     * deserialize, serialize and getDescriptor all share this descriptor, and each addresses
     * elements by the positions set in the static block.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    public void a() {
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Slots 6, 10, 16, 20, 27 and 28 come from MatchDto.childSerializers, the same entries
        // deserialize and serialize use for the list-valued fields.
        kotlinx.serialization.KSerializer[] matchSerializers = MatchDto.childSerializers;
        // Every entry is wrapped with getNullable and listed in descriptor order, since any
        // MatchDto field may be null. For example, slot 14 is DoubleSerializer for id and slot 17
        // is JsonObjectSerializer for metadata.
        kotlinx.serialization.KSerializer[] result = new kotlinx.serialization.KSerializer[] {kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AggregateDetailsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ClockDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[6]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(GameWeekDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[10]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(GroundDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ScoreDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpTemporalDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[16]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[20]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpTemporalDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[27]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(matchSerializers[28])};
        return result;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.Object deserialize(@org.jetbrains.annotations.NotNull    kotlinx.serialization.encoding.Decoder decoder) {
        app.checks.ObjectHelpers.checkParameterNotNull("decoder", decoder);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MatchDtoSerializer.descriptor;
        // beginStructure opens this object's scope; the matching endStructure runs once all
        // elements are read.
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is read once, so the list fields at indices 6, 10, 16, 20, 27 and 28 decode
        // with the same serializers that serialize writes them with.
        kotlinx.serialization.KSerializer[] matchSerializers = MatchDto.childSerializers;
        composite.decodeSequentially();
        // Bit i of mask is set when element i is decoded, even when the decoded value is null, so
        // the mask records presence apart from the value.
        int mask = 0;
        // Every local starts null, so a field the input never mentions reaches the constructor as
        // null with its mask bit clear.
        java.lang.Long aetWinnerId = null;
        AggregateDetailsDto aggregateDetails = null;
        AltIdsDto altIds = null;
        Float attendance = null;
        Boolean behindClosedDoors = null;
        ClockDto clock = null;
        java.util.List events = null;
        Boolean extraTime = null;
        java.lang.String fixtureType = null;
        GameWeekDto gameWeek = null;
        java.util.List goals = null;
        GroundDto ground = null;
        java.lang.String group = null;
        ScoreDto halfTimeScore = null;
        Double id = null;
        SdpTemporalDto kickoff = null;
        java.util.List matchOfficials = null;
        kotlinx.serialization.json.JsonObject metadata = null;
        Boolean neutralGround = null;
        java.lang.String outcome = null;
        java.util.List penaltyShootouts = null;
        java.lang.String phase = null;
        SdpTemporalDto provisionalKickoff = null;
        Boolean replay = null;
        Boolean shootout = null;
        java.lang.String source = null;
        java.lang.String status = null;
        java.util.List teamLists = null;
        java.util.List teams = null;
        // pos is 1 while elements remain and becomes 0 when the decoder reports the end of the
        // object.
        int pos = 1;

        // The outer loop body runs once: the inner loop drains all elements, and then the method
        // returns.
        while(true) {
            while(pos != 0) {
                // The decoder returns indices in input order, not descriptor order, so each field
                // has its own switch case instead of being read in sequence.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements are left.
                    case -1:
                        pos = 0;
                        break;
                    case 0:
                        // Each case passes the field's current value as the previous value and
                        // then sets bit 1 << index; index 0 sets bit 1.
                        aetWinnerId = (java.lang.Long) composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, aetWinnerId);
                        mask |= 1;
                        break;
                    case 1:
                        // The nested object goes through AggregateDetailsDtoSerializer, and
                        // AggregateDetailsDto pairs its legs with a list over this class, so
                        // matches can nest inside matches.
                        aggregateDetails = (AggregateDetailsDto) composite.decodeNullableSerializableElement(descriptor, 1, AggregateDetailsDtoSerializer.INSTANCE, aggregateDetails);
                        mask |= 2;
                        break;
                    case 2:
                        altIds = (AltIdsDto) composite.decodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                        mask |= 4;
                        break;
                    case 3:
                        // attendance is read as a Float and sets bit 1 << 3 = 8.
                        attendance = (Float) composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, attendance);
                        mask |= 8;
                        break;
                    case 4:
                        behindClosedDoors = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, behindClosedDoors);
                        mask |= 16;
                        break;
                    case 5:
                        // The clock object is decoded by ClockDtoSerializer.deserialize, which
                        // builds a ClockDto from its own two-bit mask.
                        clock = (ClockDto) composite.decodeNullableSerializableElement(descriptor, 5, ClockDtoSerializer.INSTANCE, clock);
                        mask |= 32;
                        break;
                    case 6:
                        // events uses MatchDto.childSerializers[6], sets bit 64, and is cast to
                        // java.util.List.
                        events = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 6, matchSerializers[6], events);
                        mask |= 64;
                        break;
                    case 7:
                        extraTime = (Boolean) composite.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, extraTime);
                        mask |= 128;
                        break;
                    case 8:
                        fixtureType = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, fixtureType);
                        mask |= 256;
                        break;
                    case 9:
                        // Bit 1 << 9 = 512 marks gameWeek.
                        gameWeek = (GameWeekDto) composite.decodeNullableSerializableElement(descriptor, 9, GameWeekDtoSerializer.INSTANCE, gameWeek);
                        mask |= 512;
                        break;
                    case 10:
                        goals = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 10, matchSerializers[10], goals);
                        mask |= 1024;
                        break;
                    case 11:
                        ground = (GroundDto) composite.decodeNullableSerializableElement(descriptor, 11, GroundDtoSerializer.INSTANCE, ground);
                        mask |= 2048;
                        break;
                    case 12:
                        group = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, group);
                        mask |= 4096;
                        break;
                    case 13:
                        // halfTimeScore is a nested ScoreDto marked by bit 1 << 13 = 8192.
                        halfTimeScore = (ScoreDto) composite.decodeNullableSerializableElement(descriptor, 13, ScoreDtoSerializer.INSTANCE, halfTimeScore);
                        mask |= 8192;
                        break;
                    case 14:
                        // id is read into a Double, which keeps whole ids exact, and sets
                        // bit 1 << 14 = 16384.
                        id = (Double) composite.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, id);
                        mask |= 16384;
                        break;
                    case 15:
                        // kickoff and provisionalKickoff (index 22) both use
                        // SdpTemporalDtoSerializer but set different bits, 32768 and 4194304.
                        kickoff = (SdpTemporalDto) composite.decodeNullableSerializableElement(descriptor, 15, SdpTemporalDtoSerializer.INSTANCE, kickoff);
                        mask |= 32768;
                        break;
                    case 16:
                        // matchOfficials reads through MatchDto.childSerializers[16] and sets bit
                        // 1 << 16 = 65536.
                        matchOfficials = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 16, matchSerializers[16], matchOfficials);
                        mask |= 65536;
                        break;
                    case 17:
                        // metadata is the only field typed kotlinx.serialization.json.JsonObject and read with kotlinx.serialization.json.JsonObjectSerializer.INSTANCE. Its
                        // bit is 1 << 17 = 131072.
                        metadata = (kotlinx.serialization.json.JsonObject) composite.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, metadata);
                        mask |= 131072;
                        break;
                    case 18:
                        neutralGround = (Boolean) composite.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, neutralGround);
                        mask |= 262144;
                        break;
                    case 19:
                        outcome = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 19, kotlinx.serialization.internal.StringSerializer.INSTANCE, outcome);
                        mask |= 524288;
                        break;
                    case 20:
                        // penaltyShootouts is a list at index 20 with bit 1048576; it is separate
                        // from the Boolean shootout at index 24.
                        penaltyShootouts = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 20, matchSerializers[20], penaltyShootouts);
                        mask |= 1048576;
                        break;
                    case 21:
                        phase = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 21, kotlinx.serialization.internal.StringSerializer.INSTANCE, phase);
                        mask |= 2097152;
                        break;
                    case 22:
                        provisionalKickoff = (SdpTemporalDto) composite.decodeNullableSerializableElement(descriptor, 22, SdpTemporalDtoSerializer.INSTANCE, provisionalKickoff);
                        mask |= 4194304;
                        break;
                    case 23:
                        replay = (Boolean) composite.decodeNullableSerializableElement(descriptor, 23, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, replay);
                        mask |= 8388608;
                        break;
                    case 24:
                        shootout = (Boolean) composite.decodeNullableSerializableElement(descriptor, 24, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, shootout);
                        mask |= 16777216;
                        break;
                    case 25:
                        source = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 25, kotlinx.serialization.internal.StringSerializer.INSTANCE, source);
                        mask |= 33554432;
                        break;
                    case 26:
                        status = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 26, kotlinx.serialization.internal.StringSerializer.INSTANCE, status);
                        mask |= 67108864;
                        break;
                    case 27:
                        teamLists = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 27, matchSerializers[27], teamLists);
                        mask |= 134217728;
                        break;
                    case 28:
                        // teams has the highest index, 28, and sets bit 1 << 28 = 268435456; all
                        // 29 bits together give 536870911, which still fits in a positive int.
                        teams = (java.util.List) composite.decodeNullableSerializableElement(descriptor, 28, matchSerializers[28], teams);
                        mask |= 268435456;
                        break;
                    default:
                        // Any index that is neither -1 nor 0 to 28 aborts decoding with
                        // UnknownFieldException before any object is built.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }

            // endStructure must come after the last element, so that the decoder is left past this
            // object for whatever encloses it.
            composite.endStructure(descriptor);
            // Example: input with only id and status sets mask to 16384 | 67108864 = 67125248, and
            // the other 27 arguments are null. The argument order must match the MatchDto
            // constructor's parameter order.
            return new MatchDto(mask, aetWinnerId, aggregateDetails, altIds, attendance, behindClosedDoors, clock, events, extraTime, fixtureType, gameWeek, goals, ground, group, halfTimeScore, id, kickoff, matchOfficials, metadata, neutralGround, outcome, penaltyShootouts, phase, provisionalKickoff, replay, shootout, source, status, teamLists, teams);
        }
    }

    @Override
    public void serialize(@org.jetbrains.annotations.NotNull    kotlinx.serialization.encoding.Encoder encoder, @org.jetbrains.annotations.NotNull    java.lang.Object value) {
        // The cast to MatchDto happens before the parameter checks, so a value of another type
        // throws ClassCastException.
        MatchDto self = (MatchDto) value;
        app.checks.ObjectHelpers.checkParameterNotNull("encoder", encoder);
        app.checks.ObjectHelpers.checkParameterNotNull("value", self);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MatchDtoSerializer.descriptor;
        // Elements are written in index order 0 to 28 inside this one structure.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        MatchDtoCompanion companion = MatchDto.Companion;
        // Each field follows one rule: it is written when shouldEncodeElementDefault is true for
        // its index or when it is non-null. For example, with that switch off, a MatchDto with
        // only id set writes just element 14.
        boolean shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0);
        if(shouldEncode || self.aetWinnerId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, self.aetWinnerId);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1);
        if(shouldEncode || self.aggregateDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, AggregateDetailsDtoSerializer.INSTANCE, self.aggregateDetails);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 2);
        if(shouldEncode || self.altIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, self.altIds);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 3);
        if(shouldEncode || self.attendance != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.FloatSerializer.INSTANCE, self.attendance);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 4);
        if(shouldEncode || self.behindClosedDoors != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.behindClosedDoors);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 5);
        if(shouldEncode || self.clock != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, ClockDtoSerializer.INSTANCE, self.clock);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 6);
        if(shouldEncode || self.events != null) {
            // The list fields reuse MatchDto.childSerializers at their own index, the same entries
            // deserialize uses.
            kotlinx.serialization.KSerializer eventsSerializer = MatchDto.childSerializers[6];
            composite.encodeNullableSerializableElement(descriptor, 6, eventsSerializer, self.events);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 7);
        if(shouldEncode || self.extraTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.extraTime);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 8);
        if(shouldEncode || self.fixtureType != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.fixtureType);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 9);
        if(shouldEncode || self.gameWeek != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, GameWeekDtoSerializer.INSTANCE, self.gameWeek);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 10);
        if(shouldEncode || self.goals != null) {
            kotlinx.serialization.KSerializer goalsSerializer = MatchDto.childSerializers[10];
            composite.encodeNullableSerializableElement(descriptor, 10, goalsSerializer, self.goals);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 11);
        if(shouldEncode || self.ground != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, GroundDtoSerializer.INSTANCE, self.ground);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 12);
        if(shouldEncode || self.group != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.group);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 13);
        if(shouldEncode || self.halfTimeScore != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, ScoreDtoSerializer.INSTANCE, self.halfTimeScore);
        }

        // id is written with DoubleSerializer, matching the Double that deserialize reads it into.
        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 14);
        if(shouldEncode || self.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.id);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 15);
        if(shouldEncode || self.kickoff != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, SdpTemporalDtoSerializer.INSTANCE, self.kickoff);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 16);
        if(shouldEncode || self.matchOfficials != null) {
            kotlinx.serialization.KSerializer officialsSerializer = MatchDto.childSerializers[16];
            composite.encodeNullableSerializableElement(descriptor, 16, officialsSerializer, self.matchOfficials);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 17);
        if(shouldEncode || self.metadata != null) {
            // metadata is written back as a JsonObject through JsonObjectSerializer at index 17,
            // the same serializer used to read it.
            composite.encodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, self.metadata);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 18);
        if(shouldEncode || self.neutralGround != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.neutralGround);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 19);
        if(shouldEncode || self.outcome != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.outcome);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 20);
        if(shouldEncode || self.penaltyShootouts != null) {
            kotlinx.serialization.KSerializer shootoutsSerializer = MatchDto.childSerializers[20];
            composite.encodeNullableSerializableElement(descriptor, 20, shootoutsSerializer, self.penaltyShootouts);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 21);
        if(shouldEncode || self.phase != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.phase);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 22);
        if(shouldEncode || self.provisionalKickoff != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, SdpTemporalDtoSerializer.INSTANCE, self.provisionalKickoff);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 23);
        if(shouldEncode || self.replay != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.replay);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 24);
        if(shouldEncode || self.shootout != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.shootout);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 25);
        if(shouldEncode || self.source != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.source);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 26);
        if(shouldEncode || self.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.status);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 27);
        if(shouldEncode || self.teamLists != null) {
            kotlinx.serialization.KSerializer teamListsSerializer = MatchDto.childSerializers[27];
            composite.encodeNullableSerializableElement(descriptor, 27, teamListsSerializer, self.teamLists);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 28);
        // teams is the last element, at index 28.
        if(shouldEncode || self.teams != null) {
            kotlinx.serialization.KSerializer teamsSerializer = MatchDto.childSerializers[28];
            composite.encodeNullableSerializableElement(descriptor, 28, teamsSerializer, self.teams);
        }

        // Closing the structure ends the object; a field skipped above is absent from the output
        // and decodes back as null with its mask bit clear.
        composite.endStructure(descriptor);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that both methods index, built once in the static
        // initializer.
        return MatchDtoSerializer.descriptor;
    }
}
