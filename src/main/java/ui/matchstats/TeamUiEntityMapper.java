/*
 * Builds a StatsTeamUiEntity for one fixture side from its team's club data, a club logo URL and a
 * remote-config colour lookup; defaultTeam is a fixed fallback entity.
 */
package ui.matchstats;

import app.catalog.model.Environment;
import app.checks.ObjectHelpers;
import app.config3.RemoteConfig;
import app.config3.RemoteConfigProvider;
import app.entity.FixtureTeamEntity;
import app.model.team.TeamEntity;
import com.drametor.spl.R;
import urls.UrlBuilder;

public abstract class TeamUiEntityMapper {
    public static final StatsTeamUiEntity defaultTeam = new StatsTeamUiEntity("ABC", R.color.default_team_colour, "");

    public static final StatsTeamUiEntity fromTeam(FixtureTeamEntity fixtureTeamEntity, Environment environment, UrlBuilder urlBuilder, RemoteConfigProvider remoteConfigProvider) {
        ObjectHelpers.checkParameterNotNull("<this>", fixtureTeamEntity);
        ObjectHelpers.checkParameterNotNull("urlProvider", urlBuilder);
        ObjectHelpers.checkParameterNotNull("remoteConfigProvider", remoteConfigProvider);
        TeamEntity teamEntity = fixtureTeamEntity.team;
        String str = teamEntity.club.name;
        // The crest URL is built from the team's opta alternate id, while the abbr slot receives
        // the club name.
        String url = UrlBuilder.clubLogoUrl(urlBuilder, teamEntity.altIds.opta);
        // Team colour from remote config, falling back to the default colour
        Integer num = (Integer) ((RemoteConfig) remoteConfigProvider).getTeamColors(environment).get(String.valueOf(teamEntity.club.id));
        // The provider is cast to RemoteConfig, so any other implementation throws
        // ClassCastException. The lookup key is the club id written as a decimal string, so id 7
        // looks up "7".
        return new StatsTeamUiEntity(str, num != null ? num.intValue() : R.color.default_team_colour, url);
    }
}
