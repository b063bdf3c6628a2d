package app.fantasy;

import h1.a_2;

public abstract class FantasyStateHolder {
    /**
     * Built once at class load around the shared BottomNavFantasyContent instance.
     */
    public static final a_2 holder;

    static {
        BottomNavFantasyContent content = BottomNavFantasyContent.instance;
        holder = new a_2(content, false, -1405561751);
    }
}
