/*
 * Holds one int slot per ErrorType constant, sized from ErrorType.values() when the class loads.
 */
package app.flow;

import errors.ErrorType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$errors$ErrorType = new int[ErrorType.values().length];
}
