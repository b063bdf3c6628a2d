/*
 * Pairs an ApiService client with a PlaylistMapper, kept as cacheRepo, in one immutable holder;
 * neither stored argument is null-checked.
 */
package app.content.fetch;

import app.content2.LayoutMapper;
import app.content2.PlaylistMapper;

import app.data.remote.ApiService;

public final class DatabaseProvider {
    public final ApiService client;
    public final PlaylistMapper cacheRepo;

    public DatabaseProvider(ApiService client, PlaylistMapper cacheRepo, LayoutMapper layoutMapper) {
        this.client = client;
        this.cacheRepo = cacheRepo;
    }
}
