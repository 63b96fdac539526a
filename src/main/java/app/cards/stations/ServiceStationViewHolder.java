/*
 * Holds one ServiceStation list row. It looks up three address text views and a select button
 * once, in the constructor, and keeps the context and a possibly null listener for later binding.
 */
package app.cards.stations;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.welnevo.R;

import org.jetbrains.annotations.NotNull;

import app.cards.flow.ServiceStationListener;
import app.ui.holders.BaseHolder;

public final class ServiceStationViewHolder extends BaseHolder<ServiceStation> {
  public final Context context;
  public final ServiceStationListener listener;
  public final TextView address1;
  public final TextView address2;
  public final TextView address3;
  public final TextView selectButton;


  public ServiceStationViewHolder(@NonNull View itemView, @NotNull Context context, @Nullable ServiceStationListener listener) {
    super(itemView);
    this.context = context;
    this.listener = listener;
    // findViewById returns null when the inflated layout lacks the id, so the item layout must
    // contain all four views.
    address1 = itemView.findViewById(R.id.address1Tv);
    address2 = itemView.findViewById(R.id.address2Tv);
    address3 = itemView.findViewById(R.id.address3Tv);
    selectButton = itemView.findViewById(R.id.selectBt);
  }
}
