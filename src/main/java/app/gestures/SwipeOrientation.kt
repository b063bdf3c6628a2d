package app.gestures

/**
 * The axis a player pager pages along, which its swipe gestures are read against: stories page
 * sideways (HORIZONTAL), moments up and down (VERTICAL).
 */
enum class SwipeOrientation {
    HORIZONTAL,
    VERTICAL,
}
