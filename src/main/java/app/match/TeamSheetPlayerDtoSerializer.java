/*
 * Converts team sheet player objects to and from any kotlinx.serialization format through one
 * shared instance. A static block builds a descriptor of thirty optional named elements, indexed 0
 * to 29 in call order. childSerializers, the decode switch, the encode sequence and the
 * constructor call all follow that same index order. Decoding reads elements in whatever order the
 * input presents them, stores each in its local, sets bit 1 << index in an int mask, and then
 * builds the object from the mask and the values. Encoding writes each non-null element, or every
 * element when the format asks for defaults.
 */
package app.match;

import app.player.dto.PlayerHistoryDto;
import app.player.dto.PlayerHistoryDtoSerializer;
import app.player.dto.PlayerInfoDto;
import app.player.dto.PlayerInfoDtoSerializer;
import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.CountryDto;
import app.response.common.CountryDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.response.common.SdpDateDto;
import app.response.common.SdpDateDtoSerializer;
import app.team.TeamDto;
import app.team.TeamDtoSerializer;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance fields; every call works through INSTANCE and the static descriptor.
 */
public final class TeamSheetPlayerDtoSerializer implements GeneratedSerializer {

    /**
     * Set before the descriptor is created, because the descriptor constructor takes this instance
     * as an argument.
     */
    public static final TeamSheetPlayerDtoSerializer INSTANCE;
    /**
     * Defines names and indexes for all thirty elements; getDescriptor, beginStructure and
     * endStructure all receive this one object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        final TeamSheetPlayerDtoSerializer teamSheetPlayerDtoSerializer = new TeamSheetPlayerDtoSerializer();
        final TeamSheetPlayerDtoSerializer instance = teamSheetPlayerDtoSerializer;
        INSTANCE = instance;
        // The count 30 must match the number of addElement calls below. Adding an element means
        // raising this count and then, at the same position, adding an entry to childSerializers,
        // a case in the decode switch, an encode step and a constructor argument.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.TeamSheetPlayerDto", instance, 30);
        // Each true flag marks the element optional, so any element may be missing from the input.
        // The index follows call order, so active is 0 and weight is 29.
        serialDescriptor.addElement("active", true);
        serialDescriptor.addElement("age", true);
        serialDescriptor.addElement("altIds", true);
        serialDescriptor.addElement("appearances", true);
        serialDescriptor.addElement("assists", true);
        serialDescriptor.addElement("birth", true);
        serialDescriptor.addElement("captain", true);
        serialDescriptor.addElement("cleanSheets", true);
        serialDescriptor.addElement("currentTeam", true);
        serialDescriptor.addElement("debut", true);
        serialDescriptor.addElement("goals", true);
        serialDescriptor.addElement("goalsConceded", true);
        serialDescriptor.addElement("height", true);
        // id takes index 13; playerId at index 23 is a separate element of the same Long type.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("info", true);
        serialDescriptor.addElement("joinDate", true);
        serialDescriptor.addElement("keyPasses", true);
        serialDescriptor.addElement("latestPosition", true);
        serialDescriptor.addElement("leaveDate", true);
        serialDescriptor.addElement("matchPosition", true);
        serialDescriptor.addElement("matchShirtNumber", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("nationalTeam", true);
        serialDescriptor.addElement("playerId", true);
        serialDescriptor.addElement("previousTeam", true);
        serialDescriptor.addElement("saves", true);
        serialDescriptor.addElement("shots", true);
        serialDescriptor.addElement("tackles", true);
        serialDescriptor.addElement("teamHistory", true);
        serialDescriptor.addElement("weight", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index and must stay aligned with the addElement calls.
        // Several serializers repeat: TeamDtoSerializer at indexes 8 and 24, SdpDateDtoSerializer
        // at 9, 15 and 18, and IntSerializer for most of the counts. getNullable wraps each
        // serializer so that a null element is accepted.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BirthDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlayerInfoDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NameDtoSerializer.instance), BuiltinSerializersKt.getNullable(CountryDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlayerHistoryDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        final PluginGeneratedSerialDescriptor descriptor = TeamSheetPlayerDtoSerializer.descriptor;
        // Opens the structure; the returned CompositeDecoder is used for every element read and
        // must be closed with endStructure.
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The boolean result is not used, so decoding always goes through the index loop below.
        composite.decodeSequentially();
        // The locals are declared in a different order from the element indexes. The switch
        // assigns each one by index, so declaration order has no effect on the result.
        CountryDto nationalTeam = null;
        Integer saves = null;
        TeamDto previousTeam = null;
        Long playerId = null;
        Integer shots = null;
        Integer tackles = null;
        PlayerHistoryDto teamHistory = null;
        Integer weight = null;
        String latestPosition = null;
        SdpDateDto leaveDate = null;
        String matchPosition = null;
        Integer matchShirtNumber = null;
        NameDto name = null;
        Boolean active = null;
        String age = null;
        AltIdsDto altIds = null;
        Integer appearances = null;
        Integer assists = null;
        BirthDto birth = null;
        Boolean captain = null;
        Integer cleanSheets = null;
        TeamDto currentTeam = null;
        SdpDateDto debut = null;
        Integer goals = null;
        Integer goalsConceded = null;
        Integer height = null;
        Long id = null;
        PlayerInfoDto info = null;
        SdpDateDto joinDate = null;
        Integer keyPasses = null;
        // Each decoded element sets its bit so the DTO knows which fields were present.
        int seenFields = 0;
        boolean reading = true;
        // Runs until decodeElementIndex reports the end; elements may arrive in any order, and
        // each case handles exactly one.
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the library's DECODE_DONE value, which marks the end of the structure and
                // stops the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed in as the previous one, so a key that appears
                    // twice lets the later result replace it, and OR-ing the same bit again leaves
                    // the mask unchanged.
                    active = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, active);
                    // Each bit is 1 shifted left by the element index, here 1 << 0 = 0x1.
                    seenFields |= 0x1;
                    continue;
                case 1:
                    // age is decoded as a String through StringSerializer, not as a number.
                    age = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, age);
                    seenFields |= 0x2;
                    continue;
                case 2:
                    // Nested objects such as altIds, birth, info and teamHistory are decoded whole
                    // by their own serializers before the loop fetches the next index.
                    altIds = (AltIdsDto) composite.decodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                    seenFields |= 0x4;
                    continue;
                case 3:
                    appearances = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, appearances);
                    seenFields |= 0x8;
                    continue;
                case 4:
                    assists = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, assists);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    birth = (BirthDto) composite.decodeNullableSerializableElement(descriptor, 5, BirthDtoSerializer.INSTANCE, birth);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    // captain and active are the only Boolean elements.
                    captain = (Boolean) composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, captain);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    cleanSheets = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, cleanSheets);
                    seenFields |= 0x80;
                    continue;
                case 8:
                    // currentTeam and previousTeam (index 24) share TeamDtoSerializer, so any
                    // change to its format affects both.
                    currentTeam = (TeamDto) composite.decodeNullableSerializableElement(descriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
                    seenFields |= 0x100;
                    continue;
                case 9:
                    // debut, joinDate (index 15) and leaveDate (index 18) all decode through the
                    // same SdpDateDtoSerializer instance.
                    debut = (SdpDateDto) composite.decodeNullableSerializableElement(descriptor, 9, SdpDateDtoSerializer.instance, debut);
                    seenFields |= 0x200;
                    continue;
                case 10:
                    goals = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, goals);
                    seenFields |= 0x400;
                    continue;
                case 11:
                    goalsConceded = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, goalsConceded);
                    seenFields |= 0x800;
                    continue;
                case 12:
                    height = (Integer) composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, height);
                    seenFields |= 0x1000;
                    continue;
                case 13:
                    id = (Long) composite.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, id);
                    // 1 << 13 = 0x2000.
                    seenFields |= 0x2000;
                    continue;
                case 14:
                    info = (PlayerInfoDto) composite.decodeNullableSerializableElement(descriptor, 14, PlayerInfoDtoSerializer.INSTANCE, info);
                    seenFields |= 0x4000;
                    continue;
                case 15:
                    joinDate = (SdpDateDto) composite.decodeNullableSerializableElement(descriptor, 15, SdpDateDtoSerializer.instance, joinDate);
                    // 1 << 15 = 0x8000 is the last bit that fits in 16 bits; later elements use
                    // the upper half of the int.
                    seenFields |= 0x8000;
                    continue;
                case 16:
                    keyPasses = (Integer) composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, keyPasses);
                    seenFields |= 0x10000;
                    continue;
                case 17:
                    latestPosition = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, latestPosition);
                    seenFields |= 0x20000;
                    continue;
                case 18:
                    leaveDate = (SdpDateDto) composite.decodeNullableSerializableElement(descriptor, 18, SdpDateDtoSerializer.instance, leaveDate);
                    seenFields |= 0x40000;
                    continue;
                case 19:
                    matchPosition = (String) composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, matchPosition);
                    seenFields |= 0x80000;
                    continue;
                case 20:
                    matchShirtNumber = (Integer) composite.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, matchShirtNumber);
                    // 1 << 20 = 0x100000.
                    seenFields |= 0x100000;
                    continue;
                case 21:
                    // An explicit null in the input still sets bit 0x200000, so the constructor
                    // receives null with the bit on.
                    name = (NameDto) composite.decodeNullableSerializableElement(descriptor, 21, NameDtoSerializer.instance, name);
                    seenFields |= 0x200000;
                    continue;
                case 22:
                    nationalTeam = (CountryDto) composite.decodeNullableSerializableElement(descriptor, 22, CountryDtoSerializer.INSTANCE, nationalTeam);
                    seenFields |= 0x400000;
                    continue;
                case 23:
                    // playerId uses 1 << 23 = 0x800000, which is distinct from id's 0x2000.
                    playerId = (Long) composite.decodeNullableSerializableElement(descriptor, 23, LongSerializer.INSTANCE, playerId);
                    seenFields |= 0x800000;
                    continue;
                case 24:
                    previousTeam = (TeamDto) composite.decodeNullableSerializableElement(descriptor, 24, TeamDtoSerializer.INSTANCE, previousTeam);
                    seenFields |= 0x1000000;
                    continue;
                case 25:
                    saves = (Integer) composite.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, saves);
                    seenFields |= 0x2000000;
                    continue;
                case 26:
                    shots = (Integer) composite.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, shots);
                    seenFields |= 0x4000000;
                    continue;
                case 27:
                    tackles = (Integer) composite.decodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, tackles);
                    seenFields |= 0x8000000;
                    continue;
                case 28:
                    teamHistory = (PlayerHistoryDto) composite.decodeNullableSerializableElement(descriptor, 28, PlayerHistoryDtoSerializer.INSTANCE, teamHistory);
                    seenFields |= 0x10000000;
                    continue;
                case 29:
                    weight = (Integer) composite.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, weight);
                    // 1 << 29 = 0x20000000 is the highest bit set. A mask with all thirty elements
                    // is 0x3FFFFFFF, so bits 30 and 31 of the int stay unused.
                    seenFields |= 0x20000000;
                    continue;
                default:
                    // Indexes outside 0 to 29 end decoding with UnknownFieldException instead of
                    // skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure and must run after the loop has read every
        // element.
        composite.endStructure(descriptor);
        // The arguments follow element index order after seenFields. Example: input holding only
        // name and playerId gives the mask 0x200000 | 0x800000 = 0xA00000, and every other
        // argument is null.
        return new TeamSheetPlayerDto(seenFields, active, age, altIds, appearances, assists, birth, captain, cleanSheets, currentTeam, debut, goals, goalsConceded, height, id, info, joinDate, keyPasses, latestPosition, leaveDate, matchPosition, matchShirtNumber, name, nationalTeam, playerId, previousTeam, saves, shots, tackles, teamHistory, weight);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Casting null succeeds in Java, so a null value gets past this line and reaches the check
        // below.
        final TeamSheetPlayerDto teamSheetPlayerDto = (TeamSheetPlayerDto)o;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", teamSheetPlayerDto);
        final PluginGeneratedSerialDescriptor descriptor = TeamSheetPlayerDtoSerializer.descriptor;
        // Opens the structure; every element write below goes through this composite encoder.
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // shouldEncodeElementDefault reports whether the format wants default values written; if
        // it does not, a null field is skipped. Elements are written in index order 0 to 29,
        // whatever order they were read in. Example: a player with only id set writes only element
        // 13.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || teamSheetPlayerDto.active != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, teamSheetPlayerDto.active);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || teamSheetPlayerDto.age != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, teamSheetPlayerDto.age);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || teamSheetPlayerDto.altIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, AltIdsDtoSerializer.INSTANCE, teamSheetPlayerDto.altIds);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || teamSheetPlayerDto.appearances != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, teamSheetPlayerDto.appearances);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || teamSheetPlayerDto.assists != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, teamSheetPlayerDto.assists);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || teamSheetPlayerDto.birth != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, BirthDtoSerializer.INSTANCE, teamSheetPlayerDto.birth);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || teamSheetPlayerDto.captain != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, teamSheetPlayerDto.captain);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || teamSheetPlayerDto.cleanSheets != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, teamSheetPlayerDto.cleanSheets);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || teamSheetPlayerDto.currentTeam != null) {
            // Written through the same TeamDtoSerializer that previousTeam uses at index 24.
            composite.encodeNullableSerializableElement(descriptor, 8, TeamDtoSerializer.INSTANCE, teamSheetPlayerDto.currentTeam);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || teamSheetPlayerDto.debut != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, SdpDateDtoSerializer.instance, teamSheetPlayerDto.debut);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || teamSheetPlayerDto.goals != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, teamSheetPlayerDto.goals);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || teamSheetPlayerDto.goalsConceded != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, teamSheetPlayerDto.goalsConceded);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || teamSheetPlayerDto.height != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, teamSheetPlayerDto.height);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || teamSheetPlayerDto.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, teamSheetPlayerDto.id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || teamSheetPlayerDto.info != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, PlayerInfoDtoSerializer.INSTANCE, teamSheetPlayerDto.info);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || teamSheetPlayerDto.joinDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, SdpDateDtoSerializer.instance, teamSheetPlayerDto.joinDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || teamSheetPlayerDto.keyPasses != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, teamSheetPlayerDto.keyPasses);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || teamSheetPlayerDto.latestPosition != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, teamSheetPlayerDto.latestPosition);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || teamSheetPlayerDto.leaveDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, SdpDateDtoSerializer.instance, teamSheetPlayerDto.leaveDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || teamSheetPlayerDto.matchPosition != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, teamSheetPlayerDto.matchPosition);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || teamSheetPlayerDto.matchShirtNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, teamSheetPlayerDto.matchShirtNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 21) || teamSheetPlayerDto.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, NameDtoSerializer.instance, teamSheetPlayerDto.name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 22) || teamSheetPlayerDto.nationalTeam != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, CountryDtoSerializer.INSTANCE, teamSheetPlayerDto.nationalTeam);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 23) || teamSheetPlayerDto.playerId != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, LongSerializer.INSTANCE, teamSheetPlayerDto.playerId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 24) || teamSheetPlayerDto.previousTeam != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, TeamDtoSerializer.INSTANCE, teamSheetPlayerDto.previousTeam);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 25) || teamSheetPlayerDto.saves != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, teamSheetPlayerDto.saves);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 26) || teamSheetPlayerDto.shots != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, teamSheetPlayerDto.shots);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 27) || teamSheetPlayerDto.tackles != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, teamSheetPlayerDto.tackles);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 28) || teamSheetPlayerDto.teamHistory != null) {
            composite.encodeNullableSerializableElement(descriptor, 28, PlayerHistoryDtoSerializer.INSTANCE, teamSheetPlayerDto.teamHistory);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 29) || teamSheetPlayerDto.weight != null) {
            composite.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, teamSheetPlayerDto.weight);
        }
        // Must follow the last element write so the format can close the structure.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block, the same object the encode and decode
        // methods use.
        return TeamSheetPlayerDtoSerializer.descriptor;
    }
}
