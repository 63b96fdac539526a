/*
 * Per-host pin contract: the interceptor calls hasPins first, and checkPins throws
 * SSLPeerUnverifiedException on a mismatch.
 */
package net.valdelia;

import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

public interface PinValidator {
  boolean hasPins(String hostname);
  void checkPins(String hostname, List<Certificate> peerCertificates) throws SSLPeerUnverifiedException;
}
