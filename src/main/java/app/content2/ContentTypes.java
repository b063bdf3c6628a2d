/*
 * Exposes every ContentType constant, in declaration order, for findContentType to scan.
 */
package app.content2;

import app.catalog.model.ContentType;

import kotlin.enums.EnumEntries;

public abstract class ContentTypes {

    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ContentType.values());
}
