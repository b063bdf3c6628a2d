/*
 * Abstract request base that requires a RequestTarget at construction and exposes it to subclasses
 * as a final field.
 */
package braze.app;

import app.checks.ObjectHelpers;

public abstract class BaseRequest implements BrazeRequest {

	protected final RequestTarget requestTarget;

	public BaseRequest(RequestTarget requestTarget) {
		ObjectHelpers.checkParameterNotNull("requestTarget", requestTarget);

		this.requestTarget = requestTarget;
	}
}
