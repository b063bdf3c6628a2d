/*
 * Base for position filter options: code and name are fixed to null, so subclasses supply only
 * getRank.
 */
package app.repository;

import model.NamedEntry;

public abstract class PositionFilter implements NamedEntry {

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }
}
