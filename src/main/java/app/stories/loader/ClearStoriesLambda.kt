/*
 * Removes the stored stories for the view model's widget through the repository.
 */
package app.stories.loader

internal class ClearStoriesLambda(private val viewModel: StoryWidgetViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.repository.clearWidgetStories(viewModel.widgetId)
    }
}
