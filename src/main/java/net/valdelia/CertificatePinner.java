/*
 * Validates a server's certificate chain against pins kept per hostname. A pin is a hash, under
 * one algorithm, of either a certificate's encoding or its public key, compared against the leaf
 * only or against the whole chain. The constructor copies the host-to-pin arrays into an
 * unmodifiable map, and findPins merges exact entries with one-level wildcard entries. checkPins
 * passes as soon as one complete pin matches; otherwise it throws SSLPeerUnverifiedException with
 * a report listing each chain hash and every pin.
 */
package net.valdelia;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.SSLPeerUnverifiedException;
import okio.ByteString;

public class CertificatePinner implements PinValidator {
  /**
   * Read-only after construction; keys are exact hostnames or "*."-prefixed wildcard names, and
   * iteration keeps insertion order.
   */
  public Map<String, Set<Pin>> pinsByHost;

  //================================================================================
  // Class(es)
  //================================================================================

  public enum Target {
    /**
     * Leaf compares only the first certificate in the peer list, while Chain accepts a match on
     * any certificate.
     */
    Chain,
    Leaf,
  }

  public enum DataType {
    /**
     * Certificate hashes the whole encoded certificate and PublicKey hashes the encoded public
     * key; hashOf treats null like PublicKey.
     */
    Certificate,
    PublicKey,
  }

  public enum HashAlgorithm {
    /**
     * hashOf maps SHA512, SHA1 and MD5 to their MessageDigest names and sends SHA256 to "SHA-256"
     * through its fallback branch.
     */
    SHA512, SHA256, SHA1, MD5
  }

  /**
   * Fields are public and set after construction, and checkPins skips any pin with a null field.
   * Pin does not override equals or hashCode, so a set of pins drops only repeats of the same
   * instance.
   */
  public static final class Pin {
    public Pin()
    {
    }


    public DataType dataType;
    public ByteString hash;
    public HashAlgorithm algorithm;
    public Target target;

    /**
     * Formats the pin for error messages, with "?" for null parts. A SHA256 public-key leaf pin
     * without a hash gives "[Hex:?, Mode:SHA256, Data:PublicKey, Target:Leaf]", and passing false
     * drops the Target part.
     */
    public final String describe(boolean shouldIncludeTarget) {
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      sb.append("Hex:");
      if (this.hash != null) {
        sb.append(this.hash.hex());
      }
      else {
        sb.append("?");
      }
      sb.append(", Mode:");
      if (this.algorithm != null) {
        sb.append(this.algorithm);
      }
      else {
        sb.append("?");
      }
      sb.append(", Data:");
      if (this.dataType != null) {
        sb.append(this.dataType);
      }
      else {
        sb.append("?");
      }
      if (shouldIncludeTarget) {
        sb.append(", Target:");
        if (this.target != null) {
          sb.append(this.target);
        }
        else {
          sb.append("?");
        }
      }
      sb.append("]");
      return sb.toString();
    }

    @Override
    public String toString() {
      return this.describe(true);
    }
  }


  //================================================================================
  // Constructor(s)
  //================================================================================

  public CertificatePinner(Map<String, Pin[]> mapOfPins) {
    // mapOfPins must not be null; its entries are copied in its iteration order.
    Map<String, Set<Pin>> uniquePins = new LinkedHashMap<>();

    if (!mapOfPins.isEmpty()) {
      Set<String> hostnames = mapOfPins.keySet();
      for (String hostname : hostnames) {
        Pin[] pins = mapOfPins.get(hostname);

        // Fresh set for this host's pins.
        Set<Pin> hostPins = new LinkedHashSet<>();

        // Replace old set, if there was one.
        Set<Pin> oldHostPins = uniquePins.put(hostname, Collections.unmodifiableSet(hostPins));

        // Add old pins to set.
        if (oldHostPins != null) {
          hostPins.addAll(oldHostPins);
        }

        // Add all of the new pins.
        Collections.addAll(hostPins, pins);
      }
    }

    this.pinsByHost = Collections.unmodifiableMap(uniquePins);
  }

  //================================================================================
  // Override(s)
  //================================================================================

