package app.moments.listener

/**
 * What a moments page holder is given to report back to: the moments player fragment, which
 * implements it. PlayerAdapter's moments constructor takes it; the holder's click and seek
 * listeners cast it back to the fragment, so it declares no members of its own.
 */
interface MomentPlayerListener
