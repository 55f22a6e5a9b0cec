package app.api

import retrofit2.Call
import retrofit2.http.GET

/**
 * Dynamic domain configuration API.
 * Uses an absolute URL, so the request does not depend on the configured base URL.
 */
interface DomainsApi {
    /**
     * An absolute URL overrides the Retrofit base URL. This lets the call work before any dynamic
     * host is known.
     */
    @GET("https://oss-public.config-host.example/domains.json")
    fun fetchDomains(): Call<BaseURl>
}
