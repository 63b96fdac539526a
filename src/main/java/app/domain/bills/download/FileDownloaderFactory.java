/*
 * Injection provider that builds a new DownloadFile on each get() call, passing the current Client
 * and then the Logger2 from its two providers.
 */
package app.domain.bills.download;

import app.client.Client;
import app.logging.Logger2;
import javax.inject.Provider;

public final class FileDownloaderFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<Logger2> repositoryProvider;

    public FileDownloaderFactory(Provider<Client> provider, Provider<Logger2> provider2) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new DownloadFile(this.contextProvider.get(), this.repositoryProvider.get());

    }
}
