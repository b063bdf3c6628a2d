/*
 * Kinds of field value: array, boolean or integer.
 */
package app.analytics2;

public enum FieldKind {
    ARRAY,
    BOOL,
    INT
}
