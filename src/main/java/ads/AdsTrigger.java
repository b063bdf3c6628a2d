package ads;

/**
 * When a story player shows an ad: every X pages, every X stories, or at fixed page indexes.
 */
public abstract class AdsTrigger {
}
