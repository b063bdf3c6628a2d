/*
 * Inflates the player layout, whose root must be a media3 PlayerView, and keeps that view as both
 * player view and container. displayType selects which cast getRoot applies to the container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.drametor.spl.R;

import core.RootViewProvider;

public final class PlayerViewBinding implements RootViewProvider {

    public final int displayType;

    public final ViewGroup playerContainer;

    public final View playerView;

    public PlayerViewBinding(int displayType, View playerView, ViewGroup playerContainer) {
        this.displayType = displayType;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }

    @Override
    public final View getRoot() {
        // Type 0 has a ConstraintLayout root; any other type uses the PlayerView itself.
        switch (displayType) {
            case 0: {
                return (ConstraintLayout) playerContainer;
            }
        }
        return (PlayerView) playerContainer;
    }

    public static PlayerViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root's XML layout params are not applied, and the view
        // stays detached until the caller adds it somewhere.
        View root = inflater.inflate(R.layout.blaze_layout_player_view, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        PlayerView view = (PlayerView) root;
        // Type 1 sends getRoot down the PlayerView branch. The same view fills both fields, so
        // getRoot and playerView return one object.
        return new PlayerViewBinding(1, view, view);
    }
}
