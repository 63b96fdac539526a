package net.valdelia;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;
import y1.h0;
import y1.k;
import y1.u;
import y1.x;

/**
 * Before the request proceeds, checks the connection's peer certificates against each validator
 * that has pins for the host.
 */
public class CertificatePinInterceptor implements x {
  public List<PinValidator> pinners;

  //================================================================================
  // Constructor(s)
  //================================================================================

  public CertificatePinInterceptor(List<PinValidator> pinners) {
    this.pinners = pinners;
  }

  //================================================================================
  // Override(s)
  //================================================================================

  @Override public h0 a(x.a chain) throws IOException {
    // With no validator list, no connection or no handshake, the request proceeds without any pin
    // check.
    if (this.pinners != null) {
      k connection = chain.a();
      if (connection != null) {
        u handshake = connection.a();
        if (handshake != null) {
          String hostname = connection.b().a_5.a_5.e_3;
          List<Certificate> peerCertificates = handshake.b();
  
          int pinnersCount = this.pinners.size();
          for (int a = 0; a < pinnersCount; a++) {
            PinValidator validator = this.pinners.get(a);
            if (validator != null) {
              // Validators without pins for this host are skipped. An exception from checkPins
              // ends the call before the request proceeds.
              if (validator.hasPins(hostname)) {
                validator.checkPins(hostname, peerCertificates); // throws SSLPeerUnverifiedException
              }
            }
          }
        }
      }
    }

    // Reached only after every applicable validator has accepted the chain.
    return chain.e(chain.f());
  }
}
