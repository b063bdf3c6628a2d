/*
 * Creates one composition local when the class loads, from ContentModel.provides over
 * getMainNavController().
 */
package app.navigation.locals;

import app.compose.ContentModel;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ScoreQuery {
    public static final ProvidableCompositionLocal query = ContentModel.provides(MissingLocalProvider.INSTANCE.getMainNavController());
}
