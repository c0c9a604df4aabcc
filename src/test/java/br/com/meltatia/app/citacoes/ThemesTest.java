/*
 * Tests the home theme list in Principal. Temas.liberar is reset to false before each test, so
 * every test starts with themes locked. The tests check that a locked theme only shows a toast and
 * adds no "titulos" fragment, that the survey entry opens a dialog whose button starts a link, and
 * that an open theme shows the fragment. They also check that the search field keeps one watcher
 * across page switches, that it filters ignoring accents and toggles the empty message, and that a
 * banner tap unlocks every theme with its unlock toast shown only once.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * Full toast text expected when a locked theme is tapped.
     */
    private static final String LOCK_TOAST = "(Categoria bloqueada) Abra um anúncio da parte inferior do"
            + " aplicativo ou que \"explode\" na tela para liberar todas as categorias!";

    private Principal principal;

    @Before
    public void start() {
        // Temas.liberar is static and so outlives a single test; resetting it keeps the 14-locked
        // count valid.
        Temas.liberar = false;
        principal = App.principal();
    }

    @Test
    public void homeListOpensOpenThemesAndTheSurveyAndRefusesLockedOnes() {
        List<View> rows = App.rows(themes());
        assertEquals(44, rows.size());
        assertEquals(14, locked(rows));

        App.theme(principal, "Escola");
        assertEquals(LOCK_TOAST, ShadowToast.getTextOfLatestToast());
        // No "titulos" fragment means the locked theme did not open.
        assertNull(principal.getSupportFragmentManager().findFragmentByTag("titulos"));

        App.theme(principal, "Pesquisa para Melhorias");
        AlertDialog survey = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Responda a pesquisa e ajude o Citação Redação a melhorar.",
                ((TextView) survey.findViewById(android.R.id.message)).getText().toString());
        // The positive button leaves the app through a started activity carrying the survey link.
        survey.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        Intent link = shadowOf(principal).getNextStartedActivity();
        assertEquals("https://example.com/pesquisa-citacao-redacao", link.getDataString());

        App.theme(principal, "Educação");
        assertEquals("Educação", App.text(principal, R.id.textou));
        // An open theme shows its title in textou and makes the "titulos" fragment visible.
        assertTrue(principal.getSupportFragmentManager().findFragmentByTag("titulos").isVisible());
    }

    @Test
    public void searchFieldKeepsOnlyOnePagesWatcherAsPagesChange() {
        // Switching pages and opening a theme back and forth must not pile up TextWatchers on the
        // static search field.
        App.drawer(principal, 1);
        App.drawer(principal, 0);
        App.theme(principal, "Educação");
        App.drawer(principal, 0);
        assertEquals(1, shadowOf(Principal.search).getWatchers().size());
    }

    @Test
    public void searchFieldFiltersThemesIgnoringAccents() {
        // "violencia" typed without accent must match "Violência".
        Principal.search.setText("violencia");
        App.waitFor(() -> themes().getAdapter().getCount() == 1);
        assertEquals("Violência", App.text(App.rows(themes()).get(0), R.id.frase));

        Principal.search.setText("xyz");
        App.waitFor(() -> themes().getAdapter().getCount() == 0);
        TextView nothing = principal.findViewById(R.id.naotemnada);
        assertEquals("Nenhum item encontrado", nothing.getText().toString());
        // The message is visible only while the list is empty and is hidden again once the list
        // refills.
        assertEquals(View.VISIBLE, nothing.getVisibility());

        Principal.search.setText("");
        App.waitFor(() -> themes().getAdapter().getCount() == 44);
        assertEquals(View.GONE, nothing.getVisibility());
    }

    @Test
    public void tapOnABannerUnlocksTheLockedThemesOnce() {
        // The banner reports its click through a posted callback, so App.idle runs before the
        // toast is checked.
        principal.findViewById(R.id.Banner).performClick();
        App.idle();
        assertTrue(ShadowToast.showedToast("As Categorias foram Liberadas"));
        assertEquals(0, locked(App.rows(themes())));

        int toasts = ShadowToast.shownToastCount();
        principal.findViewById(R.id.Banner).performClick();
        App.idle();
        // A second tap adds exactly one toast, so the unlock message is not shown again.
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // only the thanks
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Obrigado pelo clique"));

        // "Escola", refused while locked, now opens.
        App.theme(principal, "Escola");
        assertEquals("Escola", App.text(principal, R.id.textou));
    }

    private ListView themes() {
        return principal.findViewById(R.id.listatemas);
    }

    /**
     * Counts rows with a visible notice starting "(Categoria bloqueada)", the same rule StartTest
     * uses.
     */
    private static int locked(List<View> rows) {
        int locked = 0;
        for (View row : rows) {
            if (App.shown(row, R.id.bloqued) && App.text(row, R.id.bloqued).startsWith("(Categoria bloqueada)")) {
                locked++;
            }
        }
        return locked;
    }
}
