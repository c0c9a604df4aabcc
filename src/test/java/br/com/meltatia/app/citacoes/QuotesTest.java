/*
 * Tests the quote list that the "Educação" theme opens in Principal. The first test checks the
 * first row's quote and author. It then filters by author through the static search field, waiting
 * each time for the adapter count to settle, and shares a quote through a chooser. The second test
 * seeds the "db2" preference with one favourite as a JSON array, then ticks and unticks the first
 * row's checkbox and checks the toasts and the stored JSON. openEducation must run first in each
 * test, because quotes() and box() read the principal field it sets.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * Expected author and quote of the first row; they also build the expected share text and the
     * stored favourite JSON.
     */
    private static final String KANT = "Immanuel Kant, filósofo alemão";
    private static final String FIRST = "O ser humano é aquilo que a educação faz dele.";

    private Principal principal;

    @Test
    public void themeShowsItsQuotesFiltersByAuthorAndSharesAQuote() {
        openEducation();
        assertEquals("Educação", App.text(principal, R.id.textou));
        // Its size is the unfiltered count that clearing the search must restore.
        List<View> rows = App.rows(quotes());
        assertEquals(FIRST, App.text(rows.get(0), R.id.frase));
        assertEquals(KANT, App.text(rows.get(0), R.id.autor));

        // A lowercase query without accents must still match rows whose author is "Séneca".
        Principal.search.setText("seneca");
        // The count is awaited rather than asserted at once, since the list may update after
        // setText returns.
        App.waitFor(() -> quotes().getAdapter().getCount() == 2);
        for (View row : App.rows(quotes())) {
            assertEquals("Séneca, escritor do Império Romano", App.text(row, R.id.autor));
        }
        Principal.search.setText("ninguem");
        App.waitFor(() -> quotes().getAdapter().getCount() == 0);
        assertEquals("Nenhum item encontrado", App.text(principal, R.id.naotemnada));
        Principal.search.setText("");
        // Clearing the text must bring back exactly the row count captured before filtering.
        App.waitFor(() -> quotes().getAdapter().getCount() == rows.size());

        App.rows(quotes()).get(0).findViewById(R.id.button).performClick();
        // Sharing goes through a chooser; the send intent itself is nested in it as EXTRA_INTENT.
        Intent chooser = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected format: the quote wrapped in double quotes, a newline, then the author.
        assertEquals("\"" + FIRST + "\"\n" + KANT, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tickStoresAFavouriteWithItsCategoryAndUntickRemovesIt() {
        // Seeds one favourite from another quote, so row 1 starts ticked and row 0 unticked;
        // "tema" holds the quote and "ano" the author.
        String stored = "[{\"tema\":\"Eduquem as crianças e não será necesssário castigar os homens.\","
                + "\"ano\":\"Pitágoras, matemático grego\",\"category\":\"Educação\",\"background\":0}]";
        // Committed before openEducation, so the seed is already stored when the list is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("db2", Context.MODE_PRIVATE)
                .edit().putString("db2", stored).commit();
        openEducation();
        assertFalse(box(0).isChecked());
        assertTrue(box(1).isChecked());

        box(0).performClick();
        assertEquals("Citação adicionada aos favoritos", ShadowToast.getTextOfLatestToast());
        String saved = App.preference(principal, "db2");
        // Checked with contains, because fields after "category" in the new entry are not pinned.
        assertTrue(saved.contains("{\"tema\":\"" + FIRST + "\",\"ano\":\"" + KANT + "\",\"category\":\"Educação\""));
        assertTrue(box(0).isChecked());

        box(0).performClick();
        assertEquals("Citação removida dos favoritos", ShadowToast.getTextOfLatestToast());
        // Unticking must leave the stored JSON exactly as seeded, removing only the entry the tick
        // added.
        assertEquals(stored, App.preference(principal, "db2"));
    }

    private void openEducation() {
        principal = App.principal();
        App.theme(principal, "Educação");
    }

    private ListView quotes() {
        return principal.findViewById(R.id.titulosredacoes);
    }

    private CheckBox box(int row) {
        // Rows are looked up again on each call, so the checkbox reflects the list's current
        // views.
        return App.rows(quotes()).get(row).findViewById(R.id.imageimage);
    }
}
