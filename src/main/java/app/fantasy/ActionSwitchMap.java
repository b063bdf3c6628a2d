/*
 * Holds one zero-initialised int slot per ErrorType value, sized at class load.
 */
package app.fantasy;

import errors.ErrorType;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$errors$ErrorType = new int[ErrorType.values().length];
}
