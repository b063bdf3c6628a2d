/*
 * Wraps a map as media parameters, and toString prints "Parameters" followed by entries().
 */
package app.media;

import hp.BaseMapParameter;

import java.util.Map;

public final class MapParameterValue extends BaseMapParameter implements MediaParameters {
    public MapParameterValue(Map value) {
        super(value);
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
