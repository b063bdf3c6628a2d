/*
 * Drives a match-centre screen for one match: it fetches the match and fills the header, line-ups,
 * timeline, stats, standings and related-content sections of one UI state from several
 * repositories. loadGarreMex does the first load and then schedules refreshMatch every minute
 * through the delegated polling handler. While a poll is active, each load method and
 * buildMatchHeader only return their section, and refreshMatch writes them all in one update. A
 * one-second ticker and polling-state changes rebuild the header from the stored match, and
 * remote-config updates reload standings. UI actions arrive through handleAction, which forwards
 * to handleIntent.
 */
package com.drametor.spl.match_centre.screens

import app.bridge.RepositoryUseCase
import app.ui.common.formatDate
import app.inject.GetRelatedContentUseCase
import androidx.lifecycle.SavedStateHandle
import app.decoder.getStatPair
import com.drametor.spl.R
import d.fromEpochMillis
import d.shiftedBy
import app.match.ui2.getOrNull
import app.match.ui2.toEventIcon
import `is`.isArabic
import `is`.toLanguage
import java.util.Locale
import app.update.state.EffectViewModel as BaseViewModel
import app.update.state.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import nm.PageInfo
import app.model.FixtureFilter
import app.model.Kickoff
import app.model.ResponseDetail
import app.model.SortOrder
import app.config3.RemoteConfigProvider
import app.config3.RemoteConfigProviderImpl
import app.clientconfig.DispatcherProvider2
import app.tagmanager.DataRepository
import urls.UrlProvider
import commentary.GenericTimelineItemUiState
import commentary.PlayerTimelineItemUiState
import commentary.TeamInfoUiState
import commentary.TeamShirtUiState
import commentary.TeamTimelineItemUiState
import commentary.TimelinePlayerUiState
import commentary.toTimelinePlayerUiState
import app.entity.EventType
import app.entity.Match
import app.entity.MatchStatus
import app.entity.TimelineEventType
import peltavio.model.EventPlayerUiState
import peltavio.model.EventTeamUiState
import peltavio.model.KeyEventsUiState
import peltavio.model.MatchEventUiState
import peltavio.model.MatchEventsUiState
import peltavio.model.toKeyEventUiState
import peltavio.model.toMatchTeamUiState
import lineups.TeamLineupUiState
import lineups.toTeamLineupUiState
import we.DataUseCase
import result.ApiResult
import ui.matchstats.HeadToHeadUiState
import ui.matchstats.MatchStatsUiState
import ui.matchstats.TeamComparisonUiState
import ui.matchstats.toRecentMatchUiState
import ui.matchstats.toStatsTeamUiState
import ui.matchstats.toTeamStatsUiState
import app.catalog.model.ContentDetail
import app.catalog.model.ContentType
import app.garremex.LineupsUiState
import app.garremex.GarreMexAction
import app.garremex.GarreMexEvent
import app.garremex.GarreMexUiState
import app.garremex.MatchHeaderUiState
import app.garremex.RelatedContentUiState
import app.garremex.StandingsUiState
import app.garremex.StatsUiState
import app.garremex.TimelineUiState
import coroutines.AutoPollingHandler
import coroutines.ResourceProvider

/**
 * Implements AutoPollingHandler by forwarding schedule and cancel to the injected
 * autoPollingHandler, so the screen's own code calls schedule() and cancel() as its own methods.
 */
