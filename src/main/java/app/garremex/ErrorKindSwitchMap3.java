package app.garremex;

import errors.ErrorType;

// Switch lookup table over the ErrorType constants.
public abstract class ErrorKindSwitchMap3 {

	/**
	 * Sized by ErrorType.values(), so it has one slot per constant.
	 */
	public static final int[] $SwitchMap$errors$ErrorType = new int[ErrorType.values().length];

}
