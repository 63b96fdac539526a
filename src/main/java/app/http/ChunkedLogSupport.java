/*
 * Forwards tagged messages to the wrapped logger's debug output, splitting any message over 3000
 * characters into numbered fragments; errors are passed on with the bracketed tag as their
 * message.
 */
package app.http;

import app.log.Logger2;

/**
 * Support for splitting large log messages.
 */
public final class ChunkedLogSupport implements Logger2 {

    public final app.logging.Logger2 logger;

    public ChunkedLogSupport(app.logging.Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public void log(String tag, String string) {

        String safeTag = tag != null ? "[" + tag + "]" : "";
        String safeStr = string != null ? string : "";

        // A null message counts as length 0, so it is logged in one piece as an empty string.
        int len = string != null ? string.length() : 0;

        if (len > 3000) {
            // For 7000 chars, times is 2 and the fragments cover 0-3000, 3000-6000 and 6000-7000;
            // a length of exactly 6000 gives an empty last fragment 2.
            int times = len / 3000;
            logger.logDebug(safeTag + " Text line is too long = " + len + " chars (splitting text in fragments of 3000 chars)");

            for (int idx = 0; idx <= times; idx++) {
                int start = 3000 * idx;
                int end = 3000 * (idx + 1);
                String fragment = (end >= len) ? safeStr.substring(start) : safeStr.substring(start, end);
                logger.logDebug(safeTag + " - fragment " + idx + ":\n" + fragment);
            }
        } else {
            logger.logDebug(safeTag + " " + safeStr);
        }
    }

    @Override
    public void logError(String tag, Throwable ex) {
        String safeTag = tag != null ? "[" + tag + "]" : "";

        // A null throwable logs nothing.
        if (ex != null) {
            logger.logErrorWithMessage(ex, safeTag);
        }
    }
}
