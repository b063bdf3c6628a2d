/*
 * Converts a nullable SdpTimeDto into an SdpTimeEntity of GMT offset, label and millisecond value.
 * When the DTO or a field is null, these default to 0.0f, the empty string and 0.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.SdpTimeEntity;
import app.response.common.SdpTimeDto;

public final class MeasurementMapper extends FeatureDecoder {
    public static SdpTimeEntity map(SdpTimeDto sdpTimeDto) {
        String str;
        long j;
        Float offset;
        float gmtOffset;
        if (sdpTimeDto != null && (offset = sdpTimeDto.gmtOffset) != null) {
            gmtOffset = offset.floatValue();
        } else {
            gmtOffset = 0.0f;
        }
        if (sdpTimeDto != null) {
            str = sdpTimeDto.label;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        if (sdpTimeDto != null) {
            Double d = sdpTimeDto.millis;
            if (d != null) {
                // The Double is truncated toward zero, so 1000.9 becomes 1000.
                j = (long) d.doubleValue();
                return new SdpTimeEntity(gmtOffset, str, j);
            }
        }
        // Reached when the DTO or its millis is null.
        j = 0;
        return new SdpTimeEntity(gmtOffset, str, j);
    }

    @Override
    public final Object map(Object obj) {
        return map((SdpTimeDto) obj);
    }
}
