/*
 * Drives the whole activity under Robolectric. It waits for the service's CSR to show, copies it,
 * navigates to certificate entry, types a chain signed by a test CA, submits it and checks that
 * the service stored it, then navigates up. A second test stops and restarts the activity while
 * the CSR is not yet shown and checks that it still appears. awaitCsrShown is shared with
 * CertSetupLauncher.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.zenlenix.ipv6droid.R;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CertSetupTest {

    /**
     * Lets the service's thread and CertSetup's 500 ms polls run until the CSR shows.
     */
    static String awaitCsrShown(CertSetup activity) throws InterruptedException {
        // Each round advances the paused main looper's clock by 500 ms so the scheduled polls run,
        // then reads the text view. An empty text yields null, which makes await sleep 50 ms and
        // try again, up to 600 rounds.
        return TestCertificates.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            TextView shown = activity.findViewById(R.id.show_csr);
            return shown.getText().length() > 0 ? shown.getText().toString() : null;
        });
    }

    @Test
    public void csrIsShownCopiedAndTheSignedChainReachesTheService() throws Exception {
        CertSetup activity = Robolectric.buildActivity(CertSetup.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_cert_setup);
        String csr = awaitCsrShown(activity);
        assertTrue(csr.startsWith("-----BEGIN CERTIFICATE REQUEST-----"));
        // The title is expected to follow the current destination, here the CSR screen.
        assertEquals(activity.getString(R.string.title_csr), activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(csr, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.button_next).performClick();
        // Idling the main looper runs the pending work before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.CertificateEntryFragment, navController.getCurrentDestination().getId());

        List<String> chain = TestCertificates.signedChain(csr);
        ((EditText) activity.findViewById(R.id.edittext_device_cert)).setText(chain.get(0));
        ((EditText) activity.findViewById(R.id.edittext_ca_cert)).setText(chain.get(1));
        CSRCertViewModel viewModel = new ViewModelProvider(activity).get(CSRCertViewModel.class);
        // Setting the edit texts is expected to update the shared view model through the two-way
        // binding.
        assertEquals(chain, List.of(viewModel.getCert(), viewModel.getCaCert()));

        activity.findViewById(R.id.submit).performClick();
        // chain_handed_on shows only when setCertChain returned true.
        assertEquals(activity.getString(R.string.chain_handed_on), ShadowToast.getTextOfLatestToast());
        assertEquals(2, TestCertificates.storedKeys(activity.getFilesDir())
                .getCertificateChain(SimpleCertificationService.KEY_ALIAS).length);

        assertTrue(activity.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.CsrViewFragment, navController.getCurrentDestination().getId());
        // Coming back shows the same CSR, because the shared view model still holds it.
        assertEquals(csr, ((TextView) activity.findViewById(R.id.show_csr)).getText().toString());
    }

    @Test
    public void csrIsShownAfterTheActivityIsStoppedBeforeItArrivesAndRestarted() throws Exception {
        ActivityController<CertSetup> controller = Robolectric.buildActivity(CertSetup.class).setup();
        // The activity is stopped while the CSR is not yet shown; after restart and resume the
        // polling is expected to still deliver it.
        controller.pause().stop();
        controller.restart().resume();
        assertTrue(awaitCsrShown(controller.get()).startsWith("-----BEGIN CERTIFICATE REQUEST-----"));
    }
}
