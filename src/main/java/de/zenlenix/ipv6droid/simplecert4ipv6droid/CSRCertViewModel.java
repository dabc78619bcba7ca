/*
 * Holds the CSR, the certificate and the CA certificate as one immutable CertificationState inside
 * LiveData, so observers always see all three as a single value. Each setter builds a new state
 * and publishes it only when its value differs from the current one; a new CSR clears both
 * certificates, while the certificate setters copy the other two fields over. The getters read the
 * current state and turn null into an empty string.
 */
package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class CSRCertViewModel extends ViewModel {

    /**
     * Fallback state with all three fields null, used as the initial LiveData value and wherever
     * getValue() returns null.
     */
    private static final CertificationState EMPTY = new CertificationState(null, null, null);

    private final MutableLiveData<CertificationState> uiState =
            new MutableLiveData<>(EMPTY);

    public LiveData<CertificationState> getUiState() {
        return uiState;
    }

    /**
     * A new CSR drops cert and caCert, which belonged to the previous request. The comparison goes
     * through getCsr(), so a stored null counts as "": setting "" on an empty state publishes
     * nothing.
     */
    public void setCSR(String csr) {
        if (!getCsr().equals(csr)) {
            uiState.setValue(new CertificationState(csr, null, null));
        }
    }

    /**
     * Only the cert field changes; the CSR and CA certificate of the current state are carried
     * into the new one.
     */
    public void setCert(String cert) {
        if (!getCert().equals(cert)) {
            uiState.setValue(
                    new CertificationState(
                            Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCsr(),
                            cert,
                            Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCaCert()
                    )
            );
        }
    }

    public void setCaCert(String caCert) {
        if (!getCaCert().equals(caCert)) {
            uiState.setValue(
                    new CertificationState(
                            Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCsr(),
                            Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCert(),
                            caCert)
            );
        }
    }

    /**
     * Returns "" rather than null when no CSR is stored, so the setters can call equals on the
     * result.
     */
    public String getCsr() {
        return Objects.requireNonNullElse(
                Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCsr(),
                "");
    }

    public String getCert() {
        return Objects.requireNonNullElse(
                Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCert(),
                ""
        );
    }

    public String getCaCert() {
        return Objects.requireNonNullElse(
                Objects.requireNonNullElse(uiState.getValue(), EMPTY).getCaCert(),
                ""
        );
    }

    /**
     * Immutable snapshot; any field may be null, meaning that value is not known yet.
     */
    public static class CertificationState{
        private final String csr;
        private final String cert;
        private final String caCert;

        public CertificationState(String csr, String cert, String caCert) {
            this.csr = csr;
            this.cert = cert;
            this.caCert = caCert;
        }

        public String getCsr() {
            return csr;
        }

        public String getCert() {
            return cert;
        }

        public String getCaCert() {
            return caCert;
        }
    }
}
