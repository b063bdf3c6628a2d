/*
 * Pairs an ApiService client with a LayoutMapper, kept as serviceRepo; both are final and set
 * without null checks.
 */
package app.content.fetch;

import app.content2.LayoutMapper;

import app.data.remote.ApiService;

public final class RetrofitProvider {
    public final ApiService client;
    public final LayoutMapper serviceRepo;

    public RetrofitProvider(ApiService client, LayoutMapper serviceRepo) {
        this.client = client;
        this.serviceRepo = serviceRepo;
    }
}
