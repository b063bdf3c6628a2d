package app.clientconfig;

import app.engine.EngineConfigBlock;
import app.more.ListItemsProvider;

import app.checks.w1_2;

import app.config2.g_2;
import app.config2.i_2;

import app.network3.j_2;

import uq.j1_2;
import uq.k1_2;

public final class EngineBuilder {
    /**
     * Builds the client config first, then the engine from its engine block; flag is passed into
     * the config block.
     */
    public static mo.e_2 createEngine(boolean flag) {
        EngineConfigBlock configBlock = new EngineConfigBlock(2, flag);
        w1_2.B("engineFactory", i_2.b);
        g_2 clientConfig = new g_2();
        configBlock.invoke(clientConfig);
        mo.b_2 engineBlock = clientConfig.d;
        w1_2.B("block", engineBlock);
        Object engineField = j_2.k;
        qo.c_2 engineConfig = new qo.c_2();
        engineBlock.invoke(engineConfig);
        j_2 engine = new j_2(engineConfig);
        mo.e_2 client = new mo.e_2(engine, clientConfig);
        // Registers a completion handler on the client's job
        j1_2 jobKey = j1_2.b;
        cq.i_2 jobElement = client.e.get(jobKey);
        w1_2.y(jobElement);
        ((k1_2) jobElement).c0(new ListItemsProvider(engine, 13));
        return client;
    }

    /**
     * Calling getClass throws NullPointerException when builder is null; the builder is otherwise
     * unused and flag is always false.
     */
    public static mo.e_2 createDefaultEngine(EngineBuilder builder) {
        builder.getClass();
        return createEngine(false);
    }
}
