/*
 * Callback that receives a selected index as an int.
 */
package app.chart.consumption;

public interface IndexListener {
    void onIndexSelected(int index);
}
