package app.melvolin;

import app.main.core.presentation.fuelorders.StringCallback;

/**
 * The contact handler a distributor row holds; the row's contact link hands it the distributor's
 * e-mail address.
 */
public interface DistributorCallback extends StringCallback {
}
