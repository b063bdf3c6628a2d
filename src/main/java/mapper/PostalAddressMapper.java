/*
 * Maps a nullable NameDto to a NameEntity in the order display, first, last, middle, turning a
 * null DTO or any null part into the empty string. For example, a DTO with only first set to "A"
 * yields ("", "A", "", "").
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.NameEntity;
import app.response.common.NameDto;

public final class PostalAddressMapper extends FeatureDecoder {
    public static NameEntity map(NameDto nameDto) {
        String str = null;
        String str2 = nameDto != null ? nameDto.display : null;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = nameDto != null ? nameDto.first : null;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = nameDto != null ? nameDto.last : null;
        if (str4 == null) {
            str4 = "";
        }
        if (nameDto != null) {
            str = nameDto.middle;
        }
        return new NameEntity(str2, str3, str4, str != null ? str : "");
    }

    @Override
    public final Object map(Object obj) {
        return map((NameDto) obj);
    }
}
