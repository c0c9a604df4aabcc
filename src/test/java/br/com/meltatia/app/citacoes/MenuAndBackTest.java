/*
 * Checks the toolbar's options menu and the back button. Menu items open outside pages or a share
 * chooser, and the delete-all item appears only on the favourites page. Back follows a set order:
 * close the drawer, leave a theme's titles, return to the home page, warn once, then go to the
 * launcher.
 */
package br.com.meltatia.app.citacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAndBackTest {

    @Test
    public void optionsMenuOpensTheDeveloperStoreSocialPagesAndSharing() {
        Principal principal = App.principal();
        Menu menu = menu(principal);
        // The delete-all item is absent from the home page's menu.
        assertNull(menu.findItem(R.id.action_settings3));
        // Each pair holds a menu item id as a decimal string and the link its view intent must
        // carry; Integer.parseInt turns the id back into a number below.
        String[][] links = {
                {"" + R.id.action_settings, "https://play.google.com/store/apps/dev?id=0000000000000000000"},
                {"" + R.id.action_settings2, "https://play.google.com/store/apps/details?id=com.example.citacoes"},
                {"" + R.id.action_settings6, "https://www.facebook.com/ExamplePage/"},
                {"" + R.id.instagram, "https://www.instagram.com/example_page/"}};
        for (String[] link : links) {
            menu.performIdentifierAction(Integer.parseInt(link[0]), 0);
            Intent intent = shadowOf(principal).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
        menu.performIdentifierAction(R.id.action_settings5, 0);
        // Sharing wraps the text in a chooser intent, so the shared text is read from its
        // EXTRA_INTENT.
        Intent share = shadowOf(principal).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.citacoes", share.getStringExtra(Intent.EXTRA_TEXT));

        App.drawer(principal, 1);
        assertEquals("Apagar todos os favoritos", menu(principal).findItem(R.id.action_settings3).getTitle().toString());

        App.drawer(principal, 2);
        menu(principal).performIdentifierAction(R.id.action_settings6, 0);
        // filterEquals compares action, data, type, class, package and categories but ignores
        // extras, so this checks the item still opens the same page from drawer page 2.
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage/"))
                .filterEquals(shadowOf(principal).getNextStartedActivity()));
    }

    @Test
    public void backClosesTheDrawerThenReturnsTowardsHomeAndFinallyLeaves() {
        Principal principal = App.principal();
        DrawerLayout drawer = App.openDrawer(principal);
        principal.onBackPressed();
        assertFalse(App.drawerOpen(drawer));

        App.theme(principal, "Educação");
        // Tapping a theme shows the titulos fragment; back must remove it and bring the 44-theme
        // list back.
        assertTrue(principal.getSupportFragmentManager().findFragmentByTag("titulos").isVisible());
        principal.onBackPressed();
        App.idle();
        assertNull(principal.getSupportFragmentManager().findFragmentByTag("titulos"));
        assertEquals(44, ((ListView) principal.findViewById(R.id.listatemas)).getAdapter().getCount());

        App.drawer(principal, 3);
        // From a page other than the home page, back returns to Primeiro instead of leaving.
        principal.onBackPressed();
        App.idle();
        assertEquals(Primeiro.class, App.page(principal).getClass());

        principal.onBackPressed();
        App.idle();
        // The first back on the home page only shows a toast and starts nothing; the second starts
        // the launcher's home intent.
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Citação Redação!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(principal).getNextStartedActivity());
        principal.onBackPressed();
        Intent home = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    private static Menu menu(Principal principal) {
        // Running the looper after invalidateOptionsMenu rebuilds the toolbar menu for the current
        // page before it is read.
        principal.invalidateOptionsMenu();
        App.idle();
        return ((Toolbar) principal.findViewById(R.id.toolbar)).getMenu();
    }
}
