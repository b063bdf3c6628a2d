/*
 * Adds no members to BaseParameter and marks parameter value types.
 */
package app.media;

import hp.BaseParameter;

public interface ParameterValue extends BaseParameter {
}
