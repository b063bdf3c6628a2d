package app.repository

/**
 * Fixes the type argument to List<Any> and adds no members.
 */
class ObjectListWrapper : ii.a_2<List<Any>>()
