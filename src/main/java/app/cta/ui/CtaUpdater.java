package app.cta.ui;

import android.view.ViewGroup;
import android.widget.Button;

import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCtaTheme;

import ui.binding.MomentsViewBinding;

/**
 * Runs once before the moment page's next draw (the holder adds it with OneShotPreDrawListener):
 * gives the CTA button the width and height its theme sets (null keeps the layout's size).
 * kind is the caller's tag (21: the moment page's CTA).
 */
public final class CtaUpdater implements Runnable {
    public final int kind;
    public final MomentsViewBinding binding;
    public final MomentPlayerItemCtaTheme theme;

    public CtaUpdater(int kind, MomentsViewBinding binding, MomentPlayerItemCtaTheme theme) {
        this.kind = kind;
        this.binding = binding;
        this.theme = theme;
    }

    @Override
    public void run() {
        Button cta = binding.momentsCta;
        ViewGroup.LayoutParams params = cta.getLayoutParams();
        if (params == null || theme == null) {
            return;
        }
        boolean changed = false;
        if (theme.getWidth() != null) {
            params.width = theme.getWidth();
            changed = true;
        }
        if (theme.getHeight() != null) {
            params.height = theme.getHeight();
            changed = true;
        }
        if (changed) {
            cta.setLayoutParams(params);
        }
    }
}
