package coroutines;

/** Gives the text of a string resource, formatted with the arguments. */
public interface StringResource {
   String formatString(int resId, Object... args);
}
