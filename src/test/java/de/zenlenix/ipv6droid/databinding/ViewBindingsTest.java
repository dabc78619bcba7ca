/*
 * Inflates each layout through its generated binding class and checks that a named view is found.
 * It then checks that binding a layout with none of its views fails with a message naming the
 * first absent id. Most layouts inflate from the application context wrapped in the app theme,
 * while the two cert setup layouts use a set-up activity's inflater.
 */
package de.zenlenix.ipv6droid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.zenlenix.ipv6droid.R;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * Builds and sets up a fresh activity on each call and returns that activity's inflater.
     */
    private static LayoutInflater activityInflater() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void eachLayoutInflatesWithTheViewsItsBindingFinds() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SimpleCert));
        assertNotNull(ActivityMainBinding.inflate(inflater).providerList);
        assertNotNull(ActivityStatisticsBinding.inflate(inflater).statisticsToolbar);
        assertNotNull(FragmentStatisticsBinding.inflate(inflater).statisticsVpnRoutes);
        assertNotNull(FragmentKeyRequestBinding.inflate(inflater).selectedKeyAlias);
        assertNotNull(FragmentCsrViewBinding.inflate(inflater).showCsr);
        ProviderlistTemplateBinding provider = ProviderlistTemplateBinding.inflate(inflater);
        // For this template the root view itself is the supplierLine view, so both references are
        // the same object.
        assertSame(provider.getRoot(), provider.supplierLine);
        assertNotNull(TunnellistTemplateBinding.inflate(inflater).getRoot());

        assertNotNull(ContentCertSetupBinding.inflate(activityInflater()).navHostFragmentContentCertSetup);
        assertNotNull(ActivityCertSetupBinding.inflate(activityInflater()).toolbar);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> FragmentCsrViewBinding.bind(new NestedScrollView(RuntimeEnvironment.getApplication())));
        assertEquals("Missing required view with ID: de.zenlenix.ipv6droid:id/button_copy", missing.getMessage());
    }
}
