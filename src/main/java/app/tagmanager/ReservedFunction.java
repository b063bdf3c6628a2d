/*
 * Provides thirty distinct FunctionId instances with no state of their own. Because the class adds
 * no fields and overrides no equals, each constant is equal only to itself. Code can therefore
 * compare a FunctionId against these constants by identity to pick out a specific entry.
 */
package app.tagmanager;

public final class ReservedFunction implements FunctionId {
    /**
     * Each field is a separate instance created at class initialization; no two fields refer to
     * the same object, so reordering or merging them changes which comparisons match.
     */
    public static final ReservedFunction sentinel01 = new ReservedFunction();
    public static final ReservedFunction sentinel02 = new ReservedFunction();
    public static final ReservedFunction sentinel03 = new ReservedFunction();
    public static final ReservedFunction sentinel04 = new ReservedFunction();
    public static final ReservedFunction sentinel05 = new ReservedFunction();
    public static final ReservedFunction sentinel06 = new ReservedFunction();
    public static final ReservedFunction sentinel07 = new ReservedFunction();
    public static final ReservedFunction sentinel08 = new ReservedFunction();
    public static final ReservedFunction sentinel09 = new ReservedFunction();
    public static final ReservedFunction sentinel10 = new ReservedFunction();
    public static final ReservedFunction sentinel11 = new ReservedFunction();
    public static final ReservedFunction sentinel12 = new ReservedFunction();
    public static final ReservedFunction sentinel13 = new ReservedFunction();
    public static final ReservedFunction sentinel14 = new ReservedFunction();
    public static final ReservedFunction sentinel15 = new ReservedFunction();
    public static final ReservedFunction sentinel16 = new ReservedFunction();
    public static final ReservedFunction sentinel17 = new ReservedFunction();
    public static final ReservedFunction sentinel18 = new ReservedFunction();
    public static final ReservedFunction sentinel19 = new ReservedFunction();
    public static final ReservedFunction sentinel20 = new ReservedFunction();
    public static final ReservedFunction sentinel21 = new ReservedFunction();
    public static final ReservedFunction sentinel22 = new ReservedFunction();
    public static final ReservedFunction sentinel23 = new ReservedFunction();
    public static final ReservedFunction sentinel24 = new ReservedFunction();
    public static final ReservedFunction sentinel25 = new ReservedFunction();
    public static final ReservedFunction sentinel26 = new ReservedFunction();
    public static final ReservedFunction sentinel27 = new ReservedFunction();
    public static final ReservedFunction sentinel28 = new ReservedFunction();
    public static final ReservedFunction sentinel29 = new ReservedFunction();
    /**
     * Adding a constant needs only another field like these, since the class keeps no registry or
     * count of its instances.
     */
    public static final ReservedFunction sentinel30 = new ReservedFunction();
}
