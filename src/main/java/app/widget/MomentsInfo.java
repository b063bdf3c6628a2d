/*
 * Immutable value describing how moments are fetched: a required data source, an optional order
 * type, an optional item limit, and whether to order by read status. equals, hashCode and toString
 * each use all four fields, so two instances with the same settings compare and hash alike.
 */
package app.widget;

import com.ixsafen.blazesdk.features.stories.models.shared.OrderType;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;

import app.blaze.ArgCheck;

import app.checks.ObjectHelpers;

public final class MomentsInfo {

    public final BlazeDataSourceType dataSource;

    public final OrderType orderType;

    public final Integer maxItemsToFetch;
    public final boolean shouldOrderMomentsByReadStatus;

    /**
     * Only dataSource is null-checked; orderType and maxItemsToFetch may be null.
     */
    public MomentsInfo(BlazeDataSourceType dataSource, OrderType orderType, Integer maxItemsToFetch, boolean shouldOrderMomentsByReadStatus) {
        ObjectHelpers.checkParameterNotNull("dataSource", dataSource);
        this.dataSource = dataSource;
        this.orderType = orderType;
        this.maxItemsToFetch = maxItemsToFetch;
        this.shouldOrderMomentsByReadStatus = shouldOrderMomentsByReadStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentsInfo)) {
            return false;
        }
        MomentsInfo otherDataSource = (MomentsInfo) other;
        if (!ObjectHelpers.equalsNullable(this.dataSource, otherDataSource.dataSource)) {
            return false;
        }
        // The reference comparison also covers a null orderType on either side, so no separate
        // null check is needed.
        if (this.orderType != otherDataSource.orderType) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.maxItemsToFetch, otherDataSource.maxItemsToFetch)) {
            return false;
        }
        if (this.shouldOrderMomentsByReadStatus != otherDataSource.shouldOrderMomentsByReadStatus) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiply-by-31 scheme: nulls count as 0 and the flag counts
        // as 1 or 0. With data-source hash d, both optional fields null and the flag true, the
        // result is d * 29791 + 1, wrapping silently on int overflow.
        int hashCode = this.dataSource.hashCode() * 31;
        hashCode += this.orderType == null ? 0 : this.orderType.hashCode();
        hashCode *= 31;
        hashCode += this.maxItemsToFetch != null ? this.maxItemsToFetch.hashCode() : 0;
        hashCode *= 31;
        // The if block leaves bool unchanged; only the return maps it to 1 or 0.
        boolean bool = this.shouldOrderMomentsByReadStatus;
        if (bool) {
            bool = true;
        }
        return hashCode + (bool ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MomentsInfo(dataSource=");
        sb2.append(this.dataSource);
        sb2.append(", orderType=");
        sb2.append(this.orderType);
        sb2.append(", maxItemsToFetch=");
        sb2.append(this.maxItemsToFetch);
        sb2.append(", shouldOrderMomentsByReadStatus=");
        return ArgCheck.appendAndClose(sb2, this.shouldOrderMomentsByReadStatus, ')');
    }
}
