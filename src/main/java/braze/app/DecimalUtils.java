/*
 * Rounds a BigDecimal to exactly two decimal places.
 */
package braze.app;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.checks.ObjectHelpers;

public abstract class DecimalUtils {

    public static final BigDecimal roundToTwoPlaces(BigDecimal decimal) {
        ObjectHelpers.checkParameterNotNull("<this>", decimal);
        // HALF_UP: 1.005 becomes 1.01, 1.004 becomes 1.00, -1.005 becomes -1.01, and 2.5 gains
        // scale to 2.50; the input BigDecimal is left unchanged.
        BigDecimal returnValue = decimal.setScale(2, RoundingMode.HALF_UP);
        ObjectHelpers.checkNotNullValue("this.setScale(2, RoundingMode.HALF_UP)", returnValue);
        return returnValue;
    }

}
