package app.flags;

public abstract class FeatureFlags {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final h1.a_2 defaultFlag = new h1.a_2(LineupSectionContent.defaultInstance, false, 97722795);
}
