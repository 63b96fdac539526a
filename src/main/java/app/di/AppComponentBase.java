/*
 * Abstract AndroidInjector factory for WelnevoApplication that declares no members of its own.
 */
package app.di;

import com.welnevo.app.WelnevoApplication;
import dagger.android.AndroidInjector;

public abstract class AppComponentBase implements AndroidInjector.Factory<WelnevoApplication> {
}
