package app.content.fetch;

import app.content2.ContentMapper;
import app.content2.LayoutMapper;

import remote.ApiClient;

/**
 * Holds the API client and content mapper given at construction; neither is null-checked.
 */
public final class NetworkProvider {
    public final ApiClient client;
    public final ContentMapper authSource;

    public NetworkProvider(ApiClient client, ContentMapper authSource, LayoutMapper layoutMapper) {
        this.client = client;
        this.authSource = authSource;
    }
}
