/*
 * A WidgetState subtype that declares no fields or methods of its own.
 */
package app.widget;

public final class LoadingState extends WidgetState {
}
