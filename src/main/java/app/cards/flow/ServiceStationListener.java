/*
 * A single callback that receives the chosen ServiceStation.
 */
package app.cards.flow;

import com.welnevo.app.domain.entities.cards.ServiceStation;

public interface ServiceStationListener {
    void onServiceStationSelected(ServiceStation serviceStation);
}
