package app.content;

import app.auth2.UserStore;

import app.checks.ObjectHelpers;

import app.content.fetch.UserSessionStore;

/**
 * Holds a source together with its repository.
 *
 * @param repository  the repository; must not be null
 */
public final class SourceRepositoryPair<S, R> {

    public final S source;

    public final R repository;

    /**
     * @param repository  the repository; must not be null
     */
    public SourceRepositoryPair(S source, R repository) {
        super();

        // Only the repository is checked. The source may be null and is stored as given.
        ObjectHelpers.checkParameterNotNull("repository", repository);

        this.source = source;
        this.repository = repository;
    }
}
