/*
 * Abstract base for hit payloads that adds nothing to TrackingData.
 */
package app.tagmanager;

import core.TrackingData;

public abstract class BaseHit extends TrackingData {

    public BaseHit() {
    }
}
