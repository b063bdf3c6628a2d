package app.garremex.mapper;

/**
 * The match stats mapper that the component builds (no arguments) and StatsMapperHolder holds
 * beside the ranking and stats mappers. Nothing in the app maps through it yet, so it has no
 * members of its own.
 */
public final class MatchStatsMapper {
}
