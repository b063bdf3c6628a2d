package jsoninternal

/**
 * How a JSON structure is read: an object, a list, a map, or an object whose first key names its
 * polymorphic type.
 */
enum class StructureMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ,
}
