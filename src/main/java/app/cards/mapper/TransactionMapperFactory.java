/*
 * Provider that builds a TransactionMapper and asks the injected logger provider for a logger on
 * each get call, so each mapper holds whatever logger that provider returns.
 */
package app.cards.mapper;

import app.logging.Logger2;
import javax.inject.Provider;

public final class TransactionMapperFactory implements Provider {

    /**
     * Static entry point that wraps the given logger provider in a new factory.
     */
    public static TransactionMapperFactory create(Provider<Logger2> loggerProvider) {
        return new TransactionMapperFactory(loggerProvider);
    }

    public final Provider<Logger2> loggerProvider;

    public TransactionMapperFactory(Provider<Logger2> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return new TransactionMapper(
                loggerProvider.get()
        );
    }

}
