/*
 * Checks the drawer entries that lead away from the app. Their titles carry suffixes read from the
 * database. Some entries start a view intent at once, some first show a dialog whose positive
 * button starts it, and one lists the database's comments. Each test rewrites the database file
 * through App.database before App.principal starts the activity, so the replaced nodes are in
 * place from the first read. App.drawer taps an entry and runs the looper, so the resulting toast,
 * intent or dialog is ready to inspect.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerLinksTest {

    @Test
    public void linkEntriesOpenTheirLinksAndDialogsWithTheDatabaseText() throws Exception {
        // Only the listed nodes are replaced, and the rest keep their sample values. Each suffix
        // starts with a space because a title is the plain title followed directly by its suffix,
        // as the next assertion shows.
        App.database("{\"comentarios\": {\"a\": \"Muito bom!\", \"b\": \"Recomendo.\"},"
                + " \"promocao\": \" -10%\", \"gratis\": \" [Aberta]\", \"sorteio\": \" [Até sexta]\","
                + " \"promocao1000\": \" [2025]\"}");
        Principal principal = App.principal();
        assertEquals(List.of("Versão PRO -10%", "Versão PRO Gratuita [Aberta]",
                "Instagram do Citação Redação [Até sexta]", "Redação Enem: Em Busca do 1000! [2025]"),
                promotionTitles(principal));

        // Entry 6 only shows a toast and starts nothing, so it leaves the started-activity queue
        // untouched.
        App.drawer(principal, 6);
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Citação Redação!", ShadowToast.getTextOfLatestToast());

        // Entries 7 and 10 start their view intent at once, with no dialog in between.
        App.drawer(principal, 7);
        assertView(principal, "https://play.google.com/store/apps/dev?id=0000000000000000000");
        App.drawer(principal, 10);
        assertView(principal, "https://www.instagram.com/example_account/");

        // Entry 8 shows each value of the comments node as a row in a dialog, and its positive
        // button opens a store page.
        App.drawer(principal, 8);
        assertEquals(List.of("Muito bom!", "Recomendo."), comments());
        pressPositive();
        assertView(principal, "https://play.google.com/store/apps/details?id=com.example.citacoespro");

        String[] links = {
                "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing",
                "https://play.google.com/store/apps/details?id=com.example.redacao1000",
                "https://play.google.com/store/apps/details?id=com.example.citacoesnovo",
                "http://recargapay.com.br/r/codigo123",
                "https://picpay.com/convite?ABC123",
                "https://www.meliuz.com.br/i/ref_exemplo?ref_source=10"};
        // entries[i] pairs with links[i]; each of these entries shows a dialog first, so its link
        // is only started once the positive button is pressed.
        int[] entries = {9, 11, 12, 13, 14, 15};
        for (int i = 0; i < entries.length; i++) {
            App.drawer(principal, entries[i]);
            pressPositive();
            assertView(principal, links[i]);
        }
    }

    @Test
    public void missingDatabaseTextsLeaveTitlesAndMessagesPlain() throws Exception {
        // The nodes are written as JSON null. The titles below show this is handled like a missing
        // suffix, and the page opened from entry 4 ends with an empty message.
        App.database("{\"promocao\": null, \"gratis\": null, \"sorteio\": null, \"promocao1000\": null,"
                + " \"textoPesquisa\": null, \"linkPesquisa\": null, \"mensagem\": null}");
        Principal principal = App.principal();
        assertEquals(List.of("Versão PRO", "Versão PRO Gratuita", "Instagram do Citação Redação",
                "Redação Enem: Em Busca do 1000!"), promotionTitles(principal));

        App.drawer(principal, 4);
        // The message is set by work outside the main thread, so waitFor keeps running the looper
        // until the update lands.
        App.waitFor(() -> App.text(principal, R.id.mensagem).isEmpty());
    }

    @Test
    public void commentsDialogShowsOneErrorRowWhenTheDatabaseCannotBeRead() {
        // Points the database at a file that does not exist, so the comment read fails and the
        // dialog shows its single error row.
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        Principal principal = App.principal();
        App.drawer(principal, 8);
        assertEquals(List.of("Não foi possível cerregar os comentários dos usuários!"), comments());
    }

    /**
     * Reads the custom area of the latest dialog, whose first child is the comment list, and
     * returns each row's text as the list's adapter binds it.
     */
    private static List<String> comments() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        List<String> rows = new ArrayList<>();
        for (View row : App.rows((ListView) custom.getChildAt(0))) {
            rows.add(App.text(row, android.R.id.text1));
        }
        return rows;
    }

    /** The titles of drawer entries 8 to 11, which carry the database's suffixes. */
    private static List<String> promotionTitles(Principal principal) {
        ListView menu = principal.findViewById(R.id.listamenu);
        List<String> titles = new ArrayList<>();
        // getChildAt counts only laid-out children, so this needs rows 8 to 11 on screen with the
        // first visible row at 0.
        for (int position = 8; position <= 11; position++) {
            titles.add(App.text(menu.getChildAt(position), R.id.title));
        }
        return titles;
    }

    /**
     * Clicks the positive button of the newest dialog and runs the looper so the click's
     * startActivity is recorded.
     */
    private static void pressPositive() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    private static void assertView(Principal principal, String link) {
        // getNextStartedActivity removes the intent from the queue, so each call checks exactly
        // one started activity, in the order they were started.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
