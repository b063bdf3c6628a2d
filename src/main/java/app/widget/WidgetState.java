package app.widget;

/**
 * State of a stories or moments widget's load: idle, loading, loaded or failed.
 */
public abstract class WidgetState {
}
