package numbers;

/** Float rounding as Kotlin's roundToInt: to the nearest int (halves up), NaN is an error. */
public final class FloatRounding {
    private FloatRounding() {
    }

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
