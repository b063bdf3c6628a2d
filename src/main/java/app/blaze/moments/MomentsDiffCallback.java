/*
 * Tells RecyclerView's list diffing when two moment models are the same entry and when that entry
 * needs no rebind.
 */
package app.blaze.moments;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel;

import androidx.recyclerview.widget.DiffUtil;

public final class MomentsDiffCallback extends DiffUtil.ItemCallback<MomentsModel> {
    public static final MomentsDiffCallback INSTANCE = new MomentsDiffCallback();

    @Override
    public boolean areItemsTheSame(MomentsModel oldItem, MomentsModel newItem) {
        return ObjectHelpers.equalsNullable(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(MomentsModel oldItem, MomentsModel newItem) {
        // The content check compares references, so it only passes when the very same model object
        // is reused. A new instance with the same id counts as changed and is rebound.
        return ObjectHelpers.equalsNullable(oldItem.id, newItem.id) && oldItem == newItem;
    }
}
