/*
 * Sized from ErrorType.values().length, so each enum constant has one int slot.
 */
package app.garremex;

import errors.ErrorType;

// Switch table over ErrorType.
public abstract class ActionSwitchMapB {
    public static final int[] $SwitchMap$app$errors$ErrorType = new int[ErrorType.values().length];
}
