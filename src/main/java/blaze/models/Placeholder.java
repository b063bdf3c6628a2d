/*
 * Provides one shared Placeholder, a ViewFinder subclass with no fields of its own.
 */
package blaze.models;

import blaze.models.ViewFinder;

/**
 * Singleton placeholder content.
 */
public final class Placeholder extends ViewFinder {
   public static final Placeholder INSTANCE = new Placeholder();
}
