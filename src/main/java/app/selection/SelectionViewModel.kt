package app.selection

/**
 * A widget's view model that shows one entry of a repository whose update stream names the
 * entries that changed: only updates equal to [selectedKey] concern it.
 * The stories widget's view model (app.stories.loader.StoryWidgetViewModel, through
 * app.widget.WidgetDataSourceBase: selectedKey() = widgetId) is the one collected that way.
 */
interface SelectionViewModel {
    fun selectedKey(): String?
}
