/*
 * Declares the Retrofit calls of the drug API, each asking for JSON and returning a Single. The
 * two name searches share one path with canonical-family and extended-format filters fixed in the
 * URL, and only one of them also sends a distribution state id. getTexts fetches a Texts object.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.ExtendedDrug;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.PagedSearchResult;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Texts;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Drug Retrofit API Service.
 */
public interface DrugApiService {

    /**
     * The leading slash makes Retrofit resolve each path against the host root, so any path part
     * of the base URL is dropped.
     */
    @GET("/drug/v2/drugs/{pzn}")
    @Headers("Accept: application/json")
    Single<ExtendedDrug> getDrug(@Path("pzn") String pzn);

    @GET("/drug/v2/drugs?isCanonicalFam=true&format=extended")
    @Headers("Accept: application/json")
    Single<PagedSearchResult<ExtendedDrug>> findDrugByName(@Query("name") String searchString);

    @GET("/drug/v2/drugs?isCanonicalFam=true&format=extended")
    @Headers("Accept: application/json")
    Single<PagedSearchResult<ExtendedDrug>> findByNameAndDistribution(
            @Query("name") String searchString,
            @Query("distributionStateId") int distributionStateId);

    @GET("/drug/v2/texts")
    @Headers("Accept: application/json")
    Single<Texts> getTexts();

}
