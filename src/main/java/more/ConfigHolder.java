package more;

import h1.a_2;

public abstract class ConfigHolder {

    /**
     * Shared configs created once at class load. Both pass false as the second argument.
     */
    public static final a_2 primaryConfig = new a_2(ConfigSource.PRIMARY, false, 688526586);
    public static final a_2 secondaryConfig = new a_2(ConfigSource.SECONDARY, false, -1801745231);
}
