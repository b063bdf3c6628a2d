/*
 * Holds one required RetrofitProvider, rejecting null at construction, and exposes it as a final
 * public field for injection.
 */
package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.RetrofitProvider;

public final class MultiTypeRepoHolder {
    public final RetrofitProvider multiTypeRepository;

    public MultiTypeRepoHolder(RetrofitProvider multiTypeRepository) {
        ObjectHelpers.checkParameterNotNull("multiTypeRepository", multiTypeRepository);
        this.multiTypeRepository = multiTypeRepository;
    }
}
