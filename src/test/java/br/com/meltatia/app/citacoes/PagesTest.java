/*
 * Checks what the content pages reached through the drawer show: the essay examples and their
 * dialog, the tips list, the news message that follows changes to the database, and the about
 * page's buttons. The news page polls the message on its own timer, so the news tests use waitFor
 * or a real sleep instead of looper time alone.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void examplesOpenEachQuotesEssayParagraph() {
        Principal principal = App.principal();
        App.drawer(principal, 2);
        ListView examples = principal.findViewById(R.id.titulosredacoes);
        List<View> rows = App.rows(examples);
        // Row 0 of the examples list is a header, so quote rows start at 1.
        assertEquals("Exemplos em Redações", App.text(rows.get(0), R.id.textou));
        assertEquals("O brasileiro é suscetível a influências estrangeiras.", App.text(rows.get(4), R.id.frase));

        // performItemClick hands the row view, its position and its id to the list's click
        // listener.
        examples.performItemClick(rows.get(4), 4, 0);
        AlertDialog essay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(essay.isShowing());
        // The essay dialog's texts sit inside its scroll view.
        assertTrue(App.text(essay.findViewById(R.id.scrollsmill), R.id.conteudo).startsWith("Sérgio Buarque de Hollanda"));
        assertEquals("Marina Torres Bastos", App.text(essay.findViewById(R.id.scrollsmill), R.id.escritor));
        essay.dismiss();

        examples.performItemClick(rows.get(5), 5, 0); // the ad row
        // Tapping the ad row opens nothing, so the latest dialog is still the dismissed essay.
        assertEquals(essay, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tipsListTheTipsUnderTheirHeaderWithTheAdRowAtFour() {
        Principal principal = App.principal();
        App.drawer(principal, 3);
        List<View> rows = App.rows(principal.findViewById(R.id.listDicas));
        assertEquals("Dicas", App.text(rows.get(0), R.id.textou));
        assertTrue(App.text(rows.get(1), R.id.frase).length() > 0);
        // Row 5 has no frase view, which sets the ad row apart from the quote rows on either side.
        assertNull(rows.get(5).findViewById(R.id.frase));
        assertTrue(App.text(rows.get(6), R.id.frase).length() > 0);
    }

    @Test
    public void newsShowsTheDevelopersMessageAndFollowsItsChanges() throws Exception {
        App.database("{\"mensagem\": \"Simulado no domingo!\"}");
        Principal principal = App.principal();
        App.drawer(principal, 4);
        // The loading text shows until the database's answer arrives.
        assertEquals("Carregando...", App.text(principal, R.id.mensagem));
        App.waitFor(() -> App.text(principal, R.id.mensagem).equals("Simulado no domingo!"));
        // Rewriting the database file while the page is open changes the message on a later poll.
        App.database("{\"mensagem\": \"Simulado adiado.\"}");
        App.waitFor(() -> App.text(principal, R.id.mensagem).equals("Simulado adiado."));
    }

    @Test
    public void leftNewsPageStopsPollingTheMessage() throws Exception {
        Principal principal = App.principal();
        App.drawer(principal, 4);
        TextView message = principal.findViewById(R.id.mensagem);
        App.drawer(principal, 0);
        // Any poll still running after the page is left would write the message back; the
        // real-time sleep gives such a timer the chance to fire before the looper runs.
        message.setText("");
        Thread.sleep(2500); // the poll's period, on its own timer
        App.idle();
        assertEquals("", message.getText().toString());
    }

    @Test
    public void aboutButtonsOpenTheFourRelatedAppsStorePages() {
        Principal principal = App.principal();
        App.drawer(principal, 5);
        // Collecting the links into a set checks that the four buttons open four different store
        // pages.
        Set<String> pages = new HashSet<>();
        for (int button : new int[]{R.id.help, R.id.help2, R.id.help3, R.id.help4}) {
            principal.findViewById(button).performClick();
            Intent intent = shadowOf(principal).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            pages.add(intent.getDataString());
        }
        assertEquals(4, pages.size());
    }
}
