package app.content2;

import app.catalog.model.ContentType;

import fq.b_2;

/**
 * Exposes ContentType.values() in declaration order, which findContentType's first-match rule and
 * ContentDispatcher's ordinal routing depend on.
 */
public abstract class ContentTypes {

    public static final b_2 entries = ag.b_2.f0(ContentType.values());
}
