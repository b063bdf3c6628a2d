package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.catalog.model.ArticleEntity
import app.catalog.model.BioEntity
import app.catalog.model.ContentEntity
import app.catalog.model.PhotoEntity
import app.catalog.model.PlaylistEntity
import app.catalog.model.PromoEntity
import app.catalog.model.RelatedEntity
import app.catalog.model.VideoEntity
import app.flow.ArticleDetailsState
import app.flow.BackClick
import app.flow.EffectHandler
import app.flow.ShareClick
import app.flow.ToolbarIconLambda
import app.navigation.IntentFactory
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.routes.ArticleDetailsRoute
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import common.ContentImage
import common.NavigationTopBar

/**
 * One article: the navigation top bar (back), a share action (the first commit's share icon), the title,
 * subtitle, author and text (the description: the article entity keeps no body), its image, and its related
 * content as rows (a related article opens its own details). The view model's effects go to the first commit's article effect handler
 * (EffectHandler kind 0: NavigateBack pops the NavController of ScoreQuery.query, ShareArticle
 * starts a share chooser through the IntentFactory of SquadQueries.secondary).
 */
@Composable
fun ArticleDetailsScreen(viewModel: ArticleDetailsViewModel) {
    val navController = ScoreQuery.query.current as NavHostController
    val intentFactory = SquadQueries.secondary.current as IntentFactory
    LaunchedEffect(viewModel) {
        val handler = EffectHandler(navController, intentFactory, 0)
        viewModel.actionsFlow.collect { effect -> handler(this, effect) }
    }
    val state by viewModel.stateFlow.collectAsState()
    val details = state as ArticleDetailsState
    Column(Modifier.fillMaxSize()) {
        NavigationTopBar { viewModel.sendAction(BackClick.INSTANCE) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The first commit's share icon (app.flow.ToolbarIconLambda kind 0).
            IconButton(onClick = { viewModel.sendAction(ShareClick.INSTANCE) }, modifier = Modifier.semantics { contentDescription = "Share" }) {
                ToolbarIconLambda.SHARE.invoke()
            }
            // A NavController without the articles graph (ArticleActivity's) cannot open a related article.
            ArticleState(details) { id -> runCatching { navController.navigate(ArticleDetailsRoute(id.toString()).route) } }
        }
    }
}

@Composable
private fun ArticleState(details: ArticleDetailsState, onRelatedArticle: (Long) -> Unit) {
    val article = details.article
    when {
        details.isLoading -> Text("Loading…")
        details.error != null -> Text(details.error.toString())
        article != null -> ArticleBody(article, onRelatedArticle)
    }
}

@Composable
private fun ArticleBody(article: ArticleEntity, onRelatedArticle: (Long) -> Unit) {
    Text(article.title, style = MaterialTheme.typography.headlineSmall)
    article.subtitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
    article.author?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
    // The article's image (the stand-in's /images/...), loaded as the home feed's are.
    ContentImage(article.imageUrl, null, Modifier.fillMaxWidth().height(180.dp).padding(top = 8.dp))
    article.description?.let { Text(it, Modifier.padding(top = 8.dp)) }
    // The content mapper maps the related items to links (RelatedEntity: id, label, type); content entities are kept too.
    val related = article.related2.orEmpty().filter { it is ContentEntity || it is RelatedEntity }
    if (related.isNotEmpty()) {
        Text("Related", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
        related.forEach { item ->
            val articleId = (item as? ArticleEntity)?.id ?: (item as? RelatedEntity)?.takeIf { it.type == "text" }?.id
            val onClick = if (articleId != null) Modifier.clickable { onRelatedArticle(articleId) } else Modifier
            Row(onClick.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(if (item is RelatedEntity) item.label else relatedTitle(item as ContentEntity), Modifier.weight(1f))
                // A related link of another kind (a video, a gallery) names its kind; it has no destination here.
                (item as? RelatedEntity)?.type?.takeIf { it != "text" && it.isNotEmpty() }?.let {
                    Text(it.replaceFirstChar(Char::uppercase), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/** The title of a related item: each content kind keeps its own title field. */
private fun relatedTitle(item: ContentEntity): String = when (item) {
    is ArticleEntity -> item.title
    is VideoEntity -> item.title
    is PhotoEntity -> item.title
    is PlaylistEntity -> item.title
    is PromoEntity -> item.title
    is BioEntity -> item.title
    else -> null
} ?: ""
