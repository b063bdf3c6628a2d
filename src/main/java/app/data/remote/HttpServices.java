/*
 * Builds the remote API clients and offers queryDefaults. That method fills in omitted match-query
 * arguments according to a bitmask, then forwards the call with the caller's continuation to
 * fetchMatches on queryApi, not queryApiAlt.
 */
package app.data.remote;

import app.clientconfig.EngineBuilder;
import app.model.DetailLevel;
import app.model.PageRequest;
import app.model.SortOrder;
import remote.LeagueRemoteDataSource;
import kotlin.coroutines.Continuation;
import urls.UrlBuilder;

public final class HttpServices {

    public final StandingsApi groupApi;
    public final ApiService delayApi;

    public final LeagueRemoteDataSource loopApi;
    public final SplApiClient queryApi;

    public final StandingsApi groupApiAlt;
    public final LeagueRemoteDataSource loopApiAlt;

    public final SplApiClient queryApiAlt;

    public final ApiService delayApiAlt;

    /**
     * Each client is built twice from the same UrlBuilder and EngineBuilder; the plain fields hold
     * the first and the Alt fields the second.
     */
    public HttpServices(UrlBuilder urlBuilder, EngineBuilder engineBuilder) {
        this.groupApi = new StandingsApi(urlBuilder, engineBuilder);
        this.delayApi = new ApiService(urlBuilder, engineBuilder);
        this.loopApi = new LeagueRemoteDataSource(urlBuilder, engineBuilder);
        this.queryApi = new SplApiClient(urlBuilder, engineBuilder);


        this.groupApiAlt = new StandingsApi(urlBuilder, engineBuilder);
        this.loopApiAlt = new LeagueRemoteDataSource(urlBuilder, engineBuilder);
        this.queryApiAlt = new SplApiClient(urlBuilder, engineBuilder);
        this.delayApiAlt = new ApiService(urlBuilder, engineBuilder);

    }

    // Substitutes default values for the arguments whose bits are set in mask.
    public static Object queryDefaults(HttpServices httpServices, long firstId, long secondId, PageRequest pageRequest, SortOrder sortOrder, DetailLevel detailLevel, String firstFilter, String secondFilter, String thirdFilter, String fourthFilter, Continuation continuation, int mask) {
        // Bits 1 and 2 are never tested, so firstId and secondId always pass through; bit 4
        // selects PageRequest.STANDARD and bit 8 selects SortOrder.ASCENDING.
        if ((mask & 4) != 0) {
            pageRequest = PageRequest.STANDARD;
        }
        if ((mask & 8) != 0) {
            sortOrder = SortOrder.ASCENDING;
        }
        // The two flags are not parameters; each is true exactly when bit 16 or bit 32 is set, so
        // mask 0 yields false for both.
        boolean firstFlag = (mask & 16) != 0;
        boolean secondFlag = (mask & 32) != 0;
        if ((mask & 64) != 0) {
            detailLevel = DetailLevel.STANDARD;
        }
        // Bits 128, 256, 512 and 1024 null out the four filters. Example: mask 136 (128+8) sets
        // sortOrder to ASCENDING and firstValue to null, keeps pageRequest, detailLevel and the
        // other filters, and gives false for both flags.
        String firstValue = (mask & 128) != 0 ? null : firstFilter;
        String secondValue = (mask & 256) != 0 ? null : secondFilter;
        String thirdValue = (mask & 512) != 0 ? null : thirdFilter;
        String fourthValue = (mask & 1024) != 0 ? null : fourthFilter;
        SplApiClient queryApi = httpServices.queryApi;
        return queryApi.fetchMatches(firstId, secondId, pageRequest, sortOrder, firstFlag, secondFlag, detailLevel, firstValue, secondValue, thirdValue, fourthValue, continuation);
    }
}
