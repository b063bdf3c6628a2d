package ui;

/** Injects SplApplication; the singleton component implements it. */
public interface ApplicationInjector {
}
