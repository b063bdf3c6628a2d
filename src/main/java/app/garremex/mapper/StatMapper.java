/*
 * Converts one StatDto into a StatEntity, substituting an empty name, a 0.0f value or an empty
 * description for whatever is missing, including a null DTO.
 */
package app.garremex.mapper;

import app.stats.StatEntity;
import app.stats.dto.StatDto;
import app.mapping.FeatureDecoder;

public final class StatMapper extends FeatureDecoder {

    @Override
    public final Object map(Object obj) {
        StatDto statDto = (StatDto) obj;
        java.lang.String str = statDto != null ? statDto.name : null;
        if (str == null) {
            str = "";
        }
        Float f = statDto != null ? statDto.value : null;
        float fFloatValue = f != null ? f.floatValue() : 0.0f;
        java.lang.String str2 = statDto != null ? statDto.description : null;
        // The entity takes name, value and description in that order.
        return new StatEntity(str, fFloatValue, str2 != null ? str2 : "");
    }
}