  @Override
  public boolean hasPins(String hostname) {
    // True only when an exact or wildcard pin set exists for the host and is non-empty.
    Set<Pin> pins = this.findPins(hostname);
    return (pins != null && pins.size() > 0);
  }

  @Override
  public void checkPins(String hostname, List<Certificate> peerCertificates) throws SSLPeerUnverifiedException {
    Set<Pin> pins = this.findPins(hostname);
    // A host with no pins passes without any certificate being examined.
    if (pins == null)      return;
    if (pins.size() == 0) return;

    Pin                failedPin        = null;
    // Pins are tried in insertion order, and the first pin that matches returns immediately, so
    // one matching pin is enough.
    Iterator<Pin> pinIterator =               pins            .iterator  ();
    while                                                    (pinIterator.hasNext())
    {
      Pin pin = pinIterator.next();
      if (pin == null) continue;

      // Incomplete pins count neither as matches nor as failures; if every pin is incomplete,
      // failedPin stays null and the check still reaches the throw below.
      boolean passedPreCheck = pin.hash != null && pin.algorithm != null && pin.dataType != null && pin.target != null;
      if (passedPreCheck == false) continue;

      boolean hasMatchingCert = false;

      if (pin != null && peerCertificates != null && pin.hash != null) {
        int chainLength = peerCertificates.size();
        for (int a = 0; a < chainLength; a++) {
          // Each peer certificate is cast to X509Certificate, so the list must hold only X.509
          // certificates.
          X509Certificate peerCertificate = (X509Certificate)peerCertificates.get(a);
          // A null hash from hashOf never equals pin.hash, so a certificate that cannot be hashed
          // counts as no match.
          ByteString hash = hashOf(peerCertificate, pin.algorithm, pin.dataType);
  
          boolean hashMatches = pin.hash.equals(hash) == true;
          // A Leaf pin compares only index 0 before breaking out. A Chain pin ORs over all
          // entries, so a match at index 2 of 3 still sets hasMatchingCert.
          if (pin.target == Target.Leaf) {
            hasMatchingCert = hashMatches;
                    break; // no need to parse whole chain if we got here
          }
          else {
            hasMatchingCert |=                          hashMatches;
          }
        }
      }

      // A pin that does not match is remembered as failedPin; the last such pin decides the
      // algorithm and data type used in the report.
      if (hasMatchingCert) return;
      else         failedPin = pin;
    }


    StringBuilder sb = new StringBuilder();
    
    final char eol = '\n';

    // When failedPin is null, algorithm and dataType are null, and hashOf then falls back to
    // SHA-256 over the public key.
    HashAlgorithm algorithm =        (failedPin != null) ? failedPin.algorithm : null;
    DataType      dataType  =        (failedPin != null) ? failedPin.dataType  : null;
    Target        target    =        (failedPin != null) ? failedPin.target    : null;

    sb.append                     (
                           "Certificate pinning failure!");
    sb.append                     (
                                                              eol);
    sb.append                     (
                            "  Peer certificate chain:");

    // Each chain certificate is listed with its hash under the failed pin's settings, followed by
    // its subject name, or by its public key when it is not X.509.
    int chainLength = peerCertificates.size();
    for (int a = 0; a < chainLength; a++)
    {
      Certificate peerCertificate = peerCertificates.get(a);
      ByteString              hash            = hashOf          (peerCertificate, algorithm, dataType);

      sb.append                   (eol);
      sb.append                   ("    ");

      StringBuilder hashDescriptor = new StringBuilder();
      hashDescriptor.append                   ("[");
      hashDescriptor.append                   ("Hex:");
      if                                      (hash != null)
      {
      hashDescriptor.append                   (hash.hex());
      }
      else
      {
      hashDescriptor.append                   ("?");
      }
      hashDescriptor.append                   (", Mode:");
      if                                      (algorithm != null)
      {
      hashDescriptor.append                   (algorithm);
      }
      else
      {
      hashDescriptor.append                   ("?");
      }
      hashDescriptor.append                   (", Data:");
      if                                      (dataType != null)
      {
      hashDescriptor.append                   (dataType);
      }
      else
      {
      hashDescriptor.append                   ("?");
      }
      hashDescriptor.append                   ("]");

      sb.append                   (hashDescriptor.toString());
      sb.append                   (": ");

      if                          (peerCertificate instanceof X509Certificate)
      {
      sb.append                   (((X509Certificate) peerCertificate).getSubjectDN().getName());
      }
      else
      {
      sb.append                   (peerCertificate.getPublicKey().toString());
      }
    }


    sb.append                     (eol);
    sb.append                     (     "  Pinned certificates matching ");
    sb.append                     (hostname);
    sb.append                     (                                        ":");

    // A second pass prints every pin for the host through Pin.toString, incomplete ones included;
    // a null pin prints as "null" through String.valueOf.
    pinIterator = pins.iterator();
    while(pinIterator.hasNext())
    {
      Pin pin = pinIterator.next();

      sb.append                    (eol);
      sb.append                    (     "    ");

      sb.append                    (String.valueOf(pin));
    }

    // The message opens with "Certificate pinning failure!", followed by the chain lines and then
    // the pin lines, each on its own line.
    throw new SSLPeerUnverifiedException (sb.toString());
  }

