/*
 * A NavigationViewModel type of the master screen's own, with no added members.
 */
package app.master;

import app.nav.NavigationViewModel;

public final class MasterRouting extends NavigationViewModel {

}
