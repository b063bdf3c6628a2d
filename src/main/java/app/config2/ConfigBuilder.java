/*
 * Collects per-plugin client setup. Each register call stores the plugin's configure function
 * under the plugin's key. It also records a ListItemsProvider for that key, while cacheEnabled and
 * retainState start true and verbose copies the StoriesLoadLambda default.
 */
package app.config2;

import app.more.ListItemsProvider;
import chain.ChainedConfigure;
import client.plugins.ClientPlugin;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import stories.StoriesLoadLambda;

public final class ConfigBuilder {

    public final LinkedHashMap registrations = new LinkedHashMap();

    public final LinkedHashMap configurations = new LinkedHashMap();

    public final LinkedHashMap interceptors = new LinkedHashMap();

    public final ConfigStore defaults = ConfigStore.DEFAULT_INSTANCE;

    public boolean cacheEnabled = true;

    public boolean retainState = true;

    public boolean verbose;

    public boolean initialized;

    public ConfigBuilder() {
        this.verbose = StoriesLoadLambda.DEFAULT_VERBOSE;
    }

    public final void register(ClientPlugin clientPlugin, Function1 configure) {
        LinkedHashMap configurations = this.configurations;
        // The earlier function is read before the put, so a second register for the same key
        // chains onto the first; on a key's first call that earlier value is null.
        configurations.put(clientPlugin.getKey(), new ChainedConfigure((Function1)configurations.get(clientPlugin.getKey()), configure, 4));
        Map registrations = this.registrations;
        // Only the first registration for a key creates a provider; later calls leave it in place.
        if (!registrations.containsKey(clientPlugin.getKey())) {
            registrations.put(clientPlugin.getKey(), new ListItemsProvider(clientPlugin, 12));
        }
    }
}
