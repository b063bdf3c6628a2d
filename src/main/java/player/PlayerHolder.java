package player;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.events.BooleanEventListener;
import app.playback.events.CompletionEventListener;
import app.playback.events.DirectionEventListener;
import app.playback.events.ErrorEventListener;
import app.playback.events.PlayerStateEventListener;
import app.playback.events.StateEventListener;

import kotlinx.coroutines.Job;

import media.BaseHolder;

/**
 * One story player: the Media3 player the pages play in, created by app.factory.PlayerFactory and
 * shared by the view model (which registers one listener of each kind for the current playable)
 * and the player view holder (which shows it). The view model names it PlayerBinding.
 */
public final class PlayerHolder {

    public final ExoPlayer player;

    /** The listeners' view of {@link #player}: its current item. */
    public final BaseHolder holder;

    /** The buffering-delay job of the player-state listener (see {@link #getPlayerStateJob()}). */
    public Object job;

    public Job loadSourcesJob;

    public CompletionEventListener completionEventListener;
    public BooleanEventListener booleanEventListener;
    public PlayerStateEventListener playerStateEventListener;
    public DirectionEventListener directionEventListener;
    public ErrorEventListener errorEventListener;
    public StateEventListener stateEventListener;

    public PlayerHolder(ExoPlayer player) {
        this.player = player;
        this.holder = new BaseHolder(player);
    }

    /** The player-state listener's pending job; the same field the listener sets as {@link #job}. */
    public Job getPlayerStateJob() {
        return (Job) job;
    }

    public void setPlayerStateJob(Job playerStateJob) {
        this.job = playerStateJob;
    }
}
