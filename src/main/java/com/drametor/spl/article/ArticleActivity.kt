package com.drametor.spl.article

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import app.navigation.IntentFactory
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.theme.AppTheme
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import content.ArticleDetailsScreen
import dagger.hilt.internal.GeneratedComponentManager
import ui.FeatureModule
import ui.AppComponent
import ui.ViewModelCBuilder
import ui.ViewModelCImpl

/**
 * Shows one article, the "article_id" extra that MainActivity's article deep link passes. It is
 * no Hilt entry point: its view model comes from the application's component, with the id as the
 * "article_id" argument that the view model reads.
 */
class ArticleActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val articleId = intent.getLongExtra("article_id", -1L)
        val singletonImpl = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val viewModel = ViewModelProvider(this, viewModelFactory {
            initializer {
                val component = ViewModelCBuilder(singletonImpl, FeatureModule(singletonImpl))
                    .savedStateHandle(SavedStateHandle(mapOf("article_id" to articleId.toString())))
                    .build() as ViewModelCImpl
                component.articleDetails.get() as ArticleDetailsViewModel
            }
        })[ArticleDetailsViewModel::class.java]
        // Back (the view model's NavigateBack pops this controller) closes the activity; the share
        // chooser starts from it through the IntentFactory.
        val navController = object : NavHostController(this@ArticleActivity) {
            override fun popBackStack(): Boolean {
                finish()
                return true
            }
        }
        setContent {
            // What app.ui.screens.ScreenContentLambda's kind 4 renders (ContentScreens.articleDetailsScreen).
            AppTheme {
                CompositionLocalProvider(ScoreQuery.query provides navController, SquadQueries.secondary provides IntentFactory(this)) {
                    ArticleDetailsScreen(viewModel)
                }
            }
        }
    }
}
