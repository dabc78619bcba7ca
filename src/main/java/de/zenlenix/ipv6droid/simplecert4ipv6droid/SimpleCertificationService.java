package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the device's key pair and its certificate signing request, and takes back the signed
 * certificate chain. Key and CSR are made once, off the main thread, and kept in the app's private
 * storage, so that a service created again returns the same CSR and keeps the matching key.
 */
public class SimpleCertificationService extends Service {

    public static final String ACTION_UI = "de.zenlenix.ipv6droid.simplecert4ipv6droid.ACTION_UI";

    private final static Logger logger = AndroidLoggingHandler.getLogger(SimpleCertificationService.class);

    /**
     * A PKCS12 key store in the files dir holds the key with its certificate chain.
     */
    final static String KEY_STORE_FILE = "certification.p12";
    final static String KEY_ALIAS = "device";
    final static char[] KEY_STORE_PASSWORD = "certification".toCharArray();
    private final static String CSR_FILE = "certification.csr";

    /**
     * Guards the files across service instances, since a new instance may start while an earlier
     * one still writes them.
     */
    private final static Object FILES_LOCK = new Object();

    private final IBinder binder = new LocalBinder();

    private volatile String csr;

    public class LocalBinder extends Binder {
        SimpleCertificationService getService() {
            return SimpleCertificationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Making an RSA key takes a while, so it doesn't run on the main thread.
        new Thread(this::loadOrCreateCsr, "SimpleCertificationService").start();
    }

    /**
     * Only the UI's action gets the binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_UI.equals(intent.getAction()) ? binder : null;
    }

    /**
     * The CSR as PEM text, or null while it isn't ready.
     */
    public String getCsr() {
        return csr;
    }

    private void loadOrCreateCsr() {
        synchronized (FILES_LOCK) {
            File csrFile = new File(getFilesDir(), CSR_FILE);
            try {
                if (!csrFile.exists() || !new File(getFilesDir(), KEY_STORE_FILE).exists()) {
                    createKeyAndCsr(csrFile);
                }
                csr = new String(Files.readAllBytes(csrFile.toPath()), StandardCharsets.US_ASCII);
                logger.info("CSR is ready");
            } catch (IOException | GeneralSecurityException | OperatorCreationException e) {
                logger.log(Level.SEVERE, "Could not make the key and CSR", e);
            }
        }
    }

    private void createKeyAndCsr(File csrFile)
            throws IOException, GeneralSecurityException, OperatorCreationException {
        logger.info("Making a new key and CSR");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Name subject = new X500Name("CN=" + UUID.randomUUID());
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate());

        // A key store keeps a private key only with a certificate, so a self-signed one stands in
        // until the signed chain comes back.
        Date now = new Date();
        Certificate selfSigned = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now.getTime()), now,
                        new Date(now.getTime() + 365L * 24 * 60 * 60 * 1000), subject, keyPair.getPublic()
                ).build(signer)
        );
        storeKey(keyPair.getPrivate(), new Certificate[]{selfSigned});

        StringWriter pem = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(pem)) {
            writer.writeObject(new JcaPKCS10CertificationRequestBuilder(subject, keyPair.getPublic()).build(signer));
        }
        Files.write(csrFile.toPath(), pem.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private void storeKey(PrivateKey key, Certificate[] chain) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry(KEY_ALIAS, key, KEY_STORE_PASSWORD, chain);
        try (OutputStream out = new FileOutputStream(new File(getFilesDir(), KEY_STORE_FILE))) {
            keyStore.store(out, KEY_STORE_PASSWORD);
        }
    }

    /**
     * Stores the PEM certificates, the device's first, then the CA's, with the key. Text that isn't
     * a certificate is refused and the earlier chain kept.
     */
    public void setCertChain(List<String> certificateChain) {
        synchronized (FILES_LOCK) {
            try {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                Certificate[] chain = new Certificate[certificateChain.size()];
                for (int i = 0; i < chain.length; i++) {
                    chain[i] = factory.generateCertificate(new ByteArrayInputStream(
                            certificateChain.get(i).getBytes(StandardCharsets.US_ASCII)));
                }
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(new File(getFilesDir(), KEY_STORE_FILE))) {
                    keyStore.load(in, KEY_STORE_PASSWORD);
                }
                storeKey((PrivateKey) keyStore.getKey(KEY_ALIAS, KEY_STORE_PASSWORD), chain);
                logger.info("certificate chain stored");
            } catch (CertificateException e) {
                logger.log(Level.WARNING, "Refused a certificate chain that doesn't parse", e);
            } catch (IOException | GeneralSecurityException e) {
                logger.log(Level.SEVERE, "Could not store the certificate chain", e);
            }
        }
    }
}
