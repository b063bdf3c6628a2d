package app.garremex;

public abstract class ButtonStyles {
    /**
     * All four styles are built once at class load and shared by every use.
     */
    public static final h1.a_2 headingStyle = new h1.a_2(FantasyDefaults.HEADING, false, 1033571250);
    public static final h1.a_2 subheadingStyle = new h1.a_2(FantasyDefaults.SUBHEADING, false, -466823127);
    public static final h1.a_2 captionStyle = new h1.a_2(FantasyDefaults.CAPTION, false, -830731890);
    public static final h1.a_2 bodyStyle = new h1.a_2(FantasyDefaults.BODY, false, 1195769611);
}
