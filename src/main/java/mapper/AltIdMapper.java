/*
 * Turns a nullable AltIdsDto into an AltIdsEntity that holds its opta string, using the empty
 * string when the DTO or that field is null. map(Object) casts its argument and forwards here.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.AltIdsEntity;
import app.response.common.AltIdsDto;

public final class AltIdMapper extends FeatureDecoder {
    public static AltIdsEntity map(AltIdsDto altIdsDto) {
        String str = null;
        if (altIdsDto != null) {
            str = altIdsDto.opta;
        }
        if (str == null) {
            str = "";
        }
        return new AltIdsEntity(str);
    }

    @Override
    public final Object map(Object obj) {
        return map((AltIdsDto) obj);
    }
}
