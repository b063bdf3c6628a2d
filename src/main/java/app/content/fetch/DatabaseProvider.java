package app.content.fetch;

import app.content2.LayoutMapper;
import app.content2.PlaylistMapper;

import remote.ApiClient;

/**
 * Holds the API client and playlist mapper given at construction; neither is null-checked.
 */
public final class DatabaseProvider {
    public final ApiClient client;
    public final PlaylistMapper cacheRepo;

    public DatabaseProvider(ApiClient client, PlaylistMapper cacheRepo, LayoutMapper layoutMapper) {
        this.client = client;
        this.cacheRepo = cacheRepo;
    }
}
