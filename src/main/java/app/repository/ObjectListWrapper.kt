/*
 * Fixes the type argument List<Any> in its superclass declaration, where it stays readable at
 * runtime.
 */
package app.repository

class ObjectListWrapper : typetoken.TypeToken<List<Any>>()
