/*
 * Extends DistributorCallback with one callback that receives a single String result.
 */
package app.melvolin.ui;

public interface StringCallback extends app.melvolin.DistributorCallback {

  void onResult(String value);
}
