package app.client;

import java.util.List;

import net.valdelia.PinValidator;

/**
 * Certificate pinning settings: whether pinning applies, which validators check incoming
 * certificates, and whether the policy persists.
 */
public interface Policy {

    /**
     * Checks if pinning is required or not.
     *
     * @return true if certificate pinning is required
     */
    boolean isEnabled();

    /**
     * Represents the entries for certificate pinning.
     *
     * @return the pinning entries that will be used to validate the certificate(s) coming in
     */
    List<PinValidator> getEntries();

    /**
     * @return true if the pinning policy is persistent
     */
    boolean isPersistent();
}
