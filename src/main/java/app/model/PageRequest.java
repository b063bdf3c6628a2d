package app.model;

/** Page sizes the league API is asked for. */
public enum PageRequest {
    STANDARD(1000),
    TEAMS(100);

    public final int size;

    PageRequest(int size) {
        this.size = size;
    }
}
