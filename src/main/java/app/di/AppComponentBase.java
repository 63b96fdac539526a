package app.di;

import com.welnevo.app.WelnevoApplication;

/**
 * Abstract base fixed to the application type; it declares no members of its own.
 */
public abstract class AppComponentBase implements u1.a.a.a_2<WelnevoApplication> {
}
