/*
 * Reacts to a File emitted for BaseWebviewFragment. Type 0 opens it as a PDF, and type 1 shares
 * it. A null file is ignored by both types. Any other type throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.melvolin.di.BaseWebviewFragment;

import java.io.File;

public final class FileObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                File file = (File) obj;
                if (file != null) {
                    BaseWebviewFragment.shareFile((BaseWebviewFragment) this.fragment, file);
                    return;
                }
                return;
            }
            throw null;
        }
        File file2 = (File) obj;
        if (file2 != null) {
            BaseWebviewFragment.openPdf((BaseWebviewFragment) this.fragment, file2);
        }
    }

    public FileObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
