/*
 * Checks the favourites page at drawer entry 1, which lists what the db2 preference holds. The
 * test covers filtering through the shared search field, sharing a quote, unticking one favourite
 * and the toolbar action that deletes all of them. Each test seeds db2 with Gson-serialized
 * NavItems before starting the activity. It then compares db2 with the same serialization, so the
 * page must write back items in the same form and order.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Three of the four quotes share this author, so searching the author's name matches three
     * rows.
     */
    private static final String EINSTEIN = "Albert Einstein, físico alemão";
    private static final Segundo.NavItem ATOM = favourite("É mais fácil desintegrar um átomo do que um preconceito.", EINSTEIN, "Preconceito");
    private static final Segundo.NavItem PEACE = favourite("Não se pode manter a paz pela força, mas sim pela concórdia.", EINSTEIN, "Violência");
    private static final Segundo.NavItem TECHNOLOGY = favourite("Tornou-se chocantemente óbvio que a nossa tecnologia excedeu a nossa humanidade.", EINSTEIN, "Meio Ambiente e Tecnologia");
    private static final Segundo.NavItem IDEAS = favourite("Frágeis usam a violência, e os fortes, as ideias.", "Augusto Cury, escritor brasileiro", "Violência");

    private Principal principal;

    @Test
    public void favouritesPageListsFiltersSharesRemovesAndDeletesAll() {
        open(ATOM, PEACE, TECHNOLOGY, IDEAS);
        List<View> rows = App.rows(list());
        assertEquals(4, rows.size());
        assertEquals(IDEAS.tema, App.text(rows.get(3), R.id.frase));
        assertEquals("Violência", App.text(rows.get(3), R.id.categoria));
        // Row 3 holds the last seeded favourite, so the list keeps the stored order, and every row
        // starts ticked.
        assertTrue(((CheckBox) rows.get(3).findViewById(R.id.imageimage)).isChecked());

        // Search ignores case and accents: "cury" matches an author and "violencia" matches the
        // category "Violência".
        search("cury", IDEAS);
        search("violencia", PEACE, IDEAS);
        // Clearing the field brings back the full list before the next steps pick rows by index.
        Principal.search.setText("");
        App.idle();

        App.rows(list()).get(0).findViewById(R.id.button).performClick();
        // Sharing goes through a chooser, so the shared text sits in the chooser's EXTRA_INTENT.
        Intent share = shadowOf(principal).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\"" + ATOM.tema + "\"\n" + EINSTEIN, share.getStringExtra(Intent.EXTRA_TEXT));

        ((CheckBox) App.rows(list()).get(3).findViewById(R.id.imageimage)).performClick();
        assertEquals("Citação removida dos favoritos", ShadowToast.getTextOfLatestToast());
        // Unticking IDEAS rewrites db2 with the other three in their original order.
        assertEquals(json(ATOM, PEACE, TECHNOLOGY), App.preference(principal, "db2"));

        // Rebuilds the toolbar menu for the favourites page so the delete-all item is present.
        principal.invalidateOptionsMenu();
        App.idle();
        ((Toolbar) principal.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings3, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation uses a custom view with its own sim button, not a standard dialog
        // button.
        confirm.findViewById(R.id.sim).performClick();
        App.idle();
        assertEquals("[]", App.preference(principal, "db2"));
        assertEquals("Todas as citações foram apagadas dos favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals("Não há nada aqui", App.text(principal, R.id.ifnada));
    }

    @Test
    public void untickWhileFilteredRemovesOnlyThatFavourite() {
        open(ATOM, PEACE, TECHNOLOGY, IDEAS);
        search("einstein", ATOM, PEACE, TECHNOLOGY);
        ((CheckBox) App.rows(list()).get(1).findViewById(R.id.imageimage)).performClick();
        App.idle();
        assertEquals(json(ATOM, TECHNOLOGY, IDEAS), App.preference(principal, "db2"));
        assertEquals("", Principal.search.getText().toString());
        assertEquals(Arrays.asList(ATOM.tema, TECHNOLOGY.tema, IDEAS.tema), shown());
    }

    @Test
    public void emptyPageSaysThereIsNothingHere() {
        principal = App.principal();
        // db2 is never written here, so the page finds no favourites.
        App.drawer(principal, 1);
        assertEquals("Não há nada aqui", App.text(principal, R.id.ifnada));
    }

    private void open(Segundo.NavItem... favourites) {
        // commit writes synchronously, so db2 is stored before the activity starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("db2", Context.MODE_PRIVATE)
                .edit().putString("db2", json(favourites)).commit();
        principal = App.principal();
        App.drawer(principal, 1);
    }

    private void search(String text, Segundo.NavItem... expected) {
        Principal.search.setText(text);
        // waitFor runs the main looper until the adapter's count equals the expected number, and
        // only then are the row texts compared.
        App.waitFor(() -> list().getAdapter().getCount() == expected.length);
        List<String> quotes = new ArrayList<>();
        for (Segundo.NavItem item : expected) {
            quotes.add(item.tema);
        }
        assertEquals(quotes, shown());
    }

    private List<String> shown() {
        List<String> quotes = new ArrayList<>();
        for (View row : App.rows(list())) {
            quotes.add(App.text(row, R.id.frase));
        }
        return quotes;
    }

    private ListView list() {
        return principal.findViewById(R.id.titulosredacoesfav);
    }

    private static Segundo.NavItem favourite(String quote, String author, String category) {
        return new Segundo.NavItem(quote, author, R.drawable.border, category);
    }

    /**
     * Serializes the items as a JSON array in argument order, the same form the assertions expect
     * db2 to hold.
     */
    private static String json(Segundo.NavItem... favourites) {
        return new Gson().toJson(Arrays.asList(favourites));
    }
}
