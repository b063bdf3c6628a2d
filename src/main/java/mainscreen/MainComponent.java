package mainscreen;

/** Injects MainActivity; the activity component implements it. */
public interface MainComponent {
}
