// Part of the backend stand-in (see BackendStandIn): one area of the servers; answers the calls
// whose path it knows and returns false for the others.
package app.backend;

import java.io.IOException;

interface Service {
    boolean handle(Call call) throws IOException;
}
