package types;

/**
 * What a session authentication yields (app.network.AuthSessionManager.authenticate): the stored
 * access token and the server's response, either or both null when the step failed or sent nothing.
 */
public final class AltIdPair {
    /** The access token stored after the refresh (null when none is stored). */
    public final String result;
    /** The user-management response (a retrofit2.Response), or null when no call was made. */
    public final Object data;

    public AltIdPair(String result, Object data) {
        this.result = result;
        this.data = data;
    }
}
