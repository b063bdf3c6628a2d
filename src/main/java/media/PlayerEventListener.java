package media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * A Media3 player listener under the names the story player's listeners use: each Media3 callback
 * is handed on to the matching method, which does nothing unless a listener overrides it.
 */
public interface PlayerEventListener extends Player.Listener {

    /** The first video frame was rendered: the page's media is loaded. */
    default void onCompleted() {
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    /** The player moved to another item; storyEvent is Media3's transition reason. */
    default void onDirectionChanged(ActiveItem activeItem, int storyEvent) {
    }

    default void onError(PlaybackException error) {
    }

    /** playerState is Media3's Player.STATE_* value. */
    default void onPlayerState(int playerState) {
    }

    /** state is Media3's play-when-ready change reason (5: the item played to its end). */
    default void onPlaybackState(int state, boolean isReadyToPlay) {
    }

    @Override
    default void onRenderedFirstFrame() {
        onCompleted();
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onPlayingChanged(isPlaying);
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        onDirectionChanged(ActiveItem.of(mediaItem), reason);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        onError(error);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        onPlayerState(playbackState);
    }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        onPlaybackState(reason, playWhenReady);
    }
}
