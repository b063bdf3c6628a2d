package blaze.stories

import stories.model.PageModel
import stories.model.RenditionsModel

/** The rendition a story page plays (the first of its base layer's content), or null when it has none. */
fun PageModel.getBounds(): RenditionsModel? = baseLayer.content.renditions?.firstOrNull() as? RenditionsModel
