/*
 * Declares a single operation that turns a ResolveRequest into a Resolution.
 */
package app.config4;

import requests.ResolveRequest;

import resolutions.Resolution;

public interface Resolver {
    Resolution resolve(ResolveRequest request);
}
