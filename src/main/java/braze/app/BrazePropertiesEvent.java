/*
 * Abstract event message that wraps an Event and exposes a BrazeProperties value passed at
 * construction, stored without a null check.
 */
package braze.app;

import com.braze.models.outgoing.BrazeProperties;

public abstract class BrazePropertiesEvent extends BaseEventMessage implements RequestSender {

	private BrazeProperties properties;

	public BrazePropertiesEvent(BrazeProperties properties, Event internalBrazeEvent) {
		super(internalBrazeEvent);
		this.properties = properties;
	}

	@Override
	public BrazeProperties getProperties() {
		return properties;
	}

}
