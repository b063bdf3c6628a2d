package app.resources;

/**
 * Holds a single attribute resource id, the only entry at index 0.
 */
public abstract class ResourceIds {
	public static final int[] ids = {
		// attribute resource id
		2130969808,
	};
}
