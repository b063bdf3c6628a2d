/*
 * Pairs an ApiService client with a ContentMapper, kept as authSource, in one immutable holder;
 * neither stored argument is null-checked.
 */
package app.content.fetch;

import app.content2.ContentMapper;
import app.content2.LayoutMapper;

import app.data.remote.ApiService;

public final class NetworkProvider {
    public final ApiService client;
    public final ContentMapper authSource;

    public NetworkProvider(ApiService client, ContentMapper authSource, LayoutMapper layoutMapper) {
        this.client = client;
        this.authSource = authSource;
    }
}
