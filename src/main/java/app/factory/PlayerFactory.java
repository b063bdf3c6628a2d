package app.factory;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import blaze.models.Config;

import player.PlayerHolder;

/**
 * Creates the story players. Each player pauses at the end of every item (the view model's
 * listener then moves on to the next page) and repeats its item only when the config loops videos.
 */
public final class PlayerFactory {

    public final Context context;

    public PlayerFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public PlayerHolder create(Config config) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setPauseAtEndOfMediaItems(true);
        player.setRepeatMode(config.loopVideos ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        return new PlayerHolder(player);
    }
}
