package app.screen;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The SDK's authenticator, which OkHttp asks for new credentials when its backend answers 401
 * (app.blaze.di.NetworkProvider sets it on both clients; app.blaze.di.SdkSingletons keeps the
 * instance). The SDK holds no user token to renew here, so a 401 is given up (null: no retry).
 */
public class ScreenState implements Authenticator {
    public static final ScreenState INSTANCE = new ScreenState();

    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
