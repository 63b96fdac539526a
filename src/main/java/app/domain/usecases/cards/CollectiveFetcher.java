/*
 * Looks up the collective for the id in the input params, first in the cards cache and, on a miss,
 * by POSTing a GetCollectiveRequest to the resolved endpoint and parsing the JSON reply with Gson.
 * Every outcome of the cache and network paths is returned as Result.Success or Result.Error
 * tagged with TrackingTarget.APP. HTTP status codes are mapped to distinct error types so callers
 * can tell an expired session from other failures.
 */
package app.domain.usecases.cards;

import app.analytics.TrackingTarget;
import app.cards.CardsCache;
import app.client.Client;
import app.config.ApiEndpoints;
import app.config.ServiceUrls;
import app.livedata.event.Result;
import app.poi.usecases.LocalizedUseCase;
import app.resolve.ValueResolver;
import com.welnevo.app.domain.entities.cards.Collective;
import com.welnevo.app.domain.entities.cards.CollectiveResponse;
import com.welnevo.app.domain.entities.cards.CollectiveResponsetData;
import com.welnevo.app.network.SessionExpirationException;

import net.rentarex.Request;
import net.sydalor.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Retrieves the collective information of the customers.
 */
public final class CollectiveFetcher extends LocalizedUseCase {

    /**
     * The client to execute the REST operations.
     */
    public final Client restClient;

    /**
     * The resolver of the API endpoint.
     */
    public final ValueResolver urlResolver;

    /**
     * The local data source to get the collectives.
     */
    public final CardsCache localDataSource;

    /**
     * All three dependencies are required; a null one throws NullPointerException here rather than
     * later inside run.
     */
    public CollectiveFetcher(final Client restClient,
                                  final ValueResolver urlResolver,
                                  final CardsCache localDataSource) {
                                      
        Objects.requireNonNull(restClient, "restClient cannot be null");
        Objects.requireNonNull(urlResolver, "urlResolver cannot be null");
        Objects.requireNonNull(localDataSource, "localDataSource cannot be null");

        this.restClient = restClient;
        this.urlResolver = urlResolver;
        this.localDataSource = localDataSource;
                
    }

    /**
     * The cast and the id lookup run before any try block, so input that is not a
     * GetCollectiveInputParams surfaces as a thrown ClassCastException, not as a Result.Error.
     */
    @Override
    public Object run(final Object input, final kotlin.coroutines.Continuation continuation) {

        final GetCollectiveInputParams params = (GetCollectiveInputParams) input;

        final TrackingTarget target = TrackingTarget.APP;

        final Long id = params.requestParams.getId();

        // A null id returns Error("Missing identifier") without touching the cache or the network.
        if (id != null) {

            Result<Collective> result;

            final Collective collective = localDataSource.getCollective(id);

            // A cache hit is returned as Success directly and no request is sent.
            if (collective != null) {
                result = new Result.Success<>(collective);
            } else {
                // The endpoint URL is resolved only on a cache miss.
                final String url = urlResolver.resolveIn(ServiceUrls.corpHosts,
                    ApiEndpoints.collectiveData);
                // The catch takes any Throwable, so failures in building the request, executing it
                // or parsing JSON all become a Result.Error with the same target.
                try {

                    // The app name and version are passed as fixed literals; the request sends
                    // them as the header value com.example.app|2.6.0.
                    final Request request = new GetCollectiveRequest(
                        url,
                        params.requestParams,
                        "com.example.app",
                        "2.6.0").buildRequest();
                        
                    final Response httpResponse = restClient.execute(
                        request
                    );
                    // A null response is reported as IOException("Missing response").
                    if (httpResponse != null) {
                        final int responseCode = httpResponse.code;
                        switch (responseCode) {
                            case 200:
                                final String body = httpResponse.getBodyString();
                                if (body != null) {
                                    
                                    final List<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
                                    final List<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
                                    final List<com.google.gson.TypeAdapterFactory> allFactories = new ArrayList<>(
                                        hierarchyFactories.size() + factories.size() + 3);
                                    allFactories.addAll(factories);
                                    Collections.reverse(allFactories);
                                    final List<com.google.gson.TypeAdapterFactory> reversedHierarchyFactories =
                                        new ArrayList<>(hierarchyFactories);
                                    Collections.reverse(reversedHierarchyFactories);
                                    allFactories.addAll(reversedHierarchyFactories);
                                    com.google.gson.Gson jsonMapper = new com.google.gson.Gson();
                                    // Gson returns null for an empty body, and a missing data or
                                    // collective node is carried through as null, so a 200 reply
                                    // can yield Success with a null value rather than an error.
                                    final CollectiveResponse getCollectiveResponse
                                        = jsonMapper.fromJson(body, CollectiveResponse.class);
                                    CollectiveResponsetData GetcollectiveResponseData;
                                    if (getCollectiveResponse != null) {
                                        GetcollectiveResponseData = getCollectiveResponse.getData();
                                    } else {
                                        GetcollectiveResponseData = null;
                                    }

                                    final Collective fetchCollective;
                                    if (GetcollectiveResponseData != null) {
                                        fetchCollective =
                                            GetcollectiveResponseData.getCollective();
                                    } else {
                                        fetchCollective = null;
                                    }

                                    result = new Result.Success<>(fetchCollective);
                                } else {
                                    final IOException e =
                                        new IOException("Missing response contents");
                                    result = new Result.Error<>(e, target);
                                }
                                break;
                            // Both 401 and 403 map to SessionExpirationException, e.g. "Session
                            // expired, HTTP status code = 403".
                            case 401:
                            case 403:
                                final String errorMessage = "Session expired, HTTP status code = "
                                    + responseCode;
                                final SessionExpirationException exception =
                                    new SessionExpirationException(
                                        errorMessage
                                    );
                                result = new Result.Error<>(exception, target);
                                break;
                            // Any other code, including other 2xx codes such as 204, becomes an
                            // IOException like "HTTP status code = 204".
                            default:
                                final IOException e =
                                    new IOException("HTTP status code = " + responseCode);
                                result = new Result.Error<>(e, target);
                        }
                    } else {
                        final IOException e = new IOException("Missing response");
                        result = new Result.Error<>(e, target);
                    }
                } catch (Throwable exception) {
                    result = new Result.Error<>(exception, target);
                }
            }
            return result;
        } else {
            final IOException exception = new IOException("Missing identifier");
            return new Result.Error<>(
                exception,
                target
            );
        }
    }
}
