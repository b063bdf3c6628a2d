package app.flow;

import errors.ErrorType;

/**
 * The array length follows ErrorType.values(), so it grows with new constants.
 */
public abstract class ErrorTypeMapping {

	// switch table indexed by ErrorType ordinal
	public static final int[] $SwitchMap$app$result$ErrorType = new int[ErrorType.values().length];
}
