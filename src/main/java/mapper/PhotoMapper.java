/*
 * Converts a nullable SdpTemporalDto into an SdpTemporalEntity. It returns the shared
 * SdpTemporalEntity.EMPTY whenever the DTO or its millis is missing, so millis decides whether
 * anything is mapped at all.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.SdpTemporalEntity;
import app.response.common.SdpTemporalDto;

public final class PhotoMapper extends FeatureDecoder {
    public static SdpTemporalEntity map(SdpTemporalDto sdpTemporalDto) {
        SdpTemporalEntity sdpTemporalEntity;
        Integer num = null;
        if ((sdpTemporalDto != null ? sdpTemporalDto.millis : null) == null) {
            sdpTemporalEntity = SdpTemporalEntity.EMPTY;
        } else {
            Float f = sdpTemporalDto.completeness;
            // Completeness stays null when absent and is otherwise truncated, so 87.6f gives 87.
            // gmtOffset is passed on unchanged, even when it is null.
            Integer completeness = f != null ? Integer.valueOf((int) f.floatValue()) : num;
            String label = sdpTemporalDto.label;
            String str = label == null ? "" : label;
            Long millis = (long) sdpTemporalDto.millis.doubleValue();
            Float gmtOffset = sdpTemporalDto.gmtOffset;
            sdpTemporalEntity = new SdpTemporalEntity(completeness, gmtOffset, str, millis);
        }
        return sdpTemporalEntity;
    }

    @Override
    public final Object map(Object obj) {
        return map((SdpTemporalDto) obj);
    }
}