  //================================================================================
  // Helper(s)
  //================================================================================

  public static ByteString hashOf(Certificate certificate, HashAlgorithm algorithm, DataType dataType) {
    // Returns null rather than throwing when the certificate cannot be encoded or the digest
    // algorithm is unavailable.
    ByteString hash = null;

    try {
      byte[] data;
      // Any dataType other than Certificate, null included, hashes the public key.
      if (dataType == DataType.Certificate) {
        data = certificate.getEncoded();
      }
      else {
        data = certificate.getPublicKey().getEncoded();
      }

      MessageDigest messageDigest = null;
      try {
        String algorithmName;
        if                           (algorithm == HashAlgorithm.MD5)
        {
        algorithmName               = "MD5";
        }
        else if                      (algorithm == HashAlgorithm.SHA1)
        {
        algorithmName               = "SHA-1";
        }
        else if                      (algorithm == HashAlgorithm.SHA512)
        {
        algorithmName               = "SHA-512";
        }
        else
        {
        // Covers SHA256 and a null algorithm alike.
        algorithmName               = "SHA-256";
        }
        messageDigest             = MessageDigest.getInstance(algorithmName);

        byte[] digested           = messageDigest.digest     (data);
        hash                      = ByteString.of          (digested);
      }
      catch (NoSuchAlgorithmException error) 
      {
        // hash stays null
      }
    }
    catch (CertificateEncodingException error) // broken certificate
    {
      // hash stays null
    }

    return hash;
  }

  /**
   * Returns list of interesting {@link Pin} objects, mainly whether certificate hostname matches given hostname.<br>
   * This function is wildcard-aware.<br><br>
   * <b>WARNING</b>: possibly <i>may return null!</i>
   */
  public Set<Pin> findPins(String hostname) {
    // The exact hostname is looked up first; wildcard entries are looked up separately below.
    Set<Pin> exactDomainPins = this.pinsByHost.get(hostname);

    Set<Pin> wildcardPins = null;
    // indexOf and lastIndexOf differ only when the name holds at least two dots. For
    // "api.example.com" this looks up "*.example.com", and for "a.b.example.com" it looks up
    // "*.b.example.com". A name such as "example.com" gets no wildcard lookup.
    int recursionIndex = hostname.indexOf('.');
    if (recursionIndex != hostname.lastIndexOf('.')) {
      wildcardPins = this.pinsByHost.get("*." + hostname.substring(recursionIndex + 1));
    }

    if (exactDomainPins != null || wildcardPins != null) {
      if (exactDomainPins != null && wildcardPins != null) {
        // When both sets exist, a new merged set is built with the exact pins first; otherwise the
        // stored unmodifiable set is returned as it is.
        Set<Pin> allPins = new LinkedHashSet<>();
        allPins.addAll(exactDomainPins);
        allPins.addAll(wildcardPins);
        return allPins;
      }
          
      if (exactDomainPins != null) return exactDomainPins;
      else                         return wildcardPins;
    }

    // Null when neither key exists, which hasPins and checkPins both treat as no pins.
    return null;
  }
}
