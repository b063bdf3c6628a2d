/*
 * An empty subtype of ViewModelEntryPoint that adds no members of its own.
 */
package viewmodel;

public interface ViewModelEntryPointExtension extends ViewModelEntryPoint {}
