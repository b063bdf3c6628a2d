package staff;

/**
 * Role of a team official in a line-up (lineups.DefaultLineUpsManager's placeholder manager).
 */
public enum StaffRole {
    MANAGER
}
