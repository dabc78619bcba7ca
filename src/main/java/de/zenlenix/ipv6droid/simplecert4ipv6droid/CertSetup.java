/*
 * Hosts the certificate-setup navigation graph and talks to SimpleCertificationService through a
 * bound connection. onStart binds the service and starts polling it for a CSR every 500 ms on the
 * main thread; once the service is connected and returns a CSR, the CSR is stored in the
 * activity-scoped CSRCertViewModel and polling stops. onStop cancels pending polls and unbinds, so
 * each start binds once and polls anew. setCertChain forwards a chain to the service and reports
 * through its return value whether the service was connected at the time.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import de.zenlenix.ipv6droid.R;
import de.zenlenix.ipv6droid.databinding.ActivityCertSetupBinding;

import java.util.List;
import java.util.logging.Logger;

public class CertSetup extends AppCompatActivity {

    private final static Logger logger = AndroidLoggingHandler.getLogger(CertSetup.class);

    /**
     * Written by the connection callbacks, which run on the main thread; null until the service
     * connects and after it disconnects, so every use checks for null first.
     */
    private SimpleCertificationService certificationService;

    private final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            logger.info("bound connection established");
            // We've bound to SimpleCertificationService, cast the IBinder and get the service instance
            SimpleCertificationService.LocalBinder binder = (SimpleCertificationService.LocalBinder) service;
            certificationService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.info("bound connection lost");
            certificationService = null;
        }
    };

    private AppBarConfiguration appBarConfiguration;
    private CSRCertViewModel viewModel;
    /**
     * Bound to the main looper, so delayed polls run on the UI thread, where the view model's
     * LiveData.setValue must be called.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.info(String.format("onCreate(%s)",
                savedInstanceState)
        );
        super.onCreate(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());
        // Scoped to this activity, so components that request the view model from this activity
        // get the same instance and its state survives configuration changes.
        viewModel = new ViewModelProvider(this).get(CSRCertViewModel.class);

        ActivityCertSetupBinding binding = ActivityCertSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        //noinspection ConstantConditions
        NavController navController =
                ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_cert_setup))
                        .getNavController();
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

    }

    @Override
    protected void onStart() {
        logger.info("onStart()");
        super.onStart();

        Intent intent = new Intent(this, SimpleCertificationService.class)
                .setAction(SimpleCertificationService.ACTION_UI);
        // BIND_AUTO_CREATE creates the service if it is not running; a false return means the
        // system could not bind it, and the activity fails at once instead of polling forever.
        if (!bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                throw new IllegalStateException("Could not bind to SimpleCertificationService");
        }
        logger.fine("Connection bound");
        // The service connects asynchronously, so early polls find no service and retry. Polling
        // starts on every start, since onStop drops pending polls.
        pollCsr();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending polls are removed before unbinding so none runs after the activity has stopped;
        // the null token removes every callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        unbindService(connection);
        logger.info("Stopped, connection unbound");
    }

    private String getCsrFromService() {
        if (null != certificationService) {
            return certificationService.getCsr();
        }
        else {
            logger.info("Request for CSR without set certificationService");
            return null;
        }
    }

    /**
     * Reschedules itself every 500 ms until a CSR arrives. For example, if the service connects
     * 700 ms after onStart with a CSR ready, the polls at 0 and 500 ms find no service, and the
     * one at about 1000 ms stores the CSR and schedules nothing more.
     */
    private void pollCsr() {
        logger.info("Polling for a CSR");
        String csr = getCsrFromService();
        if (null != csr) {
            logger.info("CSR is set");
            viewModel.setCSR(csr);
        }
        else {
            handler.postDelayed(this::pollCsr, 500);
        }
    }


    /**
     * Returns false without storing anything when the service is not connected, leaving it to the
     * caller to retry or report the failure.
     */
    public boolean setCertChain(List<String> certificateChain) {
        if (null != certificationService) {
            logger.info("certificate chain is set");
            certificationService.setCertChain(certificateChain);
            return true;
        }
        else {
            logger.info("Request to set certChain without set certificationService");
            return false;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_cert_setup);
        // Falls back to the default up handling when the nav controller cannot navigate up, as at
        // the graph's start destination.
        return (appBarConfiguration != null && NavigationUI.navigateUp(navController, appBarConfiguration))
                || super.onSupportNavigateUp();
    }
}
