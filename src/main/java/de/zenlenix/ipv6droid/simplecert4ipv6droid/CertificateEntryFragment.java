/*
 * Shows two editable certificate fields that are bound both ways to the view model shared through
 * the activity. On submit it passes their two texts to the hosting activity as a list, device
 * first and CA second, and a toast then tells whether the activity could pass them on. A second
 * button navigates back to the CSR screen. The view model outlives this fragment, so texts typed
 * here survive going back and forth.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import de.zenlenix.ipv6droid.R;
import de.zenlenix.ipv6droid.databinding.FragmentCertificateEntryBinding;

import java.util.Arrays;

/**
 * Takes the signed device certificate and the CA certificate, two-way bound to the activity's
 * view model, and hands them to the service through CertSetup.
 */
public class CertificateEntryFragment extends Fragment {

    private FragmentCertificateEntryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCertificateEntryBinding.inflate(inflater, container, false);
        // The provider is keyed to the activity, so this fragment and the CSR screen get the same
        // view model instance and its values.
        binding.setModel(new ViewModelProvider(requireActivity()).get(CSRCertViewModel.class));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.submit.setOnClickListener(v -> {
            CSRCertViewModel model = binding.getModel();
            // The cast requires the hosting activity to be CertSetup. The boolean from
            // setCertChain picks the toast text: true gives chain_handed_on and false gives
            // service_not_connected.
            boolean handedOn = ((CertSetup) requireActivity())
                    .setCertChain(Arrays.asList(model.getCert(), model.getCaCert()));
            Toast.makeText(requireContext(),
                    handedOn ? R.string.chain_handed_on : R.string.service_not_connected,
                    Toast.LENGTH_SHORT).show();
        });
        binding.buttonSecond.setOnClickListener(v ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_CertificateEntryFragment_to_CsrViewFragment)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the binding is dropped here to let go of
        // the views.
        binding = null;
    }
}
