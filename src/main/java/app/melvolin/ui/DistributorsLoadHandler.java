/*
 * Second step of the map screen's load chain, run on the distributors answer. It marks the
 * distributors load as done. On success it maps the list into the view model's poisList and posts
 * it; on Error it posts an empty list and prepares an error message. Either way it refreshes the
 * derived state, reads a master-data value, and hands the outcome and the message to
 * DistributorsResultHandler.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;
import app.chat.master.LoadValueParams;
import app.map.entities.UiPoi;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.welnevo.R;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DistributorsLoadHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Poi>>, Unit> {
    public final PoisLoadHandler $owner;

    public DistributorsLoadHandler(PoisLoadHandler poisLoadHandler) {
        super(1);
        this.$owner = poisLoadHandler;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends Poi>> obj) {
        Result result = (Result) obj;
        this.$owner.$owner.distributorsLoaded = true;
        // Ref holders let DistributorsResultHandler read the outcome later, after this method has
        // returned.
        Ref.ObjectRef errorMessage = new Ref.ObjectRef();
        errorMessage.element = null;
        Ref.BooleanRef successFlag = new Ref.BooleanRef();
        successFlag.element = false;
        if (result instanceof Result.Success) {
            successFlag.element = true;
            this.$owner.$owner.poisList = new ArrayList<>();
            List data = (List) ((Result.Success) result).data;
            if (data != null) {
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    // Points that the mapper turns into null are dropped, so the posted list can
                    // be shorter than the answer.
                    UiPoi map = this.$owner.$owner.poiMapper.map((Poi) it.next());
                    if (map != null) {
                        this.$owner.$owner.poisList.add(map);
                    }
                }
            }
            BottledGasMapViewModel viewModel = this.$owner.$owner;
            viewModel.poisLiveData.postValue(viewModel.poisList);
            this.$owner.$owner.refreshState();
        } else if (result instanceof Result.Error) {
            ((MutableLiveData) this.$owner.$owner.poisLiveData).postValue(EmptyList.INSTANCE);
            // Only prepared here. DistributorsResultHandler shows it once the next value has
            // loaded.
            errorMessage.element = this.$owner.$owner.context.getString(R.string.error_retrieving_distributors);
            this.$owner.$owner.refreshState();
        }
        this.$owner.$owner.loadValueUseCase.execute(new LoadValueParams("cnf_rad_pv_envasado", Locale.getDefault().getLanguage()), new DistributorsResultHandler(this, successFlag, errorMessage));
        return Unit.INSTANCE;
    }
}
