package blaze.models;

/**
 * The media a playable shows (BlazePlayableItem.content): a video, an image, or the placeholder
 * shown while there is none. Sealed, so the player's switches over it need no default branch.
 * It lives beside its three kinds because a sealed class outside a named module may only permit
 * classes of its own package.
 */
public abstract sealed class ViewFinder permits Video, Image, Placeholder {
}
