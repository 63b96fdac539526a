/*
 * Reacts to a list of road types by giving the fragment a new RoadTypeAdapter, attaching it to the
 * road-type spinner, and then posting a UiOrderResume to the view model's orderResumeLiveData so
 * the order form can be prefilled. The prefill source is chosen in order: the order in progress
 * from getCurrentOrder first, otherwise the historic order from getHistoricOrder. When both are
 * null, nothing is posted. Fields are read directly on the fragment and the view model, so their
 * names and visibility must stay in step with this class.
 */
package app.melvolin.ui;

import android.content.Context;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.order.state.OrderDataFormState;
import app.bratelio.spinner.RoadTypeAdapter;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderFormFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as a LiveData observer; the type parameter T is not used, and the value arrives as
 * Object.
 */
public final class BottledGasOrderFormObserver<T> implements Observer {

  public final BottledGasOrderFormFragment fragment;

public BottledGasOrderFormObserver(BottledGasOrderFormFragment fragment){
  this.fragment = fragment;
}

@Override
public void onChanged (Object t) {
  // Unchecked cast: a value that is not a List throws ClassCastException here, while a null list
  // skips all work.
  List<RoadType> entityRoadtypes = (List<RoadType>) t;
  if (entityRoadtypes != null) {
    // A fragment that is detached from its context returns null here, and then neither an adapter
    // nor a form resume is produced.
    Context context = this.fragment.getContext();
    if (context != null) {
      // Every emission builds a fresh adapter that replaces the previous one, so the spinner shows
      // the latest list.
      this.fragment.roadTypeAdapter = new RoadTypeAdapter(context, entityRoadtypes);
      Spinner spinner = this.fragment.roadTypeSpinner;
      // The spinner may not be bound yet; the adapter is still stored on the fragment in that
      // case.
      if (spinner != null) {
        spinner.setAdapter( this.fragment.roadTypeAdapter);
      }
      BottledGasViewModel fragmentViewModel = BottledGasOrderFormFragment.getViewModel(this.fragment);
      // getCurrentOrder is called again on the next line, so the null test and the value used come
      // from separate reads.
      if (fragmentViewModel.melvoLinUserDataInfoUseCase.getCurrentOrder() != null) {
        OrderDataFormState formState = fragmentViewModel.melvoLinUserDataInfoUseCase.getCurrentOrder();
        // numberOfBottles is an int, so once formState is non-null its boxed value is never null
        // and the text is that number; for example 3 gives "3". "1" is used only when formState is
        // null.
        String numberOfBottles = (formState != null ? Integer.valueOf(formState.numberOfBottles) : null) != null ? String.valueOf(formState.numberOfBottles) : "1";
        String portal = (formState != null ? formState.portal : null) != null ? formState.portal : null;
        // postValue hands the value to the main thread later, so observers see it after this
        // method returns; both booleans fall back to false when formState is null.
        fragmentViewModel.orderResumeLiveData.postValue(new UiOrderResume(
            numberOfBottles, formState != null
            ? formState.locality : null, (formState != null ? formState.roadType : null) != null
            ? formState.roadType.getId() : null, formState != null
            ? formState.roadName : null,  (formState != null ? formState.roadNumber : null) != null ? String.valueOf(formState.roadNumber) : null,
            formState != null ? formState.block : null, portal, formState != null ? formState.stairway : null, formState != null
            ? formState.floor : null, formState != null
            ? formState.letter : null, formState != null ? formState.policyNumber : null, formState != null ? formState.alreadyHaveBottles : false
            , formState != null ? formState.acceptedPrivacyPolicy : false));

      } else if (fragmentViewModel.melvoLinUserDataInfoUseCase.getHistoricOrder() != null) {
        HistoricOrder historicOrder = fragmentViewModel.melvoLinUserDataInfoUseCase.getHistoricOrder();
        // A null bottle number defaults to "1"; a value of 2 becomes "2".
        String bottleNumberString = (historicOrder != null ? historicOrder.getBottleNumber() : null) != null ? String.valueOf(historicOrder.getBottleNumber()) : "1";
        String portalString = (historicOrder != null ? historicOrder.getPortal() : null) != null ? String.valueOf(historicOrder.getPortal()) : null;
        // This branch passes the road type exactly as getRoadType returns it. alreadyHaveBottles
        // is true only when getFlagBottle equals "S", and a null flag counts as not equal.
        // Privacy-policy acceptance is always posted as false.
        fragmentViewModel.orderResumeLiveData.postValue(new UiOrderResume(
            bottleNumberString, historicOrder != null
            ? historicOrder.getTown() : null, historicOrder != null
            ? historicOrder.getRoadType() : null, historicOrder != null
            ? historicOrder.getRoadName() : null, (historicOrder != null
            ? historicOrder.getNumber() : null) != null ? String.valueOf(historicOrder.getNumber()) : null, historicOrder != null
            ? historicOrder.getBlock() : null, portalString, historicOrder != null ? historicOrder.getStairway() : null, historicOrder != null
            ? historicOrder.getFloor() : null, historicOrder != null
            ? historicOrder.getLetter() : null, historicOrder != null
            ? historicOrder.getPolicyNumber() : null, Intrinsics.areEqual(historicOrder != null ? historicOrder.getFlagBottle() : null, "S"), false));
      }
    }
  }
}
}
