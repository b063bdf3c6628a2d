package filter

/** One nationality of the stats hub's nationality filter, as res/raw/stats_nationalities.json lists it. */
data class NationalityResponse(val country: String?, val isoCode: String?, val demonym: String?) {
    fun toFilterableNationality() = FilterableNationality(country.orEmpty(), isoCode.orEmpty())
}
