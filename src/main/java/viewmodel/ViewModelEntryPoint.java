/*
 * An empty marker type by which RoutingViewModelFactory.c unwraps an activity's component.
 */
package viewmodel;

interface ViewModelEntryPoint {}
