/*
 * Holds an int array sized with one slot per ErrorType constant.
 */
package app.table;

import errors.ErrorType;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$errors$ErrorType = new int[ErrorType.values().length];
}
