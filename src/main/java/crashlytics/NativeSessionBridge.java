/*
 * Crashlytics native component that forwards setting queries to a delegate held in an
 * AtomicReference. It defers native session opens by registering tasks with the event registry.
 * Until a delegate is present, getSetting returns one shared empty result and both boolean queries
 * return false. The constructor registers an OpenSessionTask carrying this bridge, and each
 * openNativeSession call registers a NativeOpenSession. Both depend on the host also being a
 * Registrar, because it is cast to one.
 */
package crashlytics;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import app.player.compose.SessionSettings;
import app.spl.lambdas.OpenSessionTask;
import app.state.StringFormat;

import registry.Registrar;

import sessions.NativeOpenSession;

import results.NoOpResult;

import events.EventRegistry;

public final class NativeSessionBridge implements NativeComponent {

    /**
     * One shared instance is returned for every query made while no delegate is present.
     */
    public static final NoOpResult emptyResult = new NoOpResult();
    public final EventRegistry host;
    /**
     * Starts as null. Each query reads it exactly once, so a single call sees either the old
     * delegate or the new one, never a mix.
     */
    public final AtomicReference delegateRef;

    public NativeSessionBridge(final EventRegistry host) {
        super();
        this.host = host;
        delegateRef = new AtomicReference(null);
        final OpenSessionTask caller = new OpenSessionTask(this, 28);
        // A host that is not a Registrar makes construction fail with ClassCastException.
        final Registrar registrar = (Registrar)host;
        registrar.register(caller);
    }

    @Override
    public NoOpResult getSetting(final String key) {
        // Forward to the delegate once one has been set
        final NativeComponent delegate = (NativeComponent)delegateRef.get();
        if (delegate == null) {
            return emptyResult;
        }
        // The delegate is cast to NativeSessionBridge, so it must be that concrete class even
        // though it is typed as NativeComponent.
        return ((NativeSessionBridge)delegate).getSetting(key);
    }

    @Override
    public boolean hasSetting(final String key) {
        // Forward to the delegate once one has been set
        final NativeComponent delegate = (NativeComponent)delegateRef.get();
        if (delegate == null) {
            return false;
        }
        return ((NativeSessionBridge)delegate).hasSetting(key);
    }

    
    public final boolean isReady() {
        // Forward to the delegate once one has been set
        final NativeComponent delegate = (NativeComponent)delegateRef.get();
        if (delegate == null)
            return false;
        return ((NativeSessionBridge)delegate).isReady();
    }

    @Override
    public void openNativeSession(
            final String sessionId,
            final String sessionName,
            final long timestamp,
            final SessionSettings settings) {
        // Defer opening the native session through the registry
        final String message = StringFormat.concat("Deferring native open session: ", sessionId);
        // This checks the platform log level directly rather than going through CrashLogger, so
        // only the tag's verbose setting decides whether the message is written.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
           Log.v("FirebaseCrashlytics", message, null);
        }
        // The session is not opened here. Its arguments are packaged into a task that the registry
        // runs later.
        final NativeOpenSession caller = new NativeOpenSession(sessionId, sessionName, timestamp, settings, 3);
        final Registrar registrar = (Registrar)host;
        registrar.register(caller);
    }
}
