package app.garremex;

import app.update.state.Event;

/**
 * Common supertype for match centre events; concrete actions are singletons or value types.
 */
public abstract class GarreMexAction implements Event {

    /** The screen is showing again: polling resumes. */
    public static final class OnResume extends GarreMexAction { }

    /** The screen stopped showing: polling stops. */
    public static final class OnPause extends GarreMexAction { }

    /** Load the match again after an error. */
    public static final class Retry extends GarreMexAction { }

    public static final class BackClicked extends GarreMexAction { }

    public static final class CollapseHeader extends GarreMexAction { }

    public static final class ExpandHeader extends GarreMexAction { }

    public static final class ToggleHeader extends GarreMexAction { }

    /** Load the timeline's page [page] (zero-based). */
    public static final class LoadMoreTimeline extends GarreMexAction {
        public final int page;

        public LoadMoreTimeline(int page) {
            this.page = page;
        }
    }

    /** An article of the related content was tapped. */
    public static final class ArticleClicked extends GarreMexAction {
        public final Object content;

        public ArticleClicked(Object content) {
            this.content = content;
        }
    }

    /** A video of the related content was tapped. */
    public static final class VideoClicked extends GarreMexAction {
        public final Object content;

        public VideoClicked(Object content) {
            this.content = content;
        }
    }

    /** A player (line-ups or timeline) was tapped. */
    public static final class PlayerClicked extends GarreMexAction {
        public final long playerId;

        public PlayerClicked(long playerId) {
            this.playerId = playerId;
        }
    }
}
