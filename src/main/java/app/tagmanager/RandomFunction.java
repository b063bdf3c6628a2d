/*
 * Returns a random whole number between two optional bounds, defaulting to 0 and 2147483647 when
 * arguments are absent.
 */
package app.tagmanager;

import runtime.Context2;
import views.ViewFinder;

public final class RandomFunction extends AbstractInvocable {
    public static final DoubleValue ZERO = new DoubleValue(0.0);
    public static final DoubleValue MAX = new DoubleValue(2.147483647E9);

    @Override
    public final TypeValue execute(Context2 ctx, TypeValue... args) {
        int argCount = args.length;
        TypeValue a = argCount > 0 ? args[0] : ZERO;
        TypeValue b = argCount > 1 ? args[1] : MAX;

        double low;
        double high;
        // Both bounds must be non-NaN DoubleValues accepted by ViewFinder.isOrdered, or else the
        // default range is used; arguments past the second are ignored.
        if (a instanceof DoubleValue && !Double.isNaN(((DoubleValue) a).value.doubleValue())
                && b instanceof DoubleValue && !Double.isNaN(((DoubleValue) b).value.doubleValue())
                && ViewFinder.isOrdered(a, b)) {
            low = ((DoubleValue) a).value;
            high = ((DoubleValue) b).value;
        }
        else {
            low = 0.0;
            high = 2.147483647E9;
        }
        double random = low + Math.random() * (high - low);
        // The result is rounded to the nearest integer; for example, low 1, high 3 and a draw of
        // 0.6 give 2.2, which is returned as 2.0.
        return new DoubleValue((double) Math.round(random));
    }
}
