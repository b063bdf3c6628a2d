/*
 * Creates MainActivity through Robolectric without running its lifecycle and calls handleIntent
 * directly with view intents. It then reads the activity MainActivity tried to start from the
 * shadow's queue of started intents.
 */
package com.drametor.spl.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article deep link: MainActivity opens spl://article/<id> as ArticleActivity with the id as its "article_id". */
@RunWith(RobolectricTestRunner::class)
class ArticleDeepLinkTest {
    @Test
    fun articleLinkStartsArticleActivityWithItsId() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()

        activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("spl://article/2003")))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.drametor.spl.article.ArticleActivity", next.component?.className)
        assertEquals(2003L, next.getLongExtra("article_id", -1L))
        // Only the id is passed on; the link's URI is not set as the started intent's data.
        assertEquals(null, next.data)
    }

    @Test
    fun linksWithoutAnIdOpenNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()

        activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("spl://article/latest")))
        activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("spl://match")))

        // nextStartedActivity takes the queue's next entry, so null here means neither intent
        // started anything.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
