/*
 * LiveData observer that casts each emitted value to a File, without a type check, and asks the
 * bills fragment to open it as a PDF.
 */
package app.bills;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.bills.BillsFragment;

import java.io.File;

public final class BillsFileObserver<T> implements Observer {
    public final BillsFragment fragment;

    @Override
    public void onChanged(Object o) {
        File file = (File) o;
        BillsFragment.openPdf(fragment, file);
    }

    public BillsFileObserver(BillsFragment fragment) {
        this.fragment = fragment;
    }
}
