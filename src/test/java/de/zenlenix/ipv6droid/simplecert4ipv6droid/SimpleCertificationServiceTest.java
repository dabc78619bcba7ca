/*
 * Runs the certification service under Robolectric without binding it. It checks that the CSR is a
 * validly signed request for the private key in the key store and stays the same after the service
 * is recreated. It also checks that a signed chain is stored with the key, that a chain with an
 * unparsable entry leaves the stored one, and that only the UI action gets a binder. Recreating
 * works because each new instance reads the files the earlier one left in the files dir.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleCertificationServiceTest {

    private static ServiceController<SimpleCertificationService> startService() {
        // create() runs onCreate, which starts the background thread that makes or loads the key
        // and CSR. getCsr stays null until that thread is done.
        return Robolectric.buildService(SimpleCertificationService.class,
                new Intent().setAction(SimpleCertificationService.ACTION_UI)).create();
    }

    /**
     * Destroys the service and creates a new one, which reads what the first one stored.
     */
    private static SimpleCertificationService restart(ServiceController<SimpleCertificationService> controller) {
        // Destroying first means the next instance can find only the files, not the old object's
        // in-memory CSR.
        controller.destroy();
        return startService().get();
    }

    @Test
    public void csrIsASignedRequestForTheStoredKeyAndSurvivesRestart() throws Exception {
        ServiceController<SimpleCertificationService> controller = startService();
        SimpleCertificationService service = controller.get();
        String csr = TestCertificates.await(service::getCsr);
        assertTrue(csr.startsWith("-----BEGIN CERTIFICATE REQUEST-----"));

        PKCS10CertificationRequest request = TestCertificates.parseCsr(csr);
        // The CSR is signed with its own key, so verifying it against the public key it carries
        // checks the signature.
        assertTrue(request.isSignatureValid(
                new JcaContentVerifierProviderBuilder().build(request.getSubjectPublicKeyInfo())));
        RSAPublicKey csrKey = (RSAPublicKey) new JcaPKCS10CertificationRequest(request).getPublicKey();
        KeyStore keys = TestCertificates.storedKeys(service.getFilesDir());
        RSAPrivateCrtKey storedKey = (RSAPrivateCrtKey) keys.getKey(
                SimpleCertificationService.KEY_ALIAS, SimpleCertificationService.KEY_STORE_PASSWORD);
        // Equal RSA moduli show that the CSR's public key belongs to the stored private key.
        assertEquals(storedKey.getModulus(), csrKey.getModulus());

        // Both files now exist, so the new instance reads them instead of making a new key, and
        // its CSR text matches.
        assertEquals(csr, TestCertificates.await(restart(controller)::getCsr));
    }

    @Test
    public void signedChainIsStoredAndGarbageLeavesIt() throws Exception {
        ServiceController<SimpleCertificationService> controller = startService();
        SimpleCertificationService service = controller.get();
        List<String> chain = TestCertificates.signedChain(TestCertificates.await(service::getCsr));
        // Called directly on the service, not through the activity.
        service.setCertChain(chain);

        service = restart(controller);
        // Waiting for the CSR means the new instance's background thread is done with the files
        // before the key store is read.
        assertNotNull(TestCertificates.await(service::getCsr));
        Certificate[] stored = TestCertificates.storedKeys(service.getFilesDir())
                .getCertificateChain(SimpleCertificationService.KEY_ALIAS);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        // Certificates compare by their encoded form, so this checks that the stored chain is
        // exactly the device and CA certificates, in that order.
        assertEquals(Arrays.asList(
                factory.generateCertificate(new ByteArrayInputStream(chain.get(0).getBytes(StandardCharsets.US_ASCII))),
                factory.generateCertificate(new ByteArrayInputStream(chain.get(1).getBytes(StandardCharsets.US_ASCII)))
        ), Arrays.asList(stored));

        // The first entry fails to parse, so setCertChain logs a warning and writes nothing, and
        // the chain read before stays in the key store.
        service.setCertChain(Arrays.asList("not a certificate", chain.get(1)));
        assertEquals(Arrays.asList(stored), Arrays.asList(TestCertificates.storedKeys(service.getFilesDir())
                .getCertificateChain(SimpleCertificationService.KEY_ALIAS)));
    }

    @Test
    public void onlyTheUiActionGetsTheBinder() {
        SimpleCertificationService service = startService().get();
        // onBind returns the binder only when the intent's action equals ACTION_UI; any other
        // action gets null.
        assertNotNull(service.onBind(new Intent().setAction(SimpleCertificationService.ACTION_UI)));
        assertNull(service.onBind(new Intent().setAction("another.action")));
    }
}
