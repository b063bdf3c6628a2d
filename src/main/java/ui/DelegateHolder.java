/*
 * Serves as the WorkManager assisted factory for SSOSyncWorker. It keeps the switching provider
 * that created it, and on each create call it reaches the app component through that provider's
 * factory field. From the component it wires a new use case, user info fetcher and profile updater
 * into a new worker.
 */
package ui;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.auth.NewsMappers;
import app.auth2.UserInfoFetcher;
import app.content.SourceRepositoryPair;
import app.content.fetch.UserSessionStore;

import com.drametor.spl.spl_domain.worker.SSOSyncWorker;

import sso.SSOUseCase;
import sso.UpdateProfile;

import users.UserRepository;

public final class DelegateHolder implements WorkerAssistedFactory<SSOSyncWorker> {
    public final DependencyFactory delegate;

    public DelegateHolder(DependencyFactory delegate) {
        this.delegate = delegate;
    }

    /** Builds the sign-in sync worker with the session and the user info fetcher of the component. */
    @Override
    public final SSOSyncWorker create(Context appContext, WorkerParameters parameters) {
        AppComponent component = delegate.factory;
        // The same SSOUseCase object goes to the worker and into UpdateProfile, so both work on
        // one instance.
        SSOUseCase ssoUseCase = new SSOUseCase((UserRepository) component.provider4.get());
        // The session store comes from the component's provider, and the repository pair also gets
        // a new player controller from the component.
        UserInfoFetcher userInfoFetcher = new UserInfoFetcher(new SourceRepositoryPair(component.createPlayerController(), (UserSessionStore) component.userSessionStoreProvider.get()), (NewsMappers) component.newsRepository.get());
        return new SSOSyncWorker(appContext, parameters, ssoUseCase, new UpdateProfile(ssoUseCase, userInfoFetcher));
    }
}
