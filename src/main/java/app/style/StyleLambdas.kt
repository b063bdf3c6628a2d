package app.style

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import articlelist.ArticlesListScreens
import common.CommonUi
import content.ContentScreens

/** The home graph's destination bodies: the home feed, the articles list and an article's details. */
object StyleLambdas {
    @JvmField
    val styleContent = DestinationContent { CommonUi.homeScreen(hiltViewModel(), currentComposer, 0, 0) }

    @JvmField
    val firstStyleContent = DestinationContent { ArticlesListScreens.articlesListScreen(hiltViewModel(), currentComposer, 0, 0) }

    @JvmField
    val secondStyleContent = DestinationContent { ContentScreens.articleDetailsScreen(hiltViewModel(), currentComposer, 0, 0) }
}
