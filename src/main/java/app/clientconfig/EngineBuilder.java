package app.clientconfig;

import app.engine.EngineConfigBlock;

import app.checks.ObjectHelpers;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

public final class EngineBuilder {
    /**
     * Builds the client config first, then the engine from its engine block; flag is passed into
     * the config block.
     */
    public HttpClient createEngine(boolean flag) {
        EngineConfigBlock configBlock = new EngineConfigBlock(2, flag);
        ObjectHelpers.checkParameterNotNull("engineFactory", OkHttp.INSTANCE);
        // Ktor's HttpClient(factory, block) runs the block on a new config, builds the engine from
        // its engine block and registers a completion handler on the client's job that closes it.
        HttpClient client = HttpClientKt.HttpClient(OkHttp.INSTANCE, configBlock);
        return client;
    }

    /**
     * flag is always false.
     */
    public HttpClient createDefaultEngine() {
        return createEngine(false);
    }
}
