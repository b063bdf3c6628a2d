/*
 * Provides sampleTeam, a preview team with an empty crest URL and the default team colour
 * resource.
 */
package peltavio.model;

import com.drametor.spl.R;

public abstract class TeamPreviews {
    public static final RailEventTeamUiEntity sampleTeam = new RailEventTeamUiEntity("", R.color.default_team_colour);
}
