package gestures

/** The gestures that leave the story player's first-time slide. */
interface StoryGestureListener {
    fun onSkip()
    fun onSwipe()
}
