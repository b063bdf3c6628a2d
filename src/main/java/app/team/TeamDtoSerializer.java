/*
 * Converts TeamDto to and from kotlinx.serialization formats. A static descriptor lists ten
 * optional elements in a fixed order. That order is shared by the decoding switch, the mask bits
 * passed to the TeamDto constructor, and the element indices used when encoding. deserialize
 * accepts elements in any order until the decoder reports the end. serialize writes a field when
 * it is non-null or when the encoder asks for defaults. Every field goes through a fixed
 * serializer, except grounds, which uses TeamDto.childSerializers[3].
 */
package app.team;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TeamDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block passes
     * it to the descriptor constructor. Moving this field below the block would hand the
     * descriptor a null serializer.
     */
    public static final TeamDtoSerializer INSTANCE = new TeamDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 10 must equal the number of addElement calls below and the length of
        // TeamDto.childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.team.TeamDto", INSTANCE, 10);
        // The second argument marks the element optional, so input may omit it without a
        // missing-field error; the omitted field ends up null through the mask.
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("awards", true);
        pluginGeneratedSerialDescriptor.addElement("club", true);
        pluginGeneratedSerialDescriptor.addElement("grounds", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("shortName", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("teamType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamDto.childSerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ClubDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[3]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the structure with this descriptor; the matching endStructure runs only after the
        // loop completes normally.
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = TeamDto.childSerializers;
        composite.decodeSequentially();
        // Bit i is set once element i has been read. For example, input holding only id and name
        // gives 16 | 64 = 80.
        int mask = 0;
        boolean reading = true;
        AltIdsDto altIds = null;
        JsonObject awards = null;
        ClubDto club = null;
        List grounds = null;
        Float id = null;
        JsonObject metadata = null;
        String name = null;
        String shortName = null;
        String source = null;
        String teamType = null;
        while (reading) {
            // Returns the next element index in input order, or -1 when the structure is finished.
            // A key that repeats simply runs its case again and sets the same bit.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed in as well; on first sight of the key it is
                    // null.
                    altIds = (AltIdsDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIds);
                    mask |= 1;
                    continue;
                case 1:
                    awards = (JsonObject) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, JsonObjectSerializer.INSTANCE, awards);
                    mask |= 2;
                    continue;
                case 2:
                    club = (ClubDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ClubDtoSerializer.INSTANCE, club);
                    mask |= 4;
                    continue;
                case 3:
                    // Uses the same list serializer from TeamDto.childSerializers[3] that
                    // serialize uses, so grounds round-trips through one definition.
                    grounds = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], grounds);
                    mask |= 8;
                    continue;
                case 4:
                    // The id element is read as a Float, matching the type of TeamDto.id.
                    id = (Float) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, id);
                    mask |= 16;
                    continue;
                case 5:
                    metadata = (JsonObject) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, JsonObjectSerializer.INSTANCE, metadata);
                    mask |= 32;
                    continue;
                case 6:
                    name = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, name);
                    mask |= 64;
                    continue;
                case 7:
                    shortName = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, shortName);
                    mask |= 128;
                    continue;
                case 8:
                    source = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, source);
                    mask |= 256;
                    continue;
                case 9:
                    teamType = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, teamType);
                    mask |= 0x200;
                    continue;
                default:
                    // Any index outside 0 to 9 other than -1 fails the whole decode, and no
                    // TeamDto is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the object is built, so the decoder can finish its own
        // checks first.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Because every local starts as null, an absent element and an explicit null both produce
        // a null field. The mask only decides which arguments the constructor copies.
        return new TeamDto(mask, altIds, awards, club, grounds, id, metadata, name, shortName, source, teamType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting happens before the null checks. An object of another type fails here with
        // ClassCastException; null passes the cast and is reported by the "value" check.
        TeamDto self = (TeamDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", self);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TeamDtoCompanion teamDtoCompanion = TeamDto.Companion;
        // The format decides whether default (null) elements are written. When it says no, every
        // null field is skipped, so an all-null TeamDto encodes as an empty object such as {} in
        // JSON. When it says yes, null is written explicitly.
        boolean forceAltIds = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        AltIdsDto altIds = self.altIds;
        // Because nulls are skipped in this case, an input that held an explicit null re-encodes
        // without that key.
        if (forceAltIds || altIds != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIds);
        }
        boolean forceAwards = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        JsonObject awards = self.awards;
        if (forceAwards || awards != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, JsonObjectSerializer.INSTANCE, awards);
        }
        boolean forceClub = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        ClubDto club = self.club;
        if (forceClub || club != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ClubDtoSerializer.INSTANCE, club);
        }
        boolean forceGrounds = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        List grounds = self.grounds;
        if (forceGrounds || grounds != null) {
            // Reads the same childSerializers[3] slot as deserialize, so the encoded list format
            // matches what decoding expects.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, TeamDto.childSerializers[3], grounds);
        }
        boolean forceId = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        Float id = self.id;
        if (forceId || id != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, id);
        }
        boolean forceMetadata = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        JsonObject metadata = self.metadata;
        if (forceMetadata || metadata != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, JsonObjectSerializer.INSTANCE, metadata);
        }
        boolean forceName = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        String name = self.name;
        if (forceName || name != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, name);
        }
        boolean forceShortName = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String shortName = self.shortName;
        if (forceShortName || shortName != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, shortName);
        }
        boolean forceSource = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        String source = self.source;
        if (forceSource || source != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, source);
        }
        boolean forceTeamType = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        String teamType = self.teamType;
        if (forceTeamType || teamType != null) {
            // teamType is written last, as element 9, keeping the output in descriptor order.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, teamType);
        }
        // Closes the structure opened by beginStructure; it must run after all ten elements.
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
