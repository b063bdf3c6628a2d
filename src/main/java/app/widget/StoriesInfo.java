/*
 * Immutable value naming the data source, the optional order type and the optional item limit for
 * fetching stories. equals, hashCode and toString are all built from those three fields.
 */
package app.widget;

import com.ixsafen.blazesdk.features.stories.models.shared.OrderType;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;

import app.checks.ObjectHelpers;

public final class StoriesInfo {

    public final BlazeDataSourceType dataSource;

    public final OrderType orderType;

    public final Integer maxItemsToFetch;

    /**
     * Only dataSource is null-checked; the other two fields may be null.
     */
    public StoriesInfo(BlazeDataSourceType dataSource, OrderType orderType, Integer maxItemsToFetch) {
        ObjectHelpers.checkParameterNotNull("dataSource", dataSource);
        this.dataSource = dataSource;
        this.orderType = orderType;
        this.maxItemsToFetch = maxItemsToFetch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoriesInfo)) {
            return false;
        }
        StoriesInfo otherDataSource = (StoriesInfo) other;
        if (!ObjectHelpers.equalsNullable(this.dataSource, otherDataSource.dataSource)) {
            return false;
        }
        // The reference comparison also handles a null orderType on either side.
        if (this.orderType != otherDataSource.orderType) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.maxItemsToFetch, otherDataSource.maxItemsToFetch)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme with null counted as 0. For data-source hash d, a null
        // orderType and a limit of 10, it gives (d * 31 + 0) * 31 + 10 = d * 961 + 10.
        int hashCode = this.dataSource.hashCode() * 31;
        hashCode += this.orderType == null ? 0 : this.orderType.hashCode();
        hashCode *= 31;

        return hashCode + (this.maxItemsToFetch != null ? this.maxItemsToFetch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StoriesInfo(dataSource=");
        sb2.append(this.dataSource);
        sb2.append(", orderType=");
        sb2.append(this.orderType);
        sb2.append(", maxItemsToFetch=");
        sb2.append(this.maxItemsToFetch);
        sb2.append(')');

        return sb2.toString();
    }
}
