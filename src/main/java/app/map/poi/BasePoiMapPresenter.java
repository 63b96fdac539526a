/*
 * Abstract map presenter that loads points of interest near a location according to the stored
 * filter and publishes state through LiveData fields that subclasses and views observe.
 * retrievePoisNear is the entry point. It records the location and decides whether to force a
 * reload and show progress. It then takes one of two paths: load the user's favorites, or build a
 * type-id list and a master-data radius key, resolve the radius, and hand the request to
 * retrievePois. retrievePois may reuse the proximity use case's last request.
 * loadPoisWithFavorites marks UiPois as favorites before bitmaps are set. The isRetrieving flag is
 * shared by every path, and while it stays true new retrievals are dropped.
 */
package app.map.poi;

import android.content.Context;

import androidx.annotation.NonNull;
import app.LatLngUtils;
import app.chat.master.LoadValueParams;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.filter.model.PoiFilter;
import app.livedata.event.Result;
import app.locale.LocaleUtils;
import app.logging.Logger2;
import app.map.entities.PoiDetail;
import app.map.entities.UiPoi;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiDetailParams;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityParams;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;
import app.util.CollectionUtils;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.authentication.User;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.mapper.PoiToUiMapper;

/**
 * Subclasses provide the show/hide callbacks for loading, results, empty, error and location
 * states; this class only decides when retrieval starts and with which parameters.
 */
public abstract class BasePoiMapPresenter extends BaseScreen {

  public final Logger2 logger;
  public final GetPoisInProximityUseCase proximityPoisUseCase;
  /**
   * Holds the POI filter plus a local data source with the selected POI id, the route flag, cached
   * POIs and the stored camera state.
   */
  public final PoiLocalRepository poiFilterUseCase;
  public final GetPoisInListUseCase poiListUseCase;
  public final GetPoiDetailUseCase poiDetailUseCase;
  public final SetPoiBitmapsUseCase setPoiBitmapsUseCase;
  public final GetFavoritesUseCase favoritePoiUseCase;
  public final GetPromotionsUseCase promotionsUseCase; // TODO Unused
  public final PoiToUiMapper poiMapper;
  public final WebviewUseCase webviewUseCase;
  /**
   * Supplies the current country for detail requests and the logged-in user for favorite lookups.
   */
  public final SessionHelper sessionUseCase2;
  /**
   * Resolves the search radius from a master-data key and language.
   */
  public final MasterDataTextSource masterDataUseCase;

  public BasePoiMapPresenter(Logger2 logger,
      @NonNull Context context,
      GetPoisInProximityUseCase getPoisInProximityUseCase, PoiLocalRepository poiFilterUseCase,
      GetPoisInListUseCase getPoisInListUseCase, GetPoiDetailUseCase getPoiDetailUseCase,
      SetPoiBitmapsUseCase setPoiBitmapsUseCase,
      GetFavoritesUseCase getFavoritePoiUseCase, GetPromotionsUseCase getPromotionsUseCase,
      PoiToUiMapper poiMapper,
      SessionHelper sessionUseCase,
      WebviewUseCase webviewUseCase, MasterDataTextSource loadMasterDataValueUseCase) {
    super(context, null);
    this.logger = logger;
    this.proximityPoisUseCase = getPoisInProximityUseCase;
    this.poiFilterUseCase = poiFilterUseCase;
    this.poiListUseCase = getPoisInListUseCase;
    this.poiDetailUseCase = getPoiDetailUseCase;
    this.setPoiBitmapsUseCase = setPoiBitmapsUseCase;
    this.favoritePoiUseCase = getFavoritePoiUseCase;
    this.promotionsUseCase = getPromotionsUseCase;
    this.poiMapper = poiMapper;
    this.sessionUseCase2 = sessionUseCase;
    this.webviewUseCase = webviewUseCase;
    this.masterDataUseCase = loadMasterDataValueUseCase;
  }

