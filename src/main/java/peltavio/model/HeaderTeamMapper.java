/*
 * Builds the header model for one side of a fixture from its team entity. The model takes the
 * name, club abbreviation, score, crest URL, team page URL and a primary colour from remote
 * config.
 */
package peltavio.model;

import app.catalog.model.Environment;

import app.checks.ObjectHelpers;

import com.drametor.spl.R;

import app.config3.RemoteConfigProvider;
import app.config3.RemoteConfig;

import app.entity.ClubEntity;
import app.entity.FixtureTeamEntity;

import app.player.compose.ComponentsKt;

import java.util.Locale;

import app.matchui.UiUtils;

import app.model.team.TeamEntity;

import urls.UrlBuilder;

public abstract class HeaderTeamMapper {
    static {
        new HeaderTeamUiEntity("Team name", "TMN", 56);
    }

    public static final HeaderTeamUiEntity toTeamUiEntity(FixtureTeamEntity fixtureTeam, Environment environment, UrlBuilder urlBuilder, RemoteConfigProvider configProvider) {
        ObjectHelpers.checkParameterNotNull("<this>", fixtureTeam);
        Object defaultTeam = HeaderTeamUiEntity.DEFAULT;
        TeamEntity team = fixtureTeam.team;
        String name = team.name;
        ClubEntity club = team.club;
        String abbr = club.abbr;
        int score = fixtureTeam.score;
        // The crest URL comes from the team's opta alternate id. The page URL uses the club id, a
        // slug of the team name and the device's default locale converted by
        // UiUtils.toLanguageEnum.
        String crestUrl = UrlBuilder.clubLogoUrl(urlBuilder, team.altIds.opta);
        String clubId = String.valueOf(club.id);
        String slug = ComponentsKt.slugify(team.name);
        Locale locale = Locale.getDefault();
        ObjectHelpers.checkNotNullValue("getDefault(...)", locale);
        String pageUrl = urlBuilder.teamDataUrl(clubId, slug, UiUtils.toLanguageEnum(locale));
        // Colours are looked up by the club id as a string in the map for the given environment,
        // and configProvider must be a RemoteConfig. A missing entry falls back to the
        // R.color.default_team_colour resource id.
        Integer color = (Integer) ((RemoteConfig) configProvider).getTeamColors(environment).get(String.valueOf(club.id));
        int primaryColor = color != null ? color.intValue() : R.color.default_team_colour;
        return new HeaderTeamUiEntity(name, abbr, score, crestUrl, pageUrl, primaryColor);
    }
}
