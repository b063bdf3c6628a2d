package caching

import app.models.VideoPreloadItem
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import stories.model.PageModel
import stories.model.RenditionsModel

/**
 * The media cache entry of a story page: a video page's first rendition, cached from its start;
 * null for an image page or a page without a rendition.
 */
fun PageModel.mapToMediaCacheEntry(): VideoPreloadItem? {
    if (baseLayer.type != BaseLayerType.VIDEO) return null
    val url = (baseLayer.content.renditions?.firstOrNull() as? RenditionsModel)?.url ?: return null
    return VideoPreloadItem(url, 0.0)
}
