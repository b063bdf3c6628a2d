package app.images

import android.content.Context
import coil.Coil
import coil.request.ImageRequest

/** Warms the image cache ahead of the player: each url is fetched once through the app's Coil loader. */
object ImagePreloader {
    fun preload(urls: List<String>, context: Context?) {
        if (context == null) return
        val loader = Coil.imageLoader(context)
        for (url in urls) {
            if (url.isBlank()) continue
            loader.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }
}
