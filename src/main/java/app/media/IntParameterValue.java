/*
 * Wraps an int as a parameter value through HeadersScope's constructor.
 */
package app.media;

import hp.HeadersScope;

public final class IntParameterValue extends HeadersScope implements ParameterValue {
    public IntParameterValue(int p) {
        super(p);
    }
}
