package app.navigation.locals;

import app.compose.ContentModel;

import z0.q0_2;

public abstract class SquadQueries {
    /**
     * Three values built once at class load, one for each navigator.
     */
    public static final q0_2 primary = ContentModel.provides(MissingLocalProvider.featureNavigator);
    public static final q0_2 secondary = ContentModel.provides(MissingLocalProvider.intentNavigator);
    public static final q0_2 tertiary = ContentModel.provides(MissingLocalProvider.webViewNavigator);
}
