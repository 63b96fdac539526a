package app.melvolin.ui;

import app.commons.android.presentation.routing.Routing;

/**
 * A distinct Routing type, so injection can bind and request it separately.
 */
public final class HeatingOilRouting extends Routing {
}
