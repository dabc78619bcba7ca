/*
 * Checks the view model's setters. Setting the CSR clears the certificate and CA texts to empty,
 * while setting either certificate keeps the other values. Setting a value equal to the current
 * one leaves the same state object in place.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CSRCertViewModelTest {

    /**
     * The three texts in the order CSR, certificate, CA certificate.
     */
    private static List<String> state(CSRCertViewModel model) {
        return List.of(model.getCsr(), model.getCert(), model.getCaCert());
    }

    @Test
    public void eachSetterKeepsOrClearsTheRestAsItsRuleSays() {
        CSRCertViewModel model = new CSRCertViewModel();
        model.setCSR("csr");
        model.setCert("cert");
        assertEquals(List.of("csr", "cert", ""), state(model));
        model.setCaCert("ca");
        assertEquals(List.of("csr", "cert", "ca"), state(model));
        model.setCert("cert2");
        assertEquals(List.of("csr", "cert2", "ca"), state(model));

        model.setCSR("csr2");
        // Changing the CSR resets both certificates to empty strings, even though both had been
        // set.
        assertEquals(List.of("csr2", "", ""), state(model));
    }

    @Test
    public void anUnchangedValuePostsNoNewState() {
        CSRCertViewModel model = new CSRCertViewModel();
        model.setCSR("csr");
        model.setCert("cert");
        model.setCaCert("ca");
        CSRCertViewModel.CertificationState before = model.getUiState().getValue();
        model.setCSR("csr");
        model.setCert("cert");
        model.setCaCert("ca");
        // assertSame rather than assertEquals proves that no new state object was posted for
        // unchanged values.
        assertSame(before, model.getUiState().getValue());
    }
}
