/*
 * Converts MatchesResponse, a page-info metadata object plus a content list, to and from a
 * kotlinx.serialization format through one shared instance. Unlike EventDtoSerializer, its
 * descriptor marks both elements required, and it uses the non-nullable decode and encode calls.
 * Decoding collects both elements into locals with a presence bitmask and hands them to the
 * MatchesResponse constructor.
 */
package app.match;

import app.content3.PageInfoMetadataDto;
import app.content3.PageInfoMetadataDtoSerializer;
import app.checks.ObjectHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchesResponseSerializer implements GeneratedSerializer {

	public static final MatchesResponseSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	
	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Neither entry is wrapped with getNullable here, unlike the EventDto serializer table.
		return (new KSerializer[]{PageInfoMetadataDtoSerializer.INSTANCE, MatchesResponse.childSerializers[1]});
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ObjectHelpers.checkParameterNotNull("decoder", decoder);
		PluginGeneratedSerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = MatchesResponse.childSerializers;
		// Locals start null and are filled only when their element index appears in the input.
		Object pageInfo = null;
		Object content = null;
		int seen = 0;
		boolean done = true;
		input.decodeSequentially();
		
		// Ends on index -1. Index 0 sets bit 1 and decodes pageInfo, index 1 sets bit 2 and
		// decodes content, and any other index throws UnknownFieldException. Input carrying only
		// content ends with seen = 2.
		while (done) {
			int element = input.decodeElementIndex(descriptor);
			switch (element) {
			case -1:
				done = false;
				break;
			case 0:
				seen |= 1;
				pageInfo = input.decodeSerializableElement(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, pageInfo);
				break;
			case 1:
				seen |= 2;
				content = input.decodeSerializableElement(descriptor, 1, childSerializers[1], content);
				break;
			default:
				throw new UnknownFieldException(element);
			}
		}
		
		input.endStructure(descriptor);
		// The casts take the locals as they stand, so an element absent from the input arrives
		// here as null with its bit clear.
		return new MatchesResponse(seen, (PageInfoMetadataDto) pageInfo, (List) content);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		MatchesResponse value = (MatchesResponse) obj;
		ObjectHelpers.checkParameterNotNull("encoder", encoder);
		ObjectHelpers.checkParameterNotNull("value", value);
		PluginGeneratedSerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		MatchesResponseCompanion companion = MatchesResponse.Companion;
		// Both elements are written on every call, with no null check.
		output.encodeSerializableElement(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, value.pageInfo);
		output.encodeSerializableElement(descriptor, 1, MatchesResponse.childSerializers[1], value.content);
		output.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		INSTANCE = new MatchesResponseSerializer();
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.MatchesResponse", INSTANCE, 2);
		// Passing false marks each element as required rather than optional.
		serialDescriptor.addElement("pageInfo", false);
		serialDescriptor.addElement("content", false);
		descriptor = serialDescriptor;
	}
}
