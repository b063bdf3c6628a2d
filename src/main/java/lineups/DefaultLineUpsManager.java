/*
 * Holds one shared manager entity built once at class load; mask 5 blanks its headshot and crest
 * URLs.
 */
package lineups;

import staff.StaffRole;

public abstract class DefaultLineUpsManager {
    public static final LineUpsManagerUiEntity defaultManager;

    static {
        LineUpsManagerUiEntity lineUpsManagerUiEntity = LineUpsManagerUiEntity.empty;
        StaffRole staffRole = StaffRole.MANAGER;
        defaultManager = new LineUpsManagerUiEntity("John Doe", "England", "Manager", 5);
    }
}
