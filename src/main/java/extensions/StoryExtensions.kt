package extensions

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * Whether every page of the story was seen (read); pages that ignore the read status don't count.
 * A story without pages is not viewed.
 */
fun StoryModel.allStoriesViewed(): Boolean =
    pages.isNotEmpty() && pages.all { it.ignoreReadStatusForStory || it.isRead == true }
