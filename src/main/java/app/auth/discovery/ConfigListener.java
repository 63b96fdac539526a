package app.auth.discovery;

import v.a.b.c.d;

/**
 * ConfigLoadHandler calls exactly one of these per result. onError receives no cause.
 */
public interface ConfigListener {
    void onConfigLoaded(d configuration);
    void onError();
}
