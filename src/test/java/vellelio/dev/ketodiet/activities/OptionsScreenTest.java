/*
 * Checks with Robolectric that each card on the options tab hands off to another app. Four cards
 * each start an ACTION_VIEW intent for a fixed address, and the send card starts a chooser that
 * wraps a plain-text share.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vellelio.dev.ketodiet.R;

@RunWith(RobolectricTestRunner.class)
public class OptionsScreenTest {
    /**
     * The store page address for this package, expected both from the rate card and at the end of
     * the shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=vellelio.dev.ketodiet";

    @Test
    public void optionCardsHandOffToTheRightApps() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        AppScreens.openTab(main, R.id.navigation_options);
        // The views and addresses arrays are parallel: the card at index i must open the address
        // at index i, so reordering only one of them breaks the test.
        int[] views = {R.id.ratecard, R.id.morecard, R.id.privacycard, R.id.termscard};
        String[] addresses = {STORE, main.getString(R.string.MoreApps), main.getString(R.string.PrivacyPolicy), main.getString(R.string.Terms)};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            // The started intent is read right after each click, so each assertion checks the card
            // that was just tapped.
            Intent sent = AppScreens.awaitStartedActivity(main);
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(addresses[i], sent.getDataString());
        }

        main.findViewById(R.id.sendcard).performClick();
        Intent chooser = AppScreens.awaitStartedActivity(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The title extra is a CharSequence, so it is turned into a String before it is compared
        // with the resource.
        assertEquals(main.getString(R.string.APD_SEND_TO), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected text is the app name, then " Free Application ", then the store address,
        // with single spaces between them.
        assertEquals(main.getString(R.string.app_name) + " Free Application " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
