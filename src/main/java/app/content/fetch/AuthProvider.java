/*
 * Pairs an ApiService client with a ContentDispatcher, kept as sessionRepo, in one immutable
 * holder; neither stored argument is null-checked.
 */
package app.content.fetch;

import app.content2.ContentDispatcher;
import app.content2.LayoutMapper;

import app.data.remote.ApiService;

public final class AuthProvider {
    public final ApiService client;
    public final ContentDispatcher sessionRepo;

    public AuthProvider(ApiService client, ContentDispatcher sessionRepo, LayoutMapper layoutMapper) {
        this.client = client;
        this.sessionRepo = sessionRepo;
    }
}
