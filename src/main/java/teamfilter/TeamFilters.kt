package teamfilter

import app.model.team.TeamEntity
import teams.CheckableTeamUiEntity
import urls.UrlBuilder

/**
 * The teams of a competition season as checkable filter entries, in the order given: each with
 * its club logo (by its Opta id), checked when its id is among [checkedIds].
 */
fun List<TeamEntity>.filterTeams(urlBuilder: UrlBuilder, checkedIds: List<Long>): List<CheckableTeamUiEntity> =
    map { team ->
        CheckableTeamUiEntity(
            id = team.id,
            name = team.name.orEmpty(),
            shortName = team.shortName ?: team.name.orEmpty(),
            logoUrl = UrlBuilder.clubLogoUrl(urlBuilder, team.altIds?.opta),
            isChecked = team.id in checkedIds,
        )
    }
