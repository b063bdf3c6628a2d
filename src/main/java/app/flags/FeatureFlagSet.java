package app.flags;

public abstract class FeatureFlagSet {

    public static final h1.a_2 flagTwo;
    public static final h1.a_2 flagThree;
    public static final h1.a_2 flagFour;
    public static final h1.a_2 flagFive;
    public static final h1.a_2 flagOne;
    public static final h1.a_2 flagSeven;
    public static final h1.a_2 flagSix;
    public static final h1.a_2 flagEight;

    static {

        // All eight are created once when the class first loads. Each wraps a LineupItemContent or
        // LineupSectionContent instance with false, and the fields are assigned in numbered order,
        // not declaration order.
        flagOne = new h1.a_2(LineupItemContent.defaultInstance, false, -1168976429);
        flagTwo = new h1.a_2(LineupSectionContent.substitutesInstance, false, 1146581741);
        flagThree = new h1.a_2(LineupItemContent.compactInstance, false, 787184942);
        flagFour = new h1.a_2(LineupSectionContent.managerInstance, false, 382626548);
        flagFive = new h1.a_2(LineupItemContent.notReleasedInstance, false, 1622087442);
        flagSix = new h1.a_2(LineupItemContent.spacedInstance, false, 1295659721);
        flagSeven = new h1.a_2(LineupItemContent.wideInstance, false, 334034506);
        flagEight = new h1.a_2(LineupSectionContent.substitutesAltInstance, false, -1237716180);
    }

}
