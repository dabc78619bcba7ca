/*
 * Acts as a small CA for tests: it parses the service's PEM CSR, issues a device certificate for
 * it from a newly made EC CA, and returns both certificates as PEM. It also opens the service's
 * PKCS12 key store with the service's file name and password, and polls a supplier until it gives
 * a value.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

/**
 * A test CA that signs the service's CSR, and readers of what the service stores.
 */
final class TestCertificates {

    private TestCertificates() {
    }

    static PKCS10CertificationRequest parseCsr(String pem) throws Exception {
        try (PEMParser parser = new PEMParser(new StringReader(pem))) {
            // The CSR text is expected to hold a request as its first PEM object; anything else
            // makes the cast fail.
            return (PKCS10CertificationRequest) parser.readObject();
        }
    }

    /**
     * [device certificate, CA certificate] as PEM, the device's signed for the CSR by a new CA.
     */
    static List<String> signedChain(String csrPem) throws Exception {
        PKCS10CertificationRequest request = parseCsr(csrPem);
        // Each call makes a new CA key, so two calls give chains from different CAs.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair caKeys = generator.generateKeyPair();
        X500Name caName = new X500Name("CN=Test CA");
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withECDSA").build(caKeys.getPrivate());
        Date from = new Date();
        // 86,400,000 ms is 24 × 60 × 60 × 1000, so both certificates are valid for one day from
        // now.
        Date to = new Date(from.getTime() + 86_400_000L);
        // The CA certificate is self-signed, with caName as both issuer and subject and serial 1.
        X509v3CertificateBuilder ca = new JcaX509v3CertificateBuilder(caName, BigInteger.ONE, from, to,
                caName, caKeys.getPublic());
        // The device certificate takes its subject and public key from the CSR, with issuer caName
        // and serial 2. Both certificates are signed with the CA key.
        X509v3CertificateBuilder device = new X509v3CertificateBuilder(caName, BigInteger.TWO, from, to,
                request.getSubject(), request.getSubjectPublicKeyInfo());
        // Device first and CA second, the order that setCertChain and the entry screen use.
        return Arrays.asList(pem(device.build(signer)), pem(ca.build(signer)));
    }

    private static String pem(Object object) throws Exception {
        StringWriter text = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(text)) {
            writer.writeObject(object);
        }
        return text.toString();
    }

    static KeyStore storedKeys(File filesDir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Opens the file with the same name and password the service stores it with.
        try (InputStream in = new FileInputStream(new File(filesDir, SimpleCertificationService.KEY_STORE_FILE))) {
            keyStore.load(in, SimpleCertificationService.KEY_STORE_PASSWORD);
        }
        return keyStore;
    }

    /**
     * Waits for the service's background thread, up to 30 s.
     */
    static String await(Supplier<String> value) throws InterruptedException {
        // 600 tries with 50 ms sleeps gives about 30 s, and the loop stops early once the supplier
        // returns a value that isn't null.
        for (int i = 0; i < 600 && value.get() == null; i++) {
            Thread.sleep(50);
        }
        // The supplier is asked once more, and after a timeout the result can still be null, which
        // leaves the caller's assertion to fail.
        return value.get();
    }
}
