package app.match;

import app.content3.PageInfoMetadataDto;
import app.content3.PageInfoMetadataDtoSerializer;
import d.a_2;
import app.checks.w1_2;
import gr.KSerializer;
import gr.UnknownFieldException;
import hr.SerialDescriptor;
import ir.CompositeDecoder;
import ir.CompositeEncoder;
import ir.Decoder;
import ir.Encoder;

import java.util.List;

import jr.GeneratedSerializer;
import jr.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes MatchesResponse with keys "pageInfo" and "content".
 */
public final class MatchesResponseSerializer implements GeneratedSerializer {

	public static final MatchesResponseSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	
	@Override
	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		return (new KSerializer[]{PageInfoMetadataDtoSerializer.INSTANCE, MatchesResponse.childSerializers[1]});
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		w1_2.B("decoder", decoder);
		PluginGeneratedSerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = MatchesResponse.childSerializers;
		Object pageInfo = null;
		Object content = null;
		// Bit 0 marks pageInfo and bit 1 marks content, and seen is handed to the MatchesResponse
		// constructor.
		int seen = 0;
		boolean done = true;
		input.decodeSequentially();
		
		while (done) {
			int element = input.decodeElementIndex(descriptor);
			switch (element) {
			case -1:
				done = false;
				break;
			case 0:
				seen |= 1;
				// Unlike EventDtoSerializer, both elements are decoded with the non-nullable
				// decodeSerializableElement.
				pageInfo = input.decodeSerializableElement(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, pageInfo);
				break;
			case 1:
				seen |= 2;
				content = input.decodeSerializableElement(descriptor, 1, childSerializers[1], content);
				break;
			default:
				// Any index other than -1, 0 or 1 throws UnknownFieldException.
				throw new UnknownFieldException(element);
			}
		}
		
		input.endStructure(descriptor);
		return new MatchesResponse(seen, (PageInfoMetadataDto) pageInfo, (List) content);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		MatchesResponse value = (MatchesResponse) obj;
		w1_2.B("encoder", encoder);
		w1_2.B("value", value);
		PluginGeneratedSerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		MatchesResponseCompanion companion = MatchesResponse.Companion;
		// The structure encoder must be a d.a_2, or this cast throws ClassCastException. Both
		// elements are then written on every call, with no null check.
		a_2 structureEncoder = (a_2) output;
		structureEncoder.k0(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, value.pageInfo);
		structureEncoder.k0(descriptor, 1, MatchesResponse.childSerializers[1], value.content);
		output.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		INSTANCE = new MatchesResponseSerializer();
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.MatchesResponse", INSTANCE, 2);
		// false marks the element as not optional. The order fixes index 0 for pageInfo and index
		// 1 for content.
		serialDescriptor.addElement("pageInfo", false);
		serialDescriptor.addElement("content", false);
		descriptor = serialDescriptor;
	}
}
