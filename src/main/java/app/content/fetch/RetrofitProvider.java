package app.content.fetch;

import app.content2.LayoutMapper;

import remote.ApiClient;

/**
 * Holds the API client and layout mapper given at construction; neither is null-checked.
 */
public final class RetrofitProvider {
    public final ApiClient client;
    public final LayoutMapper serviceRepo;

    public RetrofitProvider(ApiClient client, LayoutMapper serviceRepo) {
        this.client = client;
        this.serviceRepo = serviceRepo;
    }
}
