package repo;

/** Where the app reads which environment (development, test or production) it talks to. */
public interface EnvironmentRepo {
}
