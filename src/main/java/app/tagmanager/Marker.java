/*
 * Empty marker type; ContainerLoader casts its callback to ListItemsProvider.
 */
package app.tagmanager;

public interface Marker {
}
