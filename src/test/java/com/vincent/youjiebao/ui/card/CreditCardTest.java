/*
 * Opens the main screen's credit-card tab after starting the server, granting READ_PHONE_STATE and
 * setting up the device through LoanDetailTest.device. It then runs LoanFragmentTest's card checks
 * on the activity that holds the tab.
 */
package com.vincent.youjiebao.ui.card;

import android.Manifest;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.loan.LoanDetailTest;
import com.vincent.youjiebao.ui.loan.LoanFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CreditCardTest {

    @Test
    public void theCardTabListsCardsInOpenGroupsAndOpensACard() {
        TestSupport.server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoanDetailTest.device();
        // Calling TestSupport.server() again returns the server already started above, since the
        // application has not changed.
        LoanFragmentTest.cardsOpenTheirPage(TestSupport.openTab(R.id.layout_credit_card, CreditCardFragment.class).getActivity(), TestSupport.server());
    }
}
