package com.drametor.spl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.lambdas.DispatchingLambda
import javax.inject.Inject
import ui.HiltActivity
import urls.UrlBuilder

/**
 * The launcher: shows the splash, whose view model checks onboarding after a short hold and then
 * opens onboarding or MainActivity (with any deep link it was started with).
 */
class SplashActivity : HiltActivity(0) {

    @Inject
    lateinit var urlProvider: UrlBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DispatchingLambda(this, 12).invoke(currentComposer, 0)
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
