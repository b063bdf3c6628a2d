/*
 * Converts a nullable SdpDateDto into an SdpDateEntity of label and milliseconds, using the empty
 * string and 0 when the DTO or a field is null.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.SdpDateEntity;
import app.response.common.SdpDateDto;

public final class SdpDateMapper extends FeatureDecoder {
    public static SdpDateEntity map(SdpDateDto sdpDateDto) {
        String str;
        long j;
        if (sdpDateDto != null) {
            str = sdpDateDto.label;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        if (sdpDateDto != null) {
            Double d = sdpDateDto.millis;
            if (d != null) {
                // The Double millis is truncated toward zero to a long, so 86400000.7 gives
                // 86400000.
                j = (long) d.doubleValue();
                return new SdpDateEntity(str, j);
            }
        }
        j = 0;
        return new SdpDateEntity(str, j);
    }

    @Override
    public final Object map(Object obj) {
        return map((SdpDateDto) obj);
    }
}
