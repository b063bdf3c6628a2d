package app.content.fetch;

import app.content2.ContentDispatcher;
import app.content2.LayoutMapper;

import remote.ApiClient;

/**
 * Holds the API client and the content dispatcher given at construction; neither is null-checked.
 */
public final class AuthProvider {
    public final ApiClient client;
    public final ContentDispatcher sessionRepo;

    public AuthProvider(ApiClient client, ContentDispatcher sessionRepo, LayoutMapper layoutMapper) {
        this.client = client;
        this.sessionRepo = sessionRepo;
    }
}