class GarreMexViewModel(
    val environmentRepository: DataRepository,
    val footballRepository: DataUseCase,
    val statsRepository: DataUseCase,
    val attendanceRepository: DataRepository,
    val fixturesRepository: RepositoryUseCase,
    val getRelatedContentUseCase: GetRelatedContentUseCase,
    val playerStatsRepository: RepositoryUseCase,
    val liveUpdatesRepository: DataUseCase,
    val tableRepository: DataRepository,
    val remoteConfigProvider: RemoteConfigProvider,
    val urlProvider: UrlProvider,
    val resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider2,
    val autoPollingHandler: AutoPollingHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GarreMexUiState, GarreMexAction, GarreMexEvent>(), AutoPollingHandler {

    /**
     * Latest match from fetchMatch, read by the ticker, config updates and timeline paging; it is
     * null before the first successful fetch and after any fetch that fails.
     */
    var match: Match? = null
    /**
     * Copied into every header built by buildMatchHeader; nothing in the class changes it.
     */
    var isExpanded = false
    /** Whether a pause stopped a running poll, which the next resume starts again. */
    var pollingPaused = false
    /**
     * Resolved once in init from remote config for the current environment, and sent with the
     * standings and head-to-head requests.
     */
    val competitionId: Long
    val matchId: Long
    /**
     * Cache filled by loadFantasyData; starts empty.
     */
    var fantasyData: List<Any>
    val pollingJob: Job

    init {
        val environment = environmentRepository.environment()
        // The provider must be a RemoteConfigProviderImpl, or this cast throws ClassCastException.
        val config = remoteConfigProvider as RemoteConfigProviderImpl
        competitionId = config.getCompetitionId(environment)
        // The navigation argument must be a numeric string; when it is absent, the empty fallback
        // makes toLong throw NumberFormatException.
        matchId = (savedStateHandle.get<String>("match_id") ?: "").toLong()
        fantasyData = emptyList()
        // Ticks once a second until the match is no longer upcoming
        pollingJob = flow {
            delay(0L)
            // Each tick rebuilds the header from the stored match, and buildMatchHeader writes it
            // to state only while no poll is running; fetchMatch cancels this job.
            while (true) {
                emit(Unit)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Default)
            .onEach { match?.let { buildMatchHeader(it) } }
            .launchIn(scope)
        // Launched rather than called, so init returns before any request finishes.
        scope.launch { loadGarreMex(matchId) }
        // Each config update reloads standings for the stored match; before the first successful
        // fetch, nothing happens.
        config.configUpdates.onEach { match?.let { loadStandings(it) } }.launchIn(scope)
        // A change of the polling state rebuilds the header, so when a poll stops,
        // buildMatchHeader writes to state again.
        pollingState
            .onEach { match?.let { buildMatchHeader(it) } }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }

    /**
     * Polled task. It refetches the match and rebuilds every section in sequence. While polling,
     * the load methods skip their own writes, so their results are gathered here and applied in a
     * single updateState, and the screen moves from the old data to the new at once. A failed
     * fetch switches the screen to Error.
     */
    suspend fun refreshMatch(matchId: Long) {
        match = fetchMatch(matchId)
        val match = match
        if (match == null) {
            updateState { it.copy(screenState = ScreenState.Error) }
            return
        }
        val header = buildMatchHeader(match)
        val lineups = loadLineups(match)
        val timeline = loadTimeline(match, 0)
        val stats = loadStats(match)
        val standings = loadStandings(match)
        val relatedContent = loadRelatedContent(match)
        updateState {
            it.copy(
                screenState = ScreenState.Content,
                matchHeaderUiState = header,
                lineupsUiState = lineups,
                timelineUiState = timeline ?: it.timelineUiState,
                statsUiState = stats,
                standingsUiState = standings,
                relatedContentUiState = relatedContent
            )
        }
    }

    /**
     * Fetches the season table for the match's season, with the Arabic flag taken from the default
     * locale. On failure it keeps the previous section with only the error replaced.
     */
    suspend fun loadStandings(match: Match): StandingsUiState {
        val isArabic = Locale.getDefault().isArabic()
        val result = statsRepository.getStandings(competitionId, match.gameweek.season.id, false, isArabic)
        val standings = when (result) {
            is ApiResult.Success -> {
                val data = result.data
                val current = currentState().standingsUiState
                // Only the first table is used; with no table the list is empty.
                val table = data.tables.firstOrNull()?.entries ?: emptyList()
                val config = remoteConfigProvider as RemoteConfigProviderImpl
                // Promotion and relegation counts are read from remote config on first use and
                // cached on the provider, so later calls reuse those first values.
                val promotionCount = config.promotionCount
                    ?: config.remoteConfig.getLong("promotionCount").toInt().also { config.promotionCount = it }
                val relegationCount = config.relegationCount
                    ?: config.remoteConfig.getLong("relegationCount").toInt().also { config.relegationCount = it }
                current.copy(
                    error = null,
                    table = table,
                    promotionCount = promotionCount,
                    relegationCount = relegationCount
                )
            }
            is ApiResult.Failure -> currentState().standingsUiState.copy(error = result.error)
        }
        // While polling, refreshMatch applies the returned section; a direct call writes it here.
        if (!pollingState.value.isPolling) {
            updateState { it.copy(standingsUiState = standings) }
        }
        return standings
    }

    /**
     * Sends the given epoch millis as a yyyy-MM-dd date, with the season and team; any failure
     * gives an empty list so the line-ups still build.
     */
    suspend fun loadManagers(seasonId: Long, teamId: Long, dateMillis: Long): List<Any> {
        val date = Instant.fromEpochMillis(dateMillis).formatDate("yyyy-MM-dd")
        return when (val result = attendanceRepository.source.getManagers(seasonId, teamId, date, true)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> emptyList()
        }
    }

    /**
     * A pause followed by a resume stops and restarts the one-minute refresh; the restarted poll
     * waits a full interval before its first refresh.
     */
    suspend fun handleIntent(action: GarreMexAction) {
        when (action) {
            is GarreMexAction.OnResume -> {
                // Restarts the polling that a pause stopped; during the first load, loadGarreMex
                // starts it.
                if (pollingPaused) {
                    pollingPaused = false
                    schedule(POLL_LIVE_MATCH_INTERVAL_MS, POLL_LIVE_MATCH_INTERVAL_MS, scope) { refreshMatch(matchId) }
                }
            }
            is GarreMexAction.OnPause -> {
                // Records whether a poll was running before cancelling, so a resume after a pause
                // with no running poll starts nothing.
                pollingPaused = pollingState.value.isPolling
                cancel()
            }
            is GarreMexAction.Retry -> loadGarreMex(matchId)
            is GarreMexAction.BackClicked -> sendEvent { GarreMexEvent.NavigateBack }
            is GarreMexAction.CollapseHeader -> updateState {
                it.copy(matchHeaderUiState = it.matchHeaderUiState.copy(isCollapsed = true))
            }
            is GarreMexAction.ExpandHeader -> updateState {
                it.copy(matchHeaderUiState = it.matchHeaderUiState.copy(isCollapsed = false))
            }
            is GarreMexAction.ToggleHeader -> updateState {
                it.copy(matchHeaderUiState = it.matchHeaderUiState.copy(isCollapsed = !it.matchHeaderUiState.isCollapsed))
            }
            is GarreMexAction.LoadMoreTimeline -> {
                val match = match
                if (match == null) {
                    // Without a match no page can be fetched, so only the loading flag is cleared.
                    updateState { it.copy(timelineUiState = it.timelineUiState.copy(isLoadingMore = false)) }
                    return
                }
                // Pages other than 0 are written to state even during a poll; see loadTimeline.
                loadTimeline(match, action.page)
                    ?: updateState { it.copy(timelineUiState = it.timelineUiState.copy(isLoadingMore = false)) }
            }
            is GarreMexAction.ArticleClicked -> sendEvent { GarreMexEvent.OpenArticle(action) }
            is GarreMexAction.VideoClicked -> sendEvent { GarreMexEvent.OpenVideo(action) }
            is GarreMexAction.PlayerClicked -> sendEvent { GarreMexEvent.OpenPlayer(action) }
        }
    }

    /**
     * Polling is owned by autoPollingHandler, and this override and schedule only forward to it.
     */
    override fun cancel() {
        autoPollingHandler.cancel()
    }

    override fun schedule(
        intervalMillis: Long,
        initialIntervalMillis: Long,
        scope: CoroutineScope,
        task: suspend () -> Unit
    ) {
        autoPollingHandler.schedule(intervalMillis, initialIntervalMillis, scope, task)
    }

    /**
     * Stops the one-minute refresh when the view model is cleared.
     */
    override fun onCleared() {
        cancel()
    }

    /**
     * Starts with no screen state and empty sections; loadGarreMex sets Content or Error.
     */
    override fun initialState(): GarreMexUiState {
        return GarreMexUiState(
            null,
            MatchHeaderUiState(),
            LineupsUiState(),
            TimelineUiState(),
            StatsUiState(),
            StandingsUiState(),
            RelatedContentUiState()
        )
    }

    override suspend fun handleAction(action: GarreMexAction) {
        handleIntent(action)
    }

    /**
     * First-load and Retry path. Any running poll is cancelled first, so each load method below
     * writes its section to state as soon as it finishes, instead of leaving the write to
     * refreshMatch. Sections load one after another, so the header appears before the line-ups,
     * and so on. The poll is scheduled only after a successful fetch; on failure the screen shows
     * Error and nothing is scheduled.
     */
    suspend fun loadGarreMex(matchId: Long) {
        if (pollingState.value.isPolling) {
            cancel()
        }
        match = fetchMatch(matchId)
        val match = match
        if (match == null) {
            updateState { it.copy(screenState = ScreenState.Error) }
            return
        }
        updateState { it.copy(screenState = ScreenState.Content) }
        buildMatchHeader(match)
        loadLineups(match)
        loadTimeline(match, 0)
        loadStats(match)
        loadStandings(match)
        loadRelatedContent(match)
        // The first refresh comes after one full interval of 60 s, then one every 60 s.
        schedule(POLL_LIVE_MATCH_INTERVAL_MS, POLL_LIVE_MATCH_INTERVAL_MS, scope) { refreshMatch(matchId) }
    }

    /**
     * Returns the cached list when it is non-empty. An empty or failed result is not cached, so
     * the next call, which fetchTimeline makes once per event, requests it again.
     */
    suspend fun loadFantasyData(): List<Any> {
        if (fantasyData.isNotEmpty()) {
            return fantasyData
        }
        fantasyData = when (val result = liveUpdatesRepository.repository.getFantasyData()) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> emptyList()
        }
        return fantasyData
    }

    /**
     * Builds the comparison of the two teams and their recent head-to-head fixtures; home is the
     * first entry of match.teams and away the last, as elsewhere in the class.
     */
    suspend fun loadHeadToHead(match: Match, date: Instant): HeadToHeadUiState {
        val homeTeam = match.teams.first().team
        val awayTeam = match.teams.last().team
        val comparisonResult = footballRepository.repository.getHeadToHead(competitionId, homeTeam.id, awayTeam.id)
        val comparison = when (comparisonResult) {
            is ApiResult.Success -> {
                val data = comparisonResult.data
                val environment = environmentRepository.environment()
                // Stats entries without a team are skipped; both teams need an entry, or the
                // comparison is EMPTY.
                val homeStats = data.teamStats.firstOrNull { it.team != null && it.team.id == homeTeam.id }
                val awayStats = data.teamStats.firstOrNull { it.team != null && it.team.id == awayTeam.id }
                if (homeStats != null && awayStats != null) {
                    val forms = data.forms
                    TeamComparisonUiState(
                        homeStats.toTeamStatsUiState(environment, urlProvider, remoteConfigProvider, forms),
                        awayStats.toTeamStatsUiState(environment, urlProvider, remoteConfigProvider, forms),
                        data.homeWins,
                        data.awayWins
                    )
                } else {
                    TeamComparisonUiState.EMPTY
                }
            }
            is ApiResult.Failure -> TeamComparisonUiState.EMPTY
        }
        val isArabic = Locale.getDefault().isArabic()
        val fixturesResult = footballRepository.repository.getFixtures(
            competitionId,
            match.gameweek.season.id,
            listOf(homeTeam.id, awayTeam.id),
            FixtureFilter.HEAD_TO_HEAD,
            ResponseDetail.STANDARD,
            date.formatDate("yyyy-MM-dd"),
            SortOrder.ASCENDING,
            isArabic
        )
        // Stays empty on failure or when neither team has a fixture, so an empty list means no
        // recent matches.
        var recentMatches: List<List<Any>> = emptyList()
        when (fixturesResult) {
            is ApiResult.Success -> {
                val fixtures = fixturesResult.data
                // A fixture between the two teams matches both filters, so it appears in both
                // lists, each time converted from that team's side.
                val homeMatches = fixtures
                    .filter { fixture -> fixture.teams.map { it.team.id }.contains(homeTeam.id) }
                    .map {
                        it.toRecentMatchUiState(environmentRepository.environment(), urlProvider, remoteConfigProvider, homeTeam.id)
                    }
                val awayMatches = fixtures
                    .filter { fixture -> fixture.teams.map { it.team.id }.contains(awayTeam.id) }
                    .map {
                        it.toRecentMatchUiState(environmentRepository.environment(), urlProvider, remoteConfigProvider, awayTeam.id)
                    }
                if (homeMatches.isNotEmpty() || awayMatches.isNotEmpty()) {
                    recentMatches = listOf(homeMatches, awayMatches)
                }
            }
            is ApiResult.Failure -> Unit
        }
        return HeadToHeadUiState(comparison, recentMatches)
    }

    /**
     * Maps the match to the header section. It writes the header to state only when no poll is
     * running, and it may cache the attendance minimum on the config provider. Home is the first
     * of teams and line-ups, away the last.
     */
    fun buildMatchHeader(match: Match): MatchHeaderUiState {
        val environment = environmentRepository.environment()
        val lineups = match.lineups
        val homeLineup = lineups.firstOrNull()
        val awayLineup = lineups.lastOrNull()
        val homePlayers = homeLineup?.players ?: emptyList()
        // Players of both line-ups, home team first
        val players = homePlayers + (awayLineup?.players ?: emptyList())
        val title = match.competition.title
        val teams = match.teams
        val homeTeam = teams.first().toMatchTeamUiState(environment, urlProvider, remoteConfigProvider)
        val awayTeam = teams.last().toMatchTeamUiState(environment, urlProvider, remoteConfigProvider)
        val status = match.status
        val kickoff = match.kickoff
        val kickoffTime = if (kickoff == Kickoff.TBC) {
            resourceProvider.getString(R.string.tbc)
        } else {
            // For example, a 3:05 pm kickoff gives "3:05PM"; Locale.ROOT keeps the upper-casing
            // independent of the device language.
            Instant.fromEpochMillis(kickoff.millis).formatDate("h:mma").uppercase(Locale.ROOT)
        }
        val score = match.score
        // Status ordinal 1 shows the running clock, ordinal 2 shows full time
        val clock = when (match.status.ordinal) {
            // For example, a label of "45'+2" becomes "45'", which drops the added time.
            1 -> match.clock.label.substringBefore("'") + "'"
            2 -> resourceProvider.getString(R.string.ft)
            else -> ""
        }
        val halfTime = match.halfTimeScore
        val halfTimeScore = resourceProvider.getString(
            R.string.ht_score,
            halfTime.homeScore.toString(),
            halfTime.awayScore.toString()
        )
        val events = match.events
        // Goals and red cards of players in either line-up
        val keyEvents = events.filter { event ->
            val isKeyEvent = event.isGoal() ||
                event.type == EventType.RED_YELLOW_CARD ||
                event.type == EventType.RED_CARD
            // Requiring the player to be in a line-up ensures that the players.first lookups below
            // always find them.
            isKeyEvent && lineups.any { it.teamId == event.teamId } && players.any { it.id == event.playerId }
        }
        val homeGoals = keyEvents
            .filter { event -> event.isGoal() && teams.firstOrNull()?.team?.id == event.teamId }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val awayGoals = keyEvents
            .filter { event -> event.isGoal() && teams.lastOrNull()?.team?.id == event.teamId }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val goals = Pair(homeGoals, awayGoals)
        // A card or goal counts only when its team id equals that of the first or the last team;
        // events of any other team are dropped from these lists.
        val homeRedCards = keyEvents
            .filter { event -> event.teamId == teams.first().team.id && event.type == EventType.RED_CARD }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val awayRedCards = keyEvents
            .filter { event -> event.teamId == teams.last().team.id && event.type == EventType.RED_CARD }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val redCards = Pair(homeRedCards, awayRedCards)
        val homeSecondYellows = keyEvents
            .filter { event -> event.teamId == teams.first().team.id && event.type == EventType.RED_YELLOW_CARD }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val awaySecondYellows = keyEvents
            .filter { event -> event.teamId == teams.last().team.id && event.type == EventType.RED_YELLOW_CARD }
            .map { event -> event.toKeyEventUiState(players.first { it.id == event.playerId }) }
        val secondYellows = Pair(homeSecondYellows, awaySecondYellows)
        val keyEventsUiState = KeyEventsUiState(goals, redCards, secondYellows)
        val kickoffDate = if (kickoff == Kickoff.TBC) {
            resourceProvider.getString(R.string.tbc)
        } else {
            Instant.fromEpochMillis(kickoff.millis).formatDate("EEEE dd MMMM yyyy")
        }
        val venue = match.ground
        val venueName = if (venue.name.equals("TBC", ignoreCase = true)) {
            resourceProvider.getString(R.string.tbc)
        } else {
            venue.name
        }
        val venueCity = venue.city
        var attendance = match.attendance
        val config = remoteConfigProvider as RemoteConfigProviderImpl
        // The minimum is read from remote config once and then cached on the provider.
        val minAttendance = config.attendanceMinAmount
            ?: config.remoteConfig.getLong("attendanceMinAmount").also { config.attendanceMinAmount = it }
        // Attendance below the configured minimum is hidden
        if (attendance.toLong() < minAttendance) {
            // For example, a minimum of 1000 with 850 attending gives -1.
            attendance = -1
        }
        // The referee is the official with role MAIN, or empty when there is none.
        val referee = match.officials.firstOrNull { it.role == "MAIN" }?.name?.value ?: ""
        // Every known event type of a line-up player becomes a header event, under the same team
        // and player filter as the key events.
        val timelineEvents = events
            .filter { event ->
                event.type != EventType.UNKNOWN &&
                    lineups.any { it.teamId == event.teamId } &&
                    players.any { it.id == event.playerId }
            }
            .map { event ->
                val player = players.first { it.id == event.playerId }
                val playerName = player.name
                // For example, "Ana Maria Costa" gives first name "Ana" and last name "Costa"; a
                // one-word name fills both with the same word.
                val firstName = playerName.value.split(" ").first()
                val lastName = playerName.value.split(" ").lastOrNull() ?: ""
                val eventPlayer = EventPlayerUiState(firstName, lastName, urlProvider.getPlayerImageUrl(player.altIds.opta))
                // The event's team must also be in match.teams, or first throws
                // NoSuchElementException.
                val team = teams.first { it.team.id == event.teamId }.team
                val badgeUrl = urlProvider.getTeamBadgeUrl(team.club.optaId)
                // The colour is looked up by the team's colour key in the environment's colour
                // map, falling back to the default colour resource.
                val colour = remoteConfigProvider.getTeamColours(environment)[team.info.colourKey.toString()]
                    ?: R.color.default_team_colour
                val eventTeam = EventTeamUiState(badgeUrl, colour)
                MatchEventUiState(
                    event.type.toEventIcon(),
                    event.minute.label.substringBefore("'") + "'",
                    eventPlayer,
                    eventTeam
                )
            }
        // The collapse state is carried over from the current header, so a rebuild keeps the
        // user's toggle; the selected event is always reset.
        val header = MatchHeaderUiState(
            title,
            homeTeam,
            awayTeam,
            status,
            kickoffTime,
            kickoffDate,
            score,
            clock,
            halfTimeScore,
            venueName,
            venueCity,
            attendance,
            referee,
            keyEventsUiState,
            MatchEventsUiState(timelineEvents)
        ).copy(
            isExpanded = isExpanded,
            selectedEventId = null,
            isCollapsed = currentState().matchHeaderUiState.isCollapsed
        )
        if (!pollingState.value.isPolling) {
            updateState { it.copy(matchHeaderUiState = header) }
        }
        return header
    }

    /**
     * Builds both line-ups with managers, each team's own events and player scores. With no
     * line-ups yet, it shows empty line-ups labelled with the team names.
     */
    suspend fun loadLineups(match: Match): LineupsUiState {
        val seasonId = match.gameweek.season.id
        val teams = match.teams
        val homeTeam = teams.first().team
        val awayTeam = teams.last().team
        // A missing kickoff time is sent to the manager lookup as 0 millis.
        val kickoffMillis = match.kickoff.millis ?: 0L
        val lineups = if (match.lineups.isEmpty()) {
            LineupsUiState.EMPTY.copy(
                homeLineup = TeamLineupUiState.EMPTY.copy(teamName = homeTeam.name),
                awayLineup = TeamLineupUiState.EMPTY.copy(teamName = awayTeam.name)
            )
        } else {
            // Scores, home managers and away managers are fetched one after another.
            val rslScores = loadRslScores(match)
            val homeManagers = loadManagers(seasonId, homeTeam.id, kickoffMillis)
            // The score list holds the home list first and the away list last; a missing list
            // becomes empty.
            val homeRslScores = rslScores.firstOrNull() ?: emptyList()
            val awayManagers = loadManagers(seasonId, awayTeam.id, kickoffMillis)
            val awayRslScores = rslScores.lastOrNull() ?: emptyList()
            val matchTeams = match.teams
            val home = matchTeams.first().team
            val away = matchTeams.last().team
            val homeLineup = match.lineups.firstOrNull()
            val homeTeamLineup = if (homeLineup != null) {
                homeLineup.toTeamLineupUiState(
                    home.name,
                    homeManagers,
                    match.events.filter { it.teamId == home.id },
                    homeRslScores,
                    urlProvider
                )
            } else {
                TeamLineupUiState.EMPTY
            }
            val awayLineup = match.lineups.lastOrNull()
            val awayTeamLineup = if (awayLineup != null) {
                awayLineup.toTeamLineupUiState(
                    away.name,
                    awayManagers,
                    match.events.filter { it.teamId == away.id },
                    awayRslScores,
                    urlProvider
                )
            } else {
                TeamLineupUiState.EMPTY
            }
            LineupsUiState(matchStatus = match.status, homeLineup = homeTeamLineup, awayLineup = awayTeamLineup)
        }
        if (!pollingState.value.isPolling) {
            updateState { it.copy(lineupsUiState = lineups) }
        }
        return lineups
    }

    /**
     * The timeline needs exactly two line-ups; otherwise it is EMPTY without a request.
     */
    suspend fun loadTimeline(match: Match, page: Int): TimelineUiState? {
        val timeline = if (match.lineups.size != 2) {
            TimelineUiState.EMPTY
        } else {
            fetchTimeline(match, page)
        }
        // During a poll, page 0 is left to refreshMatch; later pages come from LoadMoreTimeline
        // and are always written.
        if (!pollingState.value.isPolling || page != 0) {
            updateState { it.copy(timelineUiState = timeline) }
        }
        return timeline
    }

    /**
     * Fetches one page of match events, maps each one to a team, player or generic timeline item
     * by its type ordinal, then merges the result with the items already in state. A failed
     * request returns the current section with the error set and the loading flag cleared, so the
     * items already shown are kept.
     */
    suspend fun fetchTimeline(match: Match, page: Int): TimelineUiState {
        val response = when (val result = fixturesRepository.repository.getMatchEvents(match.id, page)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> return currentState().timelineUiState.copy(error = result.error, isLoadingMore = false)
        }
        val items = ArrayList<Any>()
        for (event in response.content.events) {
            val environment = environmentRepository.environment()
            val fantasyData = loadFantasyData()
            val type = event.type
            // These defaults stay when the team has no colour mapping or the club id is blank.
            var colour = R.color.default_team_colour
            var shirtUrl = ""
            val playerIds = event.playerIds
            val time = event.time
            // Ordinal 0 is a team event, 1..8 player events, 9..13 other events
            val item: Any = when (type.ordinal) {
                0, 9, 10, 11, 12, 13 -> {
                    val description = event.description
                    when (type.ordinal) {
                        0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                            if (match != null) {
                                val lineup = match.lineups.first { lineup ->
                                    lineup.players.map { it.id }.containsAll(playerIds)
                                }
                                // The time label is shown only when hasTime is non-zero.
                                val timeLabel = if (time.hasTime != 0) time.label else ""
                                val team = match.teams.first { it.team.id == lineup.teamId }.team
                                colour = remoteConfigProvider.getTeamColours(environment)[team.info.colourKey.toString()]
                                    ?: colour
                                val teamInfo = TeamInfoUiState(colour, urlProvider.getTeamBadgeUrl(team.club.optaId))
                                TeamTimelineItemUiState(timeLabel, description, type, teamInfo)
                            } else {
                                TeamTimelineItemUiState("", "", null, 12)
                            }
                        }
                        else -> GenericTimelineItemUiState(if (time.hasTime != 0) time.label else "", description, type)
                    }
                }
                1, 2, 3, 4, 5, 6, 7, 8 -> {
                    if (match != null) {
                        // The event's line-up is the first whose players include every id of the
                        // event; first throws NoSuchElementException if none does.
                        val lineup = match.lineups.first { lineup ->
                            lineup.players.map { it.id }.containsAll(playerIds)
                        }
                        val lineupPlayers = lineup.players
                        // The first listed id is the main player, for example the scorer.
                        val player = lineupPlayers.first { it.id == playerIds.first() }
                        // For goals the last listed player is the assist
                        val assist = if (type == TimelineEventType.GOAL) {
                            // For example, ids [7, 11] give scorer 7 and assist 11; a single id
                            // gives no assist, and the default player state is used.
                            lineupPlayers.firstOrNull { candidate ->
                                playerIds.size > 1 && candidate.id == playerIds.lastOrNull()
                            }
                        } else {
                            null
                        }
                        val timeLabel = if (time.hasTime != 0) time.label else ""
                        val description = event.description
                        val eventType = event.type
                        val team = match.teams.first { it.team.id == lineup.teamId }.team
                        val teamColour = remoteConfigProvider.getTeamColours(environment)[team.info.colourKey.toString()]
                        if (teamColour != null) {
                            colour = teamColour
                        }
                        val club = team.club
                        val badgeUrl = urlProvider.getTeamBadgeUrl(club.optaId)
                        val teamOptaId = club.optaId
                        // A shirt image address is formed from the club id only when it is not
                        // blank; otherwise shirtUrl stays empty.
                        if (!teamOptaId.isBlank()) {
                            shirtUrl = "https://static-files.sports.example/clubs/shirts/220/$teamOptaId.png"
                        }
                        val teamShirt = TeamShirtUiState(badgeUrl, colour, shirtUrl)
                        val scorer = player.toTimelinePlayerUiState(urlProvider, fantasyData, type)
                        val assister = assist?.toTimelinePlayerUiState(urlProvider, fantasyData, type)
                            ?: TimelinePlayerUiState.defaultInstance
                        PlayerTimelineItemUiState(timeLabel, description, eventType, teamShirt, scorer, assister)
                    } else {
                        PlayerTimelineItemUiState("", "", null, null, null, 60)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            items.add(item)
        }
        val timeline = currentState().timelineUiState
        val pagination = response.pagination
        // Pages count from 0. For example, page 1 of 3 gives 1 < 2, so more remain; page 2 gives
        // none.
        val hasMore = pagination.page < pagination.numPages - 1
        return if (page == 0) {
            // A refresh puts the new events before the ones already shown
            TimelineUiState(
                error = null,
                items = (items + timeline.items).distinct(),
                pageInfo = timeline.pageInfo,
                hasMore = hasMore
            )
        } else {
            // Appended page: the page number is updated, the size and totals are kept from the
            // current page info, and distinct drops items equal to ones already listed.
            val pageInfo = timeline.pageInfo
            TimelineUiState(
                error = null,
                items = (timeline.items + items).distinct(),
                pageInfo = PageInfo(page, pageInfo.pageSize, pageInfo.numPages, pageInfo.numEntries),
                hasMore = hasMore
            )
        }
    }

    /**
     * Returns the match only when the request succeeds and the match has exactly two teams; any
     * other outcome is null, which callers turn into the Error screen.
     */
    suspend fun fetchMatch(matchId: Long): Match? {
        val isArabic = Locale.getDefault().isArabic()
        val result = footballRepository.repository.getMatch(matchId, ResponseDetail.STANDARD, isArabic)
        var match: Match? = null
        when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // Once a fetched match is no longer Upcoming, the one-second ticker stops for
                // good; a later Upcoming fetch cannot restart it.
                if (data.status != MatchStatus.Upcoming) {
                    pollingJob.cancel()
                }
                if (data.teams.size == 2) {
                    match = data
                }
            }
            is ApiResult.Failure -> Unit
        }
        return match
    }

    /**
     * Reads each team-level stat by key as a home/away pair, and derives shot accuracy and pass
     * accuracy as percentages.
     */
    suspend fun loadMatchStats(match: Match): MatchStatsUiState {
        val result = playerStatsRepository.repository.getMatchStats(match.id)
        val stats = when (result) {
            is ApiResult.Success -> {
                val data = result.data
                if (data != null) {
                    val teams = match.teams
                    val homeTeamId = teams.firstOrNull()?.team?.id
                    val awayTeamId = teams.lastOrNull()?.team?.id
                    val totalPasses = data.getStatPair(homeTeamId, awayTeamId, "total_pass")
                    val accuratePasses = data.getStatPair(homeTeamId, awayTeamId, "accurate_pass")
                    val shots = data.getStatPair(homeTeamId, awayTeamId, "total_scoring_att")
                    val shotsOnTarget = data.getStatPair(homeTeamId, awayTeamId, "ontarget_scoring_att")
                    // For example, 4 shots on target from 10 shots gives 40.0; zero shots or
                    // passes gives 0 instead of a division by zero.
                    MatchStatsUiState(
                        data.getStatPair(homeTeamId, awayTeamId, "possession_percentage"),
                        shots,
                        shotsOnTarget,
                        data.getStatPair(homeTeamId, awayTeamId, "total_offside"),
                        totalPasses,
                        data.getStatPair(homeTeamId, awayTeamId, "corner_taken"),
                        data.getStatPair(homeTeamId, awayTeamId, "saves"),
                        data.getStatPair(homeTeamId, awayTeamId, "fk_foul_lost"),
                        data.getStatPair(homeTeamId, awayTeamId, "total_yel_card"),
                        data.getStatPair(homeTeamId, awayTeamId, "total_red_card"),
                        Pair(
                            if (shots.first.toInt() == 0) 0
                            else shotsOnTarget.first.toInt() * 100.0f / shots.first.toInt(),
                            if (shots.second.toInt() == 0) 0
                            else shotsOnTarget.second.toInt() * 100.0f / shots.second.toInt()
                        ),
                        Pair(
                            if (totalPasses.first.toInt() == 0) 0
                            else accuratePasses.first.toInt() * 100.0f / totalPasses.first.toInt(),
                            if (totalPasses.second.toInt() == 0) 0
                            else accuratePasses.second.toInt() * 100.0f / totalPasses.second.toInt()
                        )
                    )
                } else {
                    MatchStatsUiState.empty
                }
            }
            is ApiResult.Failure -> MatchStatsUiState.empty
        }
        // Only the matchStats part of the stats section is replaced here; loadStats then replaces
        // the whole section.
        if (!pollingState.value.isPolling) {
            updateState { it.copy(statsUiState = it.statsUiState.copy(matchStats = stats)) }
        }
        return stats
    }

    /**
     * Requests the first 20 articles and videos tagged with this fixture's id, in the device
     * language.
     */
    suspend fun loadRelatedContent(match: Match): RelatedContentUiState {
        val language = Locale.getDefault().toLanguage().code
        val tags = listOf("FOOTBALL_FIXTURE:" + match.id)
        val contentTypes = listOf(ContentType.Article, ContentType.Video)
        val result = getRelatedContentUseCase(
            0,
            20,
            language,
            emptyList(),
            tags,
            ContentDetail.Detailed,
            null,
            null,
            false,
            null,
            null,
            contentTypes
        )
        val relatedContent = when (result) {
            is ApiResult.Success -> RelatedContentUiState(error = null, items = result.data.content)
            is ApiResult.Failure -> RelatedContentUiState(error = result.error)
        }
        if (!pollingState.value.isPolling) {
            updateState { it.copy(relatedContentUiState = relatedContent) }
        }
        return relatedContent
    }

    /**
     * Both line-ups must exist, and loadLineups calls this only when they are non-empty. Status
     * ordinals 0 and 4 use the plain player scores; others use the scores of the match's gameweek.
     * A failure gives an empty list.
     */
    suspend fun loadRslScores(match: Match): List<List<Any>> {
        val homePlayerIds = match.lineups.first().players.map { it.altIds.opta }
        val awayPlayerIds = match.lineups.last().players.map { it.altIds.opta }
        val status = match.status.ordinal
        val result = if (status == 0 || status == 4) {
            tableRepository.getPlayerScores(homePlayerIds, awayPlayerIds)
        } else {
            tableRepository.getGameweekPlayerScores(match.gameweek.number, homePlayerIds, awayPlayerIds)
        }
        return result.getOrNull() ?: emptyList()
    }

    /**
     * Head-to-head uses the kickoff shifted one day forward as the fixtures date, and match stats
     * are requested only when there are two line-ups.
     */
    suspend fun loadStats(match: Match): StatsUiState {
        val headToHead = loadHeadToHead(
            match,
            Instant.fromEpochMillis(match.kickoff.millis).shiftedBy(DatePeriod(days = 1))
        )
        val matchStats = if (match.lineups.size != 2) {
            MatchStatsUiState.empty
        } else {
            loadMatchStats(match)
        }
        val teams = match.teams
        val stats = StatsUiState(
            false,
            null,
            match.status,
            teams.first().toStatsTeamUiState(environmentRepository.environment(), urlProvider, remoteConfigProvider),
            teams.last().toStatsTeamUiState(environmentRepository.environment(), urlProvider, remoteConfigProvider),
            matchStats,
            headToHead
        )
        if (!pollingState.value.isPolling) {
            updateState { it.copy(statsUiState = stats) }
        }
        return stats
    }

    companion object {
        /**
         * One minute between polled refreshes, and also the delay before the first one.
         */
        private const val POLL_LIVE_MATCH_INTERVAL_MS = 60000L
    }
}
