package app.navigation.locals;

import app.compose.ContentModel;

import z0.q0_2;

public abstract class FixtureQuery {
    /**
     * Built once when the class loads; every reader shares this value.
     */
    public static final q0_2 query = ContentModel.provides(MissingLocalProvider.parentActivity);
}
