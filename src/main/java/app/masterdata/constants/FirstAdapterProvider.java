/*
 * Factory that builds a new RecoverDeepLinksIDsFromMasterDataUseCase on each get call, fetching
 * its text source from the wrapped provider each time.
 */
package app.masterdata.constants;

import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

public final class FirstAdapterProvider implements Provider {
    public final Provider<MasterDataTextSource> provider;

    public FirstAdapterProvider(Provider<MasterDataTextSource> instance) {
        this.provider = instance;
    }

    @Override
    public Object get() {
        return new RecoverDeepLinksIDsFromMasterDataUseCase(provider.get());
    }
}
