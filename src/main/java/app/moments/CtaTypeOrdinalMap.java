/*
 * Translates CtaTypeModel constants into small case numbers for a switch. The table is indexed by
 * ordinal: DEEPLINK gives 1, WEB gives 2, and every other constant keeps the default 0.
 */
package app.moments;

import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;

public abstract class CtaTypeOrdinalMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$CtaTypeModel;

    static {
        int[] iArr = new int[CtaTypeModel.values().length];
        try {
            iArr[CtaTypeModel.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CtaTypeModel.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$CtaTypeModel = iArr;
    }
}
