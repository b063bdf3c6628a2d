/*
 * Turns a team sheet, its match events, team officials and RslPlayer points into a display team
 * for the line-ups screen. createTeam runs the same pipeline twice, once over starters and once
 * over substitutes. Each player gets the events whose personId matches its id and the points of
 * the first RslPlayer whose optaId matches, and each list is then ordered goalkeeper to forward by
 * PlayerPositionComparator. The first official with the manager role becomes the manager row, with
 * a role name picked by the device locale. The static fields provide a default player and eleven
 * numbered copies of it.
 */
package lineups;

import app.checks.ObjectHelpers;

import app.catalog.model.Competition;
import app.entity.MatchEventEntity;
import app.entity.TeamListEntity;
import app.entity.TeamSheetPlayerEntity;
import app.fantasy.model.RslPlayer;
import app.matchui.UiUtils;
import app.model.BirthEntity;
import app.model.team.TeamOfficialEntity;
import staff.StaffRole;
import app.ui.buttons.AppSupport;
import app.ui.common.UiHelpers;

import errors.ExceptionFactory;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import ranges.IntRangeIterator;

import kotlin.collections.CollectionsKt;

import urls.UrlBuilder;

import kotlin.collections.CollectionsKt;
import lists.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LineUpsMapper {
    /**
     * Mask 458 (bits 2, 8, 64, 128, 256) keeps shirt number "10", name, nationality and "GK", and
     * empties both URLs, the events list and pageUrl; rslPoints is 0.
     */
    public static final LineUpsPlayerUiEntity defaultPlayer = new LineUpsPlayerUiEntity("10", "John Doe", "England", "GK", 458);
    /**
     * Eleven entries with shirt numbers 1 to 11, each copying defaultPlayer except for shirt
     * number and position.
     */
    public static final ArrayList placeholderPlayers;

    static {
        IntProgression range = new IntRange(1, 11, 1);
        ArrayList copy = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntRangeIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int num = iterator.next();
            LineUpsPlayerUiEntity defaultPlayer2 = LineUpsMapper.defaultPlayer;
            // Positions by shirt number: 1 is GK, 2-5 DEF, 6-8 MID, 9-11 FWD, a 1-4-3-3 shape. For
            // example, num 7 fails both 6 > 7 and 7 >= 9, so it is MID.
            String position = num == 1 ? "GK" : (2 > num || num >= 6) ? (6 > num || num >= 9) ? "FWD" : "MID" : "DEF";
            ObjectHelpers.checkParameterNotNull("shirtNumber", String.valueOf(num));
            ObjectHelpers.checkParameterNotNull("headshotUrl", defaultPlayer2.headshotUrl);
            ObjectHelpers.checkParameterNotNull("name", defaultPlayer2.name);
            ObjectHelpers.checkParameterNotNull("countryCrestUrl", defaultPlayer2.countryCrestUrl);
            ObjectHelpers.checkParameterNotNull("nationality", defaultPlayer2.nationality);
            ObjectHelpers.checkParameterNotNull("events", defaultPlayer2.events);
            ObjectHelpers.checkParameterNotNull("pageUrl", defaultPlayer2.pageUrl);
            copy.add(new LineUpsPlayerUiEntity(String.valueOf(num), defaultPlayer2.headshotUrl, defaultPlayer2.name, defaultPlayer2.countryCrestUrl, defaultPlayer2.nationality, position, defaultPlayer2.events, defaultPlayer2.rslPoints, defaultPlayer2.pageUrl));
        }
        placeholderPlayers = copy;
    }

    /**
     * Neither lineup nor substitutes is null in the result, because a missing list on
     * teamListEntity becomes an empty list. teamEvents is scanned once per player, so the cost
     * grows with players times events.
     */
    public static final LineUpsTeamUiEntity createTeam(TeamListEntity teamListEntity, String teamName, List matchOfficials, ArrayList teamEvents, List rslPlayers, UrlBuilder urlBuilder) {
        List list;
        ObjectHelpers.checkParameterNotNull("name", teamName);
        List players = teamListEntity.lineup;
        if (players != null) {
            List<TeamSheetPlayerEntity> playerTeamSheets = players;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerTeamSheets, 10));
            for (TeamSheetPlayerEntity playerTeamSheet : playerTeamSheets) {
                List colListEvents = new ArrayList();
                for (Object colEvent : teamEvents) {
                    if (((MatchEventEntity) colEvent).personId == playerTeamSheet.id) {
                        colListEvents.add(colEvent);
                    }
                }
                List<MatchEventEntity> playerEvents = colListEvents;
                ArrayList events = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerEvents, 10));
                for (MatchEventEntity event : playerEvents) {
                    events.add(AppSupport.toMatchUi(event));
                }
                List rslPlayersColList = rslPlayers;
                Object matchingRslPlayer = null;
                for (Object rslPlayerItem : rslPlayersColList) {
                    // Stops at the first RslPlayer with a matching optaId, so a later duplicate id
                    // in rslPlayers is ignored; no match gives 0 points.
                    if (ObjectHelpers.equalsNullable(((RslPlayer) rslPlayerItem).optaId, playerTeamSheet.altIds.optaId)) {
                        matchingRslPlayer = rslPlayerItem;
                        break;
                    }
                }
                RslPlayer rslPlayer = (RslPlayer) matchingRslPlayer;
                arrayList.add(UiHelpers.toMatchUiModel(playerTeamSheet, urlBuilder, events, rslPlayer != null ? rslPlayer.points : 0));
            }
            // Sorting runs on the mapped entities because the comparator casts each element to
            // LineUpsPlayerUiEntity and reads positionAbbr.
            list = ListUtils.sortedWith(arrayList, new PlayerPositionComparator());
        } else {
            list = null;
        }
        List lineup = list;
        if (lineup == null) {
            lineup = CollectionsKt.emptyList();
        }
        List substitutePlayers = teamListEntity.substitutes;
        // Same steps as the starters above, kept separate so substitutes are sorted only among
        // themselves and never mixed into the lineup list.
        if (substitutePlayers != null) {
            List<TeamSheetPlayerEntity> substituteTeamSheets = substitutePlayers;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(substituteTeamSheets, 10));
            for (TeamSheetPlayerEntity substituteTeamSheet : substituteTeamSheets) {
                List listByPlayer = new ArrayList();
                for (Object event : teamEvents) {
                    if (((MatchEventEntity) event).personId == substituteTeamSheet.id) {
                        listByPlayer.add(event);
                    }
                }
                List<MatchEventEntity> substituteEvents = listByPlayer;
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(substituteEvents, 10));
                for (MatchEventEntity event : substituteEvents) {
                    arrayList5.add(AppSupport.toMatchUi(event));
                }
                List matchingPlayerLineup = rslPlayers;
                Object testimonialRslPlayer = null;
                for (Object testimonialRslMatch : matchingPlayerLineup) {
                    if (ObjectHelpers.equalsNullable(((RslPlayer) testimonialRslMatch).optaId, substituteTeamSheet.altIds.optaId)) {
                        testimonialRslPlayer = testimonialRslMatch;
                        break;
                    }
                }
                RslPlayer rslPlayer2 = (RslPlayer) testimonialRslPlayer;
                arrayList3.add(UiHelpers.toMatchUiModel(substituteTeamSheet, urlBuilder, arrayList5, rslPlayer2 != null ? rslPlayer2.points : 0));
            }
            List managerPlayerLineup = ListUtils.sortedWith(arrayList3, new PlayerPositionComparator());
            list = managerPlayerLineup;
        } else {
            list = null;
        }
        List substitutes = list;
        if (substitutes == null) {
            substitutes = CollectionsKt.emptyList();
        }
        TeamOfficialEntity managerOfficial = null;
        // Only the first official whose role is MANAGER is used; with none, the manager row is
        // LineUpsManagerUiEntity.empty, whose fields are all empty strings.
        Iterator iterator = matchOfficials.iterator();
        while (iterator.hasNext()) {
            Object listItem = iterator.next();
            if (((TeamOfficialEntity) listItem).role == StaffRole.MANAGER) {
                managerOfficial = (TeamOfficialEntity) listItem;
                break;
            }
        }
        LineUpsManagerUiEntity manager;
        if (managerOfficial == null) {
            manager = LineUpsManagerUiEntity.empty;
        } else {
            Locale locale = Locale.getDefault();
            ObjectHelpers.checkNotNullValue("getDefault(...)", locale);
            Competition competition = Competition.ARABIC;
            boolean isArabic = UiUtils.isArabic(locale);
            LineUpsManagerUiEntity lineUpsManagerUiEntity2 = DefaultLineUpsManager.defaultManager;
            LineUpsManagerUiEntity lineUpsManagerUiEntity = LineUpsManagerUiEntity.empty;
            // Headshot URL comes from the manager's optaId, the same kind of id used above to
            // match players with RslPlayer records.
            String headshotUrl = UrlBuilder.playerHeadshotUrl(managerOfficial.altIds.optaId);
            String name = managerOfficial.name.value;
            BirthEntity birthEntity = managerOfficial.birth;
            String lowerCase = birthEntity.country.code.toLowerCase(Locale.ROOT);
            ObjectHelpers.checkNotNullValue("toLowerCase(...)", lowerCase);
            String crestUrl = UrlBuilder.flagUrl(lowerCase);
            String nationality = birthEntity.country.name;
            String role;
            // Role text follows the default locale: when UiUtils.isArabic is true it uses
            // role.arabicName, and for any other locale role.englishName.
            if (isArabic) {
                role = managerOfficial.role.arabicName;
            } else {
                // Unreachable: the locale is either Arabic or not.
                if (isArabic) {
                    throw new ExceptionFactory();
                }
                role = managerOfficial.role.englishName;
            }
            manager = new LineUpsManagerUiEntity(headshotUrl, name, crestUrl, nationality, role);
        }
        // Team name passes through unchanged. Only it is null-checked at entry, while
        // teamListEntity, matchOfficials, teamEvents and rslPlayers are dereferenced directly.
        return new LineUpsTeamUiEntity(teamName, lineup, substitutes, manager);
    }
}
