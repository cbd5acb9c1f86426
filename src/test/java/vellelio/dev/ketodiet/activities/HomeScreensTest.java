/*
 * Drives the Home tab's five cards through the real main screen. It checks each card's title and
 * the activity and content extra its tap sends, the article pages' title and body, and content 4's
 * title-only page. It also checks that Up finishes both page kinds and that the FAQ list holds
 * fifteen pairs in order.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.QuestionAdapter;
import vellelio.dev.ketodiet.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * CARDS, TITLES and NAMES run in parallel: index i describes one card.
     */
    private static final int[] CARDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5};
    private static final int[] TITLES = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5};
    private static final String[] NAMES = {"المسموح والممنوع في كيتو", "الصيام المتقطع", "فوائد وأضرار كيتو", "سؤال وجواب", "عن كيتو"};

    /** Taps the Home card, as a user does from the main screen, and returns the intent it sent. */
    private static Intent tapCard(MainActivity_bottomNav main, int index) throws InterruptedException {
        main.findViewById(CARDS[index]).performClick();
        // Polling returns the start even if it arrives after the click.
        return AppScreens.awaitStartedActivity(main);
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        for (int i = 0; i < CARDS.length; i++) {
            assertEquals(NAMES[i], ((TextView) main.findViewById(TITLES[i])).getText().toString());
            Intent sent = tapCard(main, i);
            // Card 3 opens QuestionActivity; the others open PageActivity with content i + 1, so
            // card 0 sends 1 and card 4 sends 5.
            if (i == 3) {
                assertEquals(QuestionActivity.class.getName(), sent.getComponent().getClassName());
            } else {
                assertEquals(PageActivity.class.getName(), sent.getComponent().getClassName());
                assertEquals(i + 1, sent.getIntExtra("content", 0));
            }
        }
    }

    @Test
    public void articlesShowTheirTitleAndText() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        // Index 3 is the FAQ card, so only the article cards start PageActivity here.
        for (int i : new int[]{0, 1, 2, 4}) {
            PageActivity page = AppScreens.start(tapCard(main, i));
            assertEquals(NAMES[i], ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
            // More than 500 characters shows a full article body, not just a title.
            assertTrue(((TextView) page.findViewById(R.id.content)).getText().length() > 500);
        }
        // A second tap on card 0 checks its text by its opening words.
        PageActivity first = AppScreens.start(tapCard(main, 0));
        assertTrue(((TextView) first.findViewById(R.id.content)).getText().toString()
                .startsWith("إليك أهم ما جاء حول المسموح والممنوع في الكيتو"));
    }

    @Test
    public void contentFourGivesTheTitleAloneAndUpGoesBack() throws Exception {
        // Built by hand because card 3 sends no content extra to PageActivity.
        Intent four = new Intent(AppScreens.app(), PageActivity.class).putExtra("content", 4);
        PageActivity page = AppScreens.start(four);
        assertEquals("سؤال وجواب", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.content)).getText().toString());
        // Up returns true and finishes the page, acting as Back.
        assertTrue(page.onSupportNavigateUp());
        assertTrue(page.isFinishing());

        QuestionActivity faq = AppScreens.start(new Intent(AppScreens.app(), QuestionActivity.class));
        // The FAQ screen's Up finishes it as well.
        faq.onSupportNavigateUp();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void faqBindsItsFifteenPairsInOrder() throws Exception {
        QuestionActivity faq = AppScreens.start(tapCard(AppScreens.launchMain(), 3));
        assertEquals("سؤال وجواب في الكيتو", ((TextView) faq.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = faq.findViewById(R.id.list);
        QuestionAdapter adapter = (QuestionAdapter) list.getAdapter();
        // The adapter holds all fifteen pairs, so the last one is checked in items without
        // scrolling.
        assertEquals(15, adapter.getItemCount());
        assertEquals("هل يوجد فوائد صحية للكيتو دايت؟", adapter.items.get(14).question);
        // Rows bind after layout, so the wait makes row 0's views readable.
        AppScreens.awaitRows(list, 1);
        TextView question = list.getChildAt(0).findViewById(R.id.question);
        TextView answer = list.getChildAt(0).findViewById(R.id.answer);
        assertEquals("ما هو الكيتو دايت؟", question.getText().toString());
        assertTrue(answer.getText().toString().startsWith("الكيتو دايت هو نظام غذائي صحي"));
    }
}
