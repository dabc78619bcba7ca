/*
 * Shows the CSR held in the activity-scoped view model and updates the text whenever the view
 * model posts a new UI state. The user can copy the CSR to the clipboard or move on to the
 * certificate entry screen. It reads the same view model as the entry screen, so both see one CSR.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import de.zenlenix.ipv6droid.R;
import de.zenlenix.ipv6droid.databinding.FragmentCsrViewBinding;

/**
 * The start screen: shows the CSR that CertSetup polls from the service, for the user to copy and
 * have signed.
 */
public class CsrViewFragment extends Fragment {

    private FragmentCsrViewBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCsrViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CSRCertViewModel viewModel = new ViewModelProvider(requireActivity()).get(CSRCertViewModel.class);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed,
        // which keeps the callback from touching the binding after onDestroyView nulls it.
        viewModel.getUiState().observe(getViewLifecycleOwner(),
                state -> binding.showCsr.setText(state.getCsr()));

        // The clip text is taken from the view model rather than from the text view, under the
        // label from csr_label.
        binding.buttonCopy.setOnClickListener(v ->
                requireContext().getSystemService(ClipboardManager.class).setPrimaryClip(
                        ClipData.newPlainText(getString(R.string.csr_label), viewModel.getCsr())
                )
        );
        binding.buttonNext.setOnClickListener(v ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_CsrViewFragment_to_CertificateEntryFragment)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released together with the view.
        binding = null;
    }
}
