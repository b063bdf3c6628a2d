/*
 * Converts PromoLinkDto to and from any kotlinx.serialization format as a structure of four
 * optional elements: parentId, promoUrl, linkText and external. Decoding records in a bitmask
 * which elements arrived and fills absent ones with -1, an empty string and false. Encoding leaves
 * out any field equal to those defaults unless the encoder asks for defaults, so an omitted field
 * decodes back to the value it had. The descriptor built at class load fixes the element order
 * that both directions index by.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoLinkDtoSerializer implements GeneratedSerializer {

	public static final PromoLinkDtoSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		INSTANCE = new PromoLinkDtoSerializer();
		// 4 is the element count; indexes 0 to 3 follow the addElement order below, and the true
		// flag marks each element optional so input may omit it.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.PromoLinkDto", PromoLinkDtoSerializer.INSTANCE, 4);
		pluginDescriptor.addElement("parentId", true);
		pluginDescriptor.addElement("promoUrl", true);
		pluginDescriptor.addElement("linkText", true);
		pluginDescriptor.addElement("external", true);
		descriptor = pluginDescriptor;
	}

	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Serializers per element in descriptor order; only external is wrapped as nullable, so it
		// alone accepts a null value.
		return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ObjectHelpers.checkParameterNotNull("decoder", decoder);
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder composite = decoder.beginStructure(desc);
		composite.decodeSequentially();
		long parentId = 0L;
		int seen = 0;
		boolean reading = true;
		String promoUrl = null;
		String linkText = null;
		Boolean external = null;
		while(reading) {
			// -1 signals the end of the structure; indexes 0 to 3 match the descriptor, and any
			// other index is rejected with UnknownFieldException.
			int index = composite.decodeElementIndex(desc);
			if(index == -1) {
				reading = false;
			}
			else if(index == 0) {
				seen |= 1;
				parentId = composite.decodeLongElement(desc, 0);
			}
			else if(index == 1) {
				seen |= 2;
				promoUrl = composite.decodeStringElement(desc, 1);
			}
			else if(index == 2) {
				seen |= 4;
				linkText = composite.decodeStringElement(desc, 2);
			}
			else if(index != 3) {
				throw new UnknownFieldException(index);
			}
			else {
				// The previous value is passed in so a repeated element can build on it; an
				// explicit null here sets bit 8 and stays null, unlike an absent element, which
				// becomes FALSE.
				external = (Boolean) composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, external);
				seen |= 8;
			}
		}
		composite.endStructure(desc);
		// Elements that were absent from the input get their defaults
		PromoLinkDto dto = new PromoLinkDto();
		// Example: input carrying only promoUrl leaves seen at 2, so parentId becomes -1, linkText
		// an empty string and external FALSE.
		if((seen & 1) == 0) {
			dto.parentId = -1L;
		}
		else {
			dto.parentId = parentId;
		}
		if((seen & 2) == 0) {
			dto.promoUrl = "";
		}
		else {
			dto.promoUrl = promoUrl;
		}
		if((seen & 4) == 0) {
			dto.linkText = "";
		}
		else {
			dto.linkText = linkText;
		}
		if((seen & 8) == 0) {
			dto.external = Boolean.FALSE;
		}
		else {
			dto.external = external;
		}
		return dto;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return PromoLinkDtoSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		PromoLinkDto value = (PromoLinkDto) object;
		ObjectHelpers.checkParameterNotNull("encoder", encoder);
		ObjectHelpers.checkParameterNotNull("value", value);
		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder composite = encoder.beginStructure(desc);
		// Each element is written only when the format wants defaults or the value differs from
		// the decode default; external set to null differs from FALSE and is therefore written as
		// null.
		if(composite.shouldEncodeElementDefault(desc, 0) || value.parentId != -1L) {
			composite.encodeLongElement(desc, 0, value.parentId);
		}
		if(composite.shouldEncodeElementDefault(desc, 1) || !ObjectHelpers.equalsNullable(value.promoUrl, "")) {
			composite.encodeStringElement(desc, 1, value.promoUrl);
		}
		if(composite.shouldEncodeElementDefault(desc, 2) || !ObjectHelpers.equalsNullable(value.linkText, "")) {
			composite.encodeStringElement(desc, 2, value.linkText);
		}
		if(composite.shouldEncodeElementDefault(desc, 3) || !ObjectHelpers.equalsNullable(value.external, Boolean.FALSE)) {
			composite.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, value.external);
		}
		composite.endStructure(desc);
	}
}
