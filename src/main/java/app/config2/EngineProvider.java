/*
 * Supplies a Ktor HttpClientEngine through its one factory method.
 */
package app.config2;

import io.ktor.client.engine.HttpClientEngine;

public interface EngineProvider {
    HttpClientEngine createEngine();
}
