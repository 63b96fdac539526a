// Stand-in for the servers the app talks to, which cannot be had here: the corporate
// backend and its beta host (ServiceUrls corpHosts/betaHosts), the station (POI) gateway
// (gatewayHosts), geocoding and directions (mapsHosts), the OIDC sign-in service (authHosts), the
// version check of the mobile service layer (ApiEndpoints.mobileServiceLayer), the chat's GraphQL
// endpoint, the push service's check-in and inbox, the remote content files and the web pages the
// screens open. One plain HTTP server on loopback (com.sun.net.httpserver) answers every host's
// paths from its state in memory, which starts from stubs/app/backend/seed.json.
//
// Start: `BackendStandIn.main` (prints the url) or, from tests, `new BackendStandIn().start()` /
// `url()` / `stop()`; `start(true)` serves HTTPS with a certificate made for this run (the sign-in
// library only opens https token endpoints), and `clientSslContext()` trusts it.
package app.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendStandIn {

    /** Where the seed is read from when no other path is given: the project's stubs folder. */
    public static final String DEFAULT_SEED = "stubs/app/backend/seed.json";

    private final String seedPath;
    private HttpServer server;
    private ExecutorService executor;
    private SSLContext serverSsl;
    private KeyStore keyStore;
    private String url;

    public Store store;
    public SignInService signIn;
    public AccountService account;
    public CardService cards;
    public BillingService billing;
    public OrderService orders;
    public PoiGateway pois;
    public MapsService maps;
    public ChatService chat;
    public PushService push;
    public ContentService content;
    private final List<Service> services = new ArrayList<>();

    public BackendStandIn() {
        this(System.getProperty("backend.seed", DEFAULT_SEED));
    }

    public BackendStandIn(String seedPath) {
        this.seedPath = seedPath;
    }

    public static void main(String[] args) throws Exception {
        boolean https = false;
        int port = 0;
        String seed = System.getProperty("backend.seed", DEFAULT_SEED);
        for (String arg : args) {
            if (arg.equals("--https")) {
                https = true;
            } else if (arg.startsWith("--port=")) {
                port = Integer.parseInt(arg.substring("--port=".length()));
            } else if (arg.startsWith("--seed=")) {
                seed = arg.substring("--seed=".length());
            }
        }
        BackendStandIn standIn = new BackendStandIn(seed);
        standIn.start(https, port);
        System.out.println(standIn.url());
    }

    public BackendStandIn start() throws IOException {
        return start(false, 0);
    }

    public BackendStandIn start(boolean https) throws IOException {
        return start(https, 0);
    }

    /**
     * Binds to loopback on the given port (0: a free one), loads the seed with this server's url
     * in place of {BASE} and starts answering.
     */
    public synchronized BackendStandIn start(boolean https, int port) throws IOException {
        if (server != null) {
            return this;
        }
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (https) {
            serverSsl = makeServerSsl();
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(serverSsl));
            server = httpsServer;
        } else {
            server = HttpServer.create(address, 0);
        }
        url = (https ? "https://" : "http://") + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();

        store = new Store(readSeed(), url);
        signIn = new SignInService(store);
        account = new AccountService(store);
        cards = new CardService(store);
        billing = new BillingService(store);
        orders = new OrderService(store);
        pois = new PoiGateway(store);
        maps = new MapsService(store);
        chat = new ChatService(store);
        push = new PushService(store);
        content = new ContentService(store);
        services.clear();
        services.add(signIn);
        services.add(account);
        services.add(cards);
        services.add(billing);
        services.add(orders);
        services.add(pois);
        services.add(maps);
        services.add(chat);
        services.add(push);
        services.add(content);

        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Scheme, loopback address and port, without a trailing slash. */
    public String url() {
        return url;
    }

    /** This run's certificate (https only), for a device's trust store. */
    public Certificate certificate() throws java.security.KeyStoreException {
        return keyStore == null ? null : keyStore.getCertificate("standin");
    }

    /**
     * An SSL context that trusts this run's certificate, for the clients of a server started with
     * https; null for plain http.
     */
    public SSLContext clientSslContext() throws IOException {
        if (keyStore == null) {
            return null;
        }
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            Certificate certificate = keyStore.getCertificate("standin");
            trust.setCertificateEntry("standin", certificate);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IOException("Cannot build the client SSL context", e);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        try {
            for (Service service : services) {
                if (service.handle(call)) {
                    return;
                }
            }
            call.text(404, "text/plain", "No such path: " + call.path);
        } catch (Call.Failure failure) {
            call.json(failure.status, failure.body);
        } catch (RuntimeException e) {
            call.text(500, "text/plain", "Stand-in error: " + e);
        } finally {
            exchange.close();
        }
    }

    private String readSeed() throws IOException {
        File file = new File(seedPath);
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        InputStream resource = BackendStandIn.class.getResourceAsStream("seed.json");
        if (resource == null) {
            throw new IOException("Seed not found: " + file.getAbsolutePath());
        }
        try (InputStream in = resource) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A key pair and self-signed certificate for 127.0.0.1, localhost and the two hosts to which the app
     * adds its bearer token (api.example, api-pre.example), made by the JDK's keytool
     * in a temporary folder for this run.
     */
    private SSLContext makeServerSsl() throws IOException {
        Path dir = Files.createTempDirectory("backend-standin");
        File keyFile = dir.resolve("standin.p12").toFile();
        char[] password = "standin".toCharArray();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        ProcessBuilder builder = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,dns:api.example,dns:api-pre.example,ip:127.0.0.1", "-keystore", keyFile.getAbsolutePath(),
                "-storetype", "PKCS12", "-storepass", "standin", "-keypass", "standin");
        builder.redirectErrorStream(true);
        try {
            Process process = builder.start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            keyStore = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keyFile)) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool interrupted", e);
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException("Cannot set up TLS", e);
        } finally {
            keyFile.delete();
            dir.toFile().delete();
        }
    }
}
