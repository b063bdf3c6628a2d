/*
 * Holds a fixed, ordered list of event type names, built once during class initialization through
 * ObjectHelpers.listOfElements.
 */
package app.model;

import app.checks.ObjectHelpers;

import java.util.List;

public abstract class EventTypes {
    public static final List<String> types = ObjectHelpers.listOfElements(new String[]{"", "booking", "fixtureperiod_ko", "fixtureperiod_ht", "fixtureperiod_shs", 
            "fixtureperiod_ft", "goal", "penalty", "teamsheet"});
}
