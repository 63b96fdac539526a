/*
 * Filters a province list result down to one country and publishes it to the view model's
 * provinces LiveData. Matches are appended to the list passed in at construction, and that same
 * list instance becomes the LiveData value.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.Province;
import app.livedata.event.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvinceFilterCallback extends Lambda<Unit> implements Function1<Result<? extends List<? extends Province>>, Unit> {
    public final ChangeMineTroViewModel viewModel;
    public final String countryCode;
    public final ArrayList filteredProvinces;

    public ProvinceFilterCallback(ChangeMineTroViewModel viewModel, String countryCode, ArrayList filteredProvinces) {
        super(1);
        this.viewModel = viewModel;
        this.countryCode = countryCode;
        this.filteredProvinces = filteredProvinces;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends Province>> result) {
        if (result instanceof Result.Success) {
            List list = (List) ((Result.Success) result).data;
            if (list != null) {
                for (Province province : (Iterable<Province>) list) {
                    // Null-safe comparison: a province with a null country code is kept only when
                    // countryCode is also null. With countryCode "ES", "ES" provinces are kept and
                    // "PT" ones dropped.
                    if (Intrinsics.areEqual(province.getCountryCode(), countryCode)) {
                        filteredProvinces.add(province);
                    }
                }
                // Runs only for a non-null list. An empty match still publishes an empty list,
                // while a null list or an error leaves provinces unchanged.
                viewModel.provinces.setValue(filteredProvinces);
            }
        } else if (result instanceof Result.Error) {
            // Errors are ignored
        }
        return Unit.INSTANCE;
    }
}
