/*
 * Checks that favourite places saved through the use cases are kept per user, kept once per id,
 * renamed and removed, and that all of this survives a restart. openFavorites builds a new
 * FavoritesDataSource over file persistence named "favorites" and "selected" in the application
 * context. A second instance therefore reads what the first one wrote, and that is how the test
 * stands for a restart. names reads a user's list back through GetFavoritesUseCase.
 */
package app.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.livedata.event.Result;
import app.logging.DebugLogger;
import app.persistence.FileStatePersistence;
import app.persistence.ProximityStore;
import app.poi.usecases.EditFavoritePoiUseCaseParams;
import app.poi.usecases.FavoriteUpdateUseCase;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.RemoveFavoritePoiParams;
import app.poi.usecases.RemoveFavoritePoiUseCase;
import app.poi.usecases.SaveFavoritePoiParams;
import app.poi.usecases.SaveFavoritePoiUseCase;

import com.google.android.gms.maps.model.LatLng;
import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesTest {

    /**
     * Robolectric's application context; its files back every FavoritesDataSource the test opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private FavoritesDataSource openFavorites() {
        return new FavoritesDataSource(new DebugLogger(), new ProximityStore(new DebugLogger(), context),
                new FileStatePersistence(new DebugLogger(), context, "favorites", "selected"));
    }

    /**
     * The result is cast to Result.Success, so an error result fails the test with a
     * ClassCastException instead of reading as an empty list.
     */
    private List<String> names(FavoritesDataSource favorites, String user) {
        List<String> names = new ArrayList<>();
        Object result = new GetFavoritesUseCase(favorites).run(user, null);
        for (Object poi : (List<?>) ((Result.Success<?>) result).data) {
            names.add(((FavoritePoi) poi).name);
        }
        return names;
    }

    @Test
    public void eachUsersFavouritePlacesAreKeptRenamedAndRemovedAcrossRestarts() {
        FavoritesDataSource favorites = openFavorites();
        FavoritePoi station = new FavoritePoi("ES-1001", "Estación Castellana", "Paseo de la Castellana 100",
                new LatLng(40.44, -3.69), FavoritePoi.FAVORITE_TYPE_WELNEVO);
        FavoritePoi home = new FavoritePoi("home", "Home", "Calle Mayor 5", new LatLng(40.4168, -3.7038),
                FavoritePoi.FAVORITE_TYPE_USER);
        SaveFavoritePoiUseCase save = new SaveFavoritePoiUseCase(favorites);
        save.run(new SaveFavoritePoiParams("ana", station), null);
        save.run(new SaveFavoritePoiParams("ana", home), null);
        // Saving the station a second time adds no entry. The list below has two names, not three,
        // and keeps the order of the first saves.
        save.run(new SaveFavoritePoiParams("ana", station), null);
        // The rename finds the entry by its id "home" and changes only its name, so "Casa" keeps
        // the second position.
        new FavoriteUpdateUseCase(favorites).run(new EditFavoritePoiUseCaseParams("ana", "home", "Casa"), null);

        assertEquals(List.of("Estación Castellana", "Casa"), names(favorites, "ana"));
        // A user who saved nothing gets an empty list, not another user's places.
        assertTrue(names(favorites, "bob").isEmpty());

        FavoritesDataSource afterRestart = openFavorites();
        assertEquals(List.of("Estación Castellana", "Casa"), names(afterRestart, "ana"));
        new RemoveFavoritePoiUseCase(afterRestart).run(new RemoveFavoritePoiParams("ana", "ES-1001"), null);
        // The removal is read back through yet another new instance, so it reached the files, and
        // the other entry is still there.
        assertEquals(List.of("Casa"), names(openFavorites(), "ana"));
    }
}