  public final androidx.lifecycle.MutableLiveData<PoiListData> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<PoiDetail> poiResultLiveData = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<Integer> zoomLevelLiveData = new androidx.lifecycle.MutableLiveData<>();
  public final androidx.lifecycle.MutableLiveData<MapCameraState> cameraStateLiveData = new androidx.lifecycle.MutableLiveData<>();
  /**
   * Last non-null location given to retrievePoisNear; the retry in onSecondaryButtonClick reuses
   * it.
   */
  public LatLng lastLocation;
  /**
   * Set to true when any retrieval starts; retrievePoisNear returns at once while it is true.
   */
  public boolean isRetrieving;
  /**
   * When non-null, it takes precedence over the camera state kept in the local data source.
   */
  public MapCameraState cameraState;

  public abstract void showLoading();

  public abstract void hideLoading();

  public abstract void showPois(List<UiPoi> uiPois);

  public abstract void showEmptyState();

  public abstract void showError();

  public abstract void showLocationPermission();

  public abstract void showDefaultLocation();

  /**
   * Only logs; subclasses can override it to react to a location choice.
   */
  public void selectLocation() {
    logger.logDebug("Selecting location");
  }

  /**
   * Tries to retrieve the details of a Poi.
   *
   * @param id identifier of the Poi to retrieve the details.
   */
  public void selectPoi(@NonNull String id) {
    logger.logDebug("Selecting poi " + id);
    // The shared ResultIgnorer, so the detail request's outcome gets no handling at this level
    // beyond what UserLocationHandler does.
    final ResultIgnorer callback = ResultIgnorer.INSTANCE;
    // The selected id is stored before the request is sent, so it is recorded even if the detail
    // lookup fails.
    poiFilterUseCase.poiLocalDataSource.setSelectedPoiId(id);
    String countryCode = sessionUseCase2.getCountry().toTwoLetterCode();
    poiDetailUseCase.execute(new GetPoiDetailParams(id, countryCode),
        new UserLocationHandler(this, callback));
  }

