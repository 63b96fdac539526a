/*
 * An OkHttp interceptor that, before proceeding, checks the connection's peer certificates against
 * each PinValidator that has pins for the connection's host. The checks run only when a connection
 * with a TLS handshake is present. A validator's SSLPeerUnverifiedException stops the call before
 * chain.proceed, so the request is not sent. Null validators are skipped.
 */
package net.valdelia;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;
import okhttp3.Response;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;

public class CertificatePinInterceptor implements Interceptor {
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

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    if (this.pinners != null) {
      Connection connection = chain.connection();
      if (connection != null) {
        Handshake handshake = connection.handshake();
        if (handshake != null) {
          // The host comes from the connection's route address, which is the host the connection
          // was made to.
          String hostname = connection.route().address().url().host();
          List<Certificate> peerCertificates = handshake.peerCertificates();
  
          int pinnersCount = this.pinners.size();
          for (int a = 0; a < pinnersCount; a++) {
            PinValidator validator = this.pinners.get(a);
            if (validator != null) {
              if (validator.hasPins(hostname)) {
                validator.checkPins(hostname, peerCertificates); // throws SSLPeerUnverifiedException
              }
            }
          }
        }
      }
    }

    // Reached when no validator threw, which includes the cases where pinners is null or there is
    // no handshake.
    return chain.proceed(chain.request());
  }
}
