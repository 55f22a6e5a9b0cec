// Stand-in for a Google Places autocomplete request: the query text and the country filter.
package com.google.android.libraries.places.api.net

/**
 * Keeps only the query and countries, unlike the Places SDK builder, which also takes a session
 * token and location bias.
 */
class FindAutocompletePredictionsRequest private constructor(val query: String?, val countries: List<String>) {

    class Builder {
        private var query: String? = null
        private var countries: List<String> = emptyList()

        fun setQuery(query: String?): Builder = apply { this.query = query }

        fun setCountries(vararg countries: String): Builder = apply { this.countries = countries.toList() }

        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query, countries)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
