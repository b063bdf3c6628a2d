/*
 * Maps a ranked player stat to a PlayerStatsRowUiEntity. The rank and value become text, and the
 * club logo URL and abbreviation come from the player's current team. The profile URL is built
 * from the player id, a slug of the display name and a language taken from the device's default
 * locale.
 */
package app.ui.ranking;

import app.checks.ObjectHelpers;
import app.matchui.UiUtils;
import app.player.compose.ComponentsKt;
import app.stats.RankedPlayerStatEntity;
import app.model.team.TeamEntity;
import app.player.entity.PlayerEntity;
import urls.UrlBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class PlayerStatsMappingKt {
    // Sample row; the instance is discarded.
    static {
        // Mask 32 sets only the profileUrl bit, so the five given values are kept and profileUrl
        // becomes empty.
        new PlayerStatsRowUiEntity("12", "Cristiano Ronaldo", "", "NSR", "3", 32);
    }

    public static final PlayerStatsRowUiEntity toPlayerStatsRowUiEntity(RankedPlayerStatEntity rankedPlayerStatEntity, UrlBuilder urlProvider) {
        ObjectHelpers.checkParameterNotNull("<this>", rankedPlayerStatEntity);
        ObjectHelpers.checkParameterNotNull("urlProvider", urlProvider);
        String rank = String.valueOf(rankedPlayerStatEntity.rank);
        PlayerEntity owner = rankedPlayerStatEntity.owner;
        String displayName = owner.name.display;
        TeamEntity currentTeam = owner.currentTeam;
        // The logo URL is keyed by the team's altIds.opta id, while the team label uses club.abbr.
        String clubLogoUrl = UrlBuilder.clubLogoUrl(urlProvider, currentTeam.altIds.opta);
        String name = currentTeam.club.abbr;
        // English symbols fix the separators, so 1234.5 formats as "1,234.5" and 12.0 as "12"
        // whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        String total = new DecimalFormat("#,###.##", symbols).format(Float.valueOf(rankedPlayerStatEntity.value));
        ObjectHelpers.checkNotNullValue("format(...)", total);
        String id = String.valueOf(owner.id);
        String slugify = ComponentsKt.slugify(owner.name.display);
        Locale defaultLocale = Locale.getDefault();
        ObjectHelpers.checkNotNullValue("getDefault(...)", defaultLocale);
        // Unlike the number, the link language follows the default locale.
        String profileUrl = urlProvider.playerDataUrl(id, slugify, UiUtils.toLanguageEnum(defaultLocale));
        return new PlayerStatsRowUiEntity(rank, displayName, clubLogoUrl, name, total, profileUrl);
    }
}
