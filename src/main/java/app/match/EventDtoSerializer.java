/*
 * Converts EventDto to and from a kotlinx.serialization format through one shared instance and a
 * two-element descriptor. Decoding collects elements by index into locals, records which arrived
 * in a bitmask and passes it to the EventDto constructor. Encoding skips null fields unless the
 * format asks for defaults, so a null field is omitted and decodes back to null.
 */
package app.match;

import app.response.common.PageInfoDto;
import app.response.common.PageInfoDtoSerializer;
import app.checks.ObjectHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EventDtoSerializer implements GeneratedSerializer {

	public static final EventDtoSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	
	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Both entries are wrapped with getNullable, matching the nullable decode and encode calls
		// below.
		return (new KSerializer[]{BuiltinSerializersKt.getNullable(PageInfoDtoSerializer.instance), BuiltinSerializersKt.getNullable(EventDto.childSerializers[1])});
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ObjectHelpers.checkParameterNotNull("decoder", decoder);
		PluginGeneratedSerialDescriptor descriptor = EventDtoSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = EventDto.childSerializers;
		// These stay null if the input lacks the element, and the constructor then also sees that
		// bit clear.
		Object pageInfo = null;
		Object content = null;
		int seen = 0;
		boolean done = true;
		input.decodeSequentially();
		
		// Loops until decodeElementIndex returns -1. Index 0 or 1 sets its bit and decodes that
		// element, and any other index throws UnknownFieldException. If a key repeats, the bit
		// simply stays set and the earlier value is passed in as the previous value.
		while (done) {
			int element = input.decodeElementIndex(descriptor);
			switch (element) {
			case -1:
				done = false;
				break;
			case 0:
				seen |= 1;
				pageInfo = input.decodeNullableSerializableElement(descriptor, 0, PageInfoDtoSerializer.instance, pageInfo);
				break;
			case 1:
				seen |= 2;
				content = input.decodeNullableSerializableElement(descriptor, 1, childSerializers[1], content);
				break;
			default:
				throw new UnknownFieldException(element);
			}
		}
		
		input.endStructure(descriptor);
		return new EventDto(seen, (PageInfoDto) pageInfo, (List) content);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		EventDto value = (EventDto) obj;
		ObjectHelpers.checkParameterNotNull("encoder", encoder);
		ObjectHelpers.checkParameterNotNull("value", value);
		PluginGeneratedSerialDescriptor descriptor = EventDtoSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		EventDtoCompanion companion = EventDto.Companion;
		// A null value is skipped unless defaults are requested, which works only because the
		// element is optional in the descriptor.
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.contentPageInfo != null) {
			output.encodeNullableSerializableElement(descriptor, 0, PageInfoDtoSerializer.instance, value.contentPageInfo);
		}
		
		if (output.shouldEncodeElementDefault(descriptor, 1) || value.content != null) {
			output.encodeNullableSerializableElement(descriptor, 1, EventDto.childSerializers[1], value.content);
		}
		
		output.endStructure(descriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		INSTANCE = new EventDtoSerializer();
		// Both elements are added as optional (true), so input without "pageInfo" or "content"
		// still decodes. The serial name "pageInfo" differs from the field name contentPageInfo.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.EventDto", INSTANCE, 2);
		serialDescriptor.addElement("pageInfo", true);
		serialDescriptor.addElement("content", true);
		descriptor = serialDescriptor;
	}
}
