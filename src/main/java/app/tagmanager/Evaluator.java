package app.tagmanager;

import runtime.Context2;

/**
 * A function that can be evaluated on arguments.
 */
public interface Evaluator {
    /**
     * Evaluates a function on the given arguments.
     *
     * @param context A reference to the current context.
     * @param args    The arguments.
     * @return The result.
     */
    public TypeValue evaluate(Context2 context, TypeValue... args);
}
