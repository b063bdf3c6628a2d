/*
 * Pairs the HTTP services with a story diff callback that is held as the news mapper. Neither
 * argument is null-checked.
 */
package app.auth;

import app.data.remote.HttpServices;
import ui.stories.StoryDiffCallback;

public final class NewsMappers {
    public final HttpServices httpServices;
    public final StoryDiffCallback newsMapper;

    public NewsMappers(HttpServices baseMapper, StoryDiffCallback newsMapper) {
        this.httpServices = baseMapper;
        this.newsMapper = newsMapper;
    }
}
