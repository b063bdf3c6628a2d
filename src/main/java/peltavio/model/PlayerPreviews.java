/*
 * Provides samplePlayer, a preview player with sample first and last names and an empty headshot
 * URL.
 */
package peltavio.model;

public abstract class PlayerPreviews {
    public static final RailEventPlayerUiEntity samplePlayer = new RailEventPlayerUiEntity("John", "Doe", "");
}
