package filter

import model.NamedEntry

/** A nationality in the stats hub's nationality filter list: the country's name and ISO code. */
data class FilterableNationality(private val country: String, private val isoCode: String) : NamedEntry {
    override fun getName(): String = country
    override fun getCode(): String = isoCode
    override fun getRank(): Int? = null
}
