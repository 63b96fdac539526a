/*
 * Thread factory that creates each new thread under one fixed dispatcher name.
 */
package v.c.a;

import java.util.concurrent.ThreadFactory;

public class d implements ThreadFactory {
    public d(c.a builder) {}

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "Apollo Dispatcher");
    }
}
