/*
 * Read-only contract for an entry with a name, a code and a rank; the rank is a boxed Integer, so
 * it may be null.
 */
package model;

public interface NamedEntry {

    public String getName();

    public Integer getRank();

    public String getCode();
}
