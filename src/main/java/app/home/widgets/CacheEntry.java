package app.home.widgets;

/**
 * What a home widget provider gives: an entry that holds the widget's model once it is mapped.
 */
public interface CacheEntry {
}
