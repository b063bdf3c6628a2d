package app.compose2;

import h1.a_2;

public abstract class MapperConstants {
    /**
     * Built once when the class loads and shared by every reader of this field.
     */
    public static final a_2 defaultStandingsMapper = new a_2(ContentLambda.INSTANCE, false, 1275913024);
}
