package diffing;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Base of the diff callbacks of adapters whose items are untyped (the player adapter lists story
 * groups or moments as Object): subclasses cast the items and compare them.
 */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
}
