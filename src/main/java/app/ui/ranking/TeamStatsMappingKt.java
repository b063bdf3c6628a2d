/*
 * Maps a ranked team stat to a TeamStatsRowUiEntity. The rank and value become text, and the crest
 * URL comes from the team's altIds.opta id. The page URL is built from the club id, a slug of the
 * team name and a language taken from the device's default locale.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;
import app.matchui.UiUtils;
import app.player.compose.ComponentsKt;
import app.stats.RankedTeamStatEntity;
import app.model.team.TeamEntity;
import urls.UrlBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class TeamStatsMappingKt {
    // Sample row; the instance is discarded.
    static {
        // Mask 16 sets only the pageUrl bit, so pageUrl becomes empty and the other four values
        // are kept.
        new TeamStatsRowUiEntity("1", "", "Al Nasr", "10", 16);
    }

    public static final TeamStatsRowUiEntity toTeamStatsRowUiEntity(RankedTeamStatEntity rankedTeamStatEntity, UrlBuilder urlProvider) {
        ObjectHelpers.checkParameterNotNull("<this>", rankedTeamStatEntity);
        ObjectHelpers.checkParameterNotNull("urlProvider", urlProvider);
        String rank = String.valueOf(rankedTeamStatEntity.rank);
        TeamEntity owner = rankedTeamStatEntity.owner;
        String crestUrl = UrlBuilder.clubLogoUrl(urlProvider, owner.altIds.opta);
        String name = owner.name;
        Locale locale = Locale.ENGLISH;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        // This uses the same pattern and English symbols as the player mapper, so 10.0 formats as
        // "10" and 2.75 as "2.75".
        String total = new DecimalFormat("#,###.##", symbols).format(Float.valueOf(rankedTeamStatEntity.value));
        ObjectHelpers.checkNotNullValue("format(...)", total);
        // The page URL uses club.id, which is a different id from the altIds one used for the
        // crest.
        String id = String.valueOf(owner.club.id);
        String slugify = ComponentsKt.slugify(owner.name);
        Locale defaultLocale = Locale.getDefault();
        ObjectHelpers.checkNotNullValue("getDefault(...)", defaultLocale);
        String pageUrl = urlProvider.teamDataUrl(id, slugify, UiUtils.toLanguageEnum(defaultLocale));
        return new TeamStatsRowUiEntity(rank, crestUrl, name, total, pageUrl);
    }
}