  public final void retrievePoisNear(
      final LatLng userLatLng, boolean forceRetrieve) {
    // The check happens before lastLocation is updated, so a dropped call leaves no trace apart
    // from the log line.
    if (isRetrieving) {
      logger.logDebug("Retrieving POIs discarded due to another ongoing POIs " +
          "retrieval");
      return;
    }
    logger.logDebug("Retrieving POIs force = " + forceRetrieve);
    // With a null location nothing is retrieved and lastLocation keeps its previous value.
    if (userLatLng != null) {
      lastLocation = userLatLng;
      // An active route counts as a forced reload, which also clears any selected POI.
      boolean doForceRetrieve =
          forceRetrieve || poiFilterUseCase.poiLocalDataSource.hasRoute();
      if (doForceRetrieve)
        poiFilterUseCase.poiLocalDataSource.clearSelectedPoi();
      List<Poi> poiList = poiFilterUseCase.poiLocalDataSource.getPois();
      // Progress is shown for forced reloads or when nothing is cached, not for a quiet refresh
      // over existing POIs.
      boolean showDialog = (doForceRetrieve || poiList.isEmpty());
      PoiFilter filter = poiFilterUseCase.getPoiFilter();
      // Favorites mode skips the type and radius logic entirely.
      if (filter.searchFavorites) {
        if (showDialog) {
          this.showProgress();
        }
        isRetrieving = true;
        FavoritesErrorHandler errorCallback =
            new FavoritesErrorHandler(this);
        User user = getCurrentUser();
        if (user != null) {
          String id = user.getId();
          // A user without an id is queried with an empty string rather than being skipped.
          String userId = id == null ? "" : id;
          favoritePoiUseCase.execute(userId, new FavoritePoiIdsHandler(this, errorCallback));
        } else
          loadPoisWithFavorites(CollectionsKt.emptyList(),
              new SetupResultForwarder(errorCallback));
      } else {
        // Ref holders let the anonymous radius callback below read these values.
        final Ref.ObjectRef<ArrayList<Integer>> typeIds = new Ref.ObjectRef<>();
        typeIds.element = new ArrayList<>();
        Ref.ObjectRef<String> radiusKey = new Ref.ObjectRef<>();
        radiusKey.element = null;
        // Each selected type adds its id (1, 2 or 3), but each also overwrites radiusKey, so the
        // last checked type decides the radius. For example, gas stations plus car repair gives
        // ids [1, 3] and the car-repair key.
        if (filter.searchGasStations) {
          ArrayList<Integer> gasTypeIds = typeIds.element;
          if (gasTypeIds != null) {
            gasTypeIds.add(1);
          }
          radiusKey.element = "cnf_rad_eess";
        }
        if (filter.searchBottledGas) {
          ArrayList<Integer> bottledGasTypeIds = typeIds.element;
          if (bottledGasTypeIds != null) {
            bottledGasTypeIds.add(2);
          }
          radiusKey.element = "cnf_rad_pv_envasado";
        }
        if (filter.searchCarRepair) {
          ArrayList<Integer> carSupportTypeIds = typeIds.element;
          if (carSupportTypeIds != null) {
            carSupportTypeIds.add(3);
          }
          radiusKey.element = "cnf_rad_taller";
        }
        // No type restriction when no type is selected
        if (typeIds.element == null || typeIds.element.isEmpty()) typeIds.element = null;
        // With no type selected, radiusKey stays null and neither a radius lookup nor a retrieval
        // starts.
        if (radiusKey.element != null) {
          final boolean doForceRetrieve2 = doForceRetrieve;
          final boolean showDialog2 = showDialog;
          MasterDataTextSource masterDataSource = masterDataUseCase;
          String key = radiusKey.element;
          masterDataSource.execute(new LoadValueParams(key,
                  LocaleUtils.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")),
              new Function1<Result<? extends String>, Unit>() {
                @Override
                public Unit invoke(Result<? extends String> result) {
                  // Non-success results end here without any retrieval or progress change.
                  if (result instanceof Result.Success) {
                    // Falls back to the default radius when the stored value is not a number
                    int radius = 150000;
                    try {
                      String radiusValue = (String) ((Result.Success) result).data;
                      int radiusResult = Integer.parseInt(radiusValue);
                      radius = radiusResult;
                    } catch (Throwable throwable) {
                    }
                    GetPoisInProximityParams poiProximityParams;
                    // The resolved radius followed by 15000 and 25000; the whole list goes to
                    // PoiSearchResultHandler, while only the first value goes into the query.
                    Integer[] radii = {radius, 15000, 25000};
                    List<Integer> radiusList = CollectionUtils.listOf(radii);
                    // Forced reloads always build fresh parameters and never reuse the last
                    // request.
                    if (doForceRetrieve2) {
                      LatLng location = userLatLng;
                      ArrayList<Integer> types = typeIds.element;
                      Locale default1 = Locale.getDefault();
                      String language = default1.getLanguage();
                      Integer r0 = radius;
                      PoiFilter filter = poiFilterUseCase.getPoiFilter();
                      poiProximityParams =
                          new GetPoisInProximityParams(location, types, language, r0, filter);
                    } else {
                      GetPoisInProximityParams queryParams;
                      LatLng rightParams = userLatLng;
                      ArrayList<Integer> radius2 = typeIds.element;
                      Locale default2 = Locale.getDefault();
                      String language = default2.getLanguage();
                      Integer r2 = radius;
                      PoiFilter filter = poiFilterUseCase.getPoiFilter();
                      GetPoisInProximityParams query = new GetPoisInProximityParams(rightParams,
                          radius2, language, r2, filter);
                      // The last request held by the proximity use case, or null if there is none.
                      queryParams = proximityPoisUseCase.getLastRequest();
                      // The previous query is reused when it is equivalent to the current one
                      if (queryParams != null &&
                          (query == queryParams ||
                              (Intrinsics.areEqual(GetPoisInProximityParams.class,
                                  GetPoisInProximityParams.class)
                                  && !(LatLngUtils.distanceBetween(query.location,
                                      queryParams.location) > 1000.0F)
                                  && Intrinsics.areEqual(query.types, queryParams.types)
                                  && Intrinsics.areEqual(query.language, queryParams.language)
                                  && Intrinsics.areEqual(query.radius, queryParams.radius)
                                  && Intrinsics.areEqual(query.filter, queryParams.filter)))) {
                        logger.logDebug("Using previous query to retrieve POIs due to current query equals previous query");
                        poiProximityParams = queryParams;
                      } else {
                        logger.logDebug("Using current query to retrieve POIs");
                        poiProximityParams = query;
                      }
                    }
                    // showDialog2 was captured before the asynchronous lookup, so progress follows
                    // the state at call time.
                    retrievePois(BasePoiMapPresenter.this, showDialog2, poiProximityParams,
                        radiusList);
                  }
                  return Unit.INSTANCE;
                }
              });
        }
      }
    }
  }

  /**
   * Shows progress if asked, raises the retrieval guard, then passes the results through
   * PoiListHandler, which wraps a PoiSearchResultHandler holding the radius list and params.
   */
  public static final void retrievePois(BasePoiMapPresenter presenter, boolean showDialog,
      final GetPoisInProximityParams params, List<Integer> radius) {
    if (showDialog) {
      presenter.showProgress();
    }
    presenter.isRetrieving = true;
    PoiListHandler handler = new PoiListHandler(presenter,
        new PoiSearchResultHandler(presenter, radius, params, showDialog));
    presenter.proximityPoisUseCase.execute(params, handler);
  }

  public final void loadPoisWithFavorites(final List<UiPoi> pois,
      final Function1<? super app.presentation.base.PresentationResult<PoiListData>, Unit> callback) {
    // Without a user, favorite flags are left as they are and bitmaps are set directly.
    final User user = getCurrentUser();
    if (user != null) {
      String id = user.getId();
      String userIdNoNull = id == null ? "" : id;
      this.favoritePoiUseCase.execute(userIdNoNull,
          new Function1<Result<? extends List<? extends FavoritePoi>>, Unit>() {
            @Override
            public Unit invoke(Result<? extends List<? extends FavoritePoi>> favoritesResult) {
              // If fetching favorites fails, the flags keep their old values, but bitmaps are
              // still set and the callback still proceeds.
              if (favoritesResult instanceof Result.Success) {
                ArrayList<Unit> marked =
                    new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pois, 10));
                for (UiPoi pois1 : pois) {
                  Iterable favorites = (Iterable) ((Result.Success) favoritesResult).data;
                  // A POI is favorite when its id is among the user's favorites
                  boolean isFavorite = false;
                  // An empty favorites collection skips the scan, so every POI ends up not
                  // favorite.
                  if (!(favorites instanceof Collection) || !((Collection) favorites).isEmpty()) {
                    Iterator iterator = favorites.iterator();
                    while (iterator.hasNext()) {
                      if (Intrinsics.areEqual(((FavoritePoi) iterator.next()).getId(), pois1.id)) {
                        isFavorite = true;
                        break;
                      }
                    }
                  }
                  // The flag is written both ways, so stale favorite marks from earlier loads are
                  // cleared.
                  if (isFavorite) {
                    pois1.favorite = true;
                  } else {
                    pois1.favorite = false;
                  }
                  marked.add(Unit.INSTANCE);
                }
              }
              // The same UiPoi list, now mutated in place, goes to PoiBoundsHandler together with
              // the caller's callback.
              setPoiBitmapsUseCase.execute(pois,
                  new PoiBoundsHandler(BasePoiMapPresenter.this, pois, callback));
              return Unit.INSTANCE;
            }
          });
    } else {
      this.setPoiBitmapsUseCase.execute(pois, new PoiBoundsHandler(this, pois, callback));
    }
  }

  @Override
  public void onSecondaryButtonClick(int requestCode) {
    super.onSecondaryButtonClick(requestCode);
    // Request code 1 retries with a forced reload at the last location; if no location was ever
    // set, it only logs.
    if (requestCode == 1) {
      retrievePoisNear(lastLocation, true);
    }
  }

  public final User getCurrentUser() {
    return sessionUseCase2.getUser();
  }

  public final MapCameraState getCameraStateOrDefault() {
    if (cameraState != null) {
      return cameraState;
    } else {
      return poiFilterUseCase.poiLocalDataSource.getMapCameraState();
    }
  }

  /**
   * Whether any POI filter is set; the map's filter button shows it.
   */
  public final androidx.lifecycle.MutableLiveData<Boolean> filtersLiveData = new androidx.lifecycle.MutableLiveData<>();
  /**
   * Set when a search found nothing and is retried with a wider radius; the next result then
   * fits the camera to the POIs instead of keeping the stored camera state.
   */
  public boolean expandedSearch;
}
