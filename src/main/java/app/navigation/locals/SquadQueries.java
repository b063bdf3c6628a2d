/*
 * Builds three composition locals at class load, each from ContentModel.provides applied to one
 * MissingLocalProvider getter: the feature navigator, the intent navigator and the web view
 * navigator, in that order.
 */
package app.navigation.locals;

import app.compose.ContentModel;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SquadQueries {
    public static final ProvidableCompositionLocal primary = ContentModel.provides(MissingLocalProvider.INSTANCE.getFeatureNavigator());
    public static final ProvidableCompositionLocal secondary = ContentModel.provides(MissingLocalProvider.INSTANCE.getIntentNavigator());
    public static final ProvidableCompositionLocal tertiary = ContentModel.provides(MissingLocalProvider.INSTANCE.getWebViewNavigator());
}
