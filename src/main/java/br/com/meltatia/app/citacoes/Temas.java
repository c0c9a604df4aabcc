/*
 * Shows a scrollable list of essay themes inside a fragment, wrapped by an AppBrain ad adapter,
 * and sends each tap to a theme screen, a store page, a survey dialog or the offer wall.
 * onCreateView fills the static catalog mNavItems, choosing the locked or unlocked variant from
 * the static liberar flag. It then wraps the catalog in DrawerListAdapter, attaches the item click
 * handler, copies the catalog to mNavItems3 and hooks a text watcher on Principal's search box.
 * Taps are matched on the row's label text; a theme tap stores its index in the static numerotema
 * and replaces the inflatetemasredacoes container with a new Titulos fragment. Typing runs an
 * accent-insensitive filter over mNavItems3 whose results replace the adapter, and clearing the
 * box brings back the full catalog. Two Realtime Database listeners keep the survey text and link
 * current, and onDestroy detaches them together with the search watcher.
 */
package br.com.meltatia.app.citacoes;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.text.Normalizer;
import java.util.ArrayList;

public class Temas extends Fragment {

    TextView Tema, description;
    ImageView icon;
    View view;
    View banner;
    TextView title;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Current list adapter, shared statically. It is replaced each time the list is rebuilt or a
     * filter result is published, and the search watcher asks this field for its Filter on every
     * keystroke.
     */
    public static DrawerListAdapter adapterdrawer;
    public static TextView bloqued;
    LinearLayout Fundoitem;
    /**
     * Static, and assigned from the layout on each onCreateView, so it points at the list of the
     * newest instance.
     */
    public static ListView listaDeTemas;
    Typeface typeface;
    /**
     * Full catalog in display order. Because it is static, every instance shares one list, so
     * onCreateView clears it before refilling it. The first adapter wraps this same list object.
     */
    public static ArrayList<NavItem> mNavItems = new ArrayList<>();
    /**
     * Latest filter result. publishResults replaces this reference with the list built in
     * performFiltering and binds a new adapter to it.
     */
    ArrayList<NavItem> mNavItems2 = new ArrayList<>();
    /**
     * Snapshot of the catalog taken at the end of onCreateView. Every filter pass searches this
     * list, so results do not depend on which list the current adapter happens to show.
     */
    ArrayList<NavItem> mNavItems3 = new ArrayList<>();
    /**
     * Theme index set in the click handler just before a Titulos fragment replaces this one.
     * Indices follow theme order and skip the rows that are not themes, running from 0 for
     * Educação to 38 for the generic quotations row.
     */
    public static int numerotema = 0;
    boolean foi = false, abriu = false;
    public static ImageView imageimage;
    /**
     * Builds the row layout for ad entries. It is set up in onCreateView and passed to the ad
     * wrappers created in this fragment while an activity is attached.
     */
    AdListAdapter.AdLayoutCreator layoutCreator;
    /**
     * The ad-wrapped adapter that is actually set on the list; it is rebuilt together with
     * adapterdrawer.
     */
    AdListAdapter adAdapter;
    ArrayList<NavItem> produtosFiltrados;
    /**
     * liberar picks the unlocked catalog in onCreateView and lets locked themes open in the click
     * handler; pesquisar is read only in publishResults.
     */
    public static boolean liberar = false, liberado = false, pesquisar = false;
    /**
     * Message view for an empty search result. publishResults shows or hides it, and
     * afterTextChanged hides it once the box is cleared.
     */
    TextView naotemnada;
    /**
     * buscaVazia carries the empty-box state from onTextChanged to afterTextChanged of the same
     * edit. lastitem is set by tapping the generic quotations row and is not reset within this
     * instance, so later taps save the last visible position instead of the first.
     */
    boolean buscaVazia = true, lastitem = false;
    /**
     * Whether the next offer-wall tap still shows the explanatory toast; onCreateView resets it to
     * true.
     */
    boolean avisoOferta = true;
    /**
     * ativlist and positionlist are static, so a scroll position saved on a tap outlives this
     * instance. The next onCreateView restores positionlist once and then clears ativlist.
     */
    public static boolean ativlist = false;
    /**
     * pesquisaExistente sets the one row drawn with smaller text. With the value 1, getView picks
     * position 1 + 18 = 19, which in the full catalog is the long message row.
     */
    public static int positionlist, pesquisaExistente = 1;

    ProgressDialog progressDialog;

    /**
     * The database handle, the two node references and their listeners are kept as fields so that
     * onDestroy can remove the exact listener instances that were added.
     */
    FirebaseDatabase mydatabase;
    DatabaseReference textoPesquisa;
    DatabaseReference linkPesquisa;
    ValueEventListener textoListener, linkListener;
    /**
     * Watcher attached to Principal.search, kept so the same instance can be removed later.
     */
    TextWatcher watcher;

    /**
     * Survey text and link as last delivered by the database listeners. Both start empty, so a
     * survey tap before the first delivery shows an empty message and gives the button an empty
     * link.
     */
    String pesquisa = "";
    String link = "";

    /**
     * Runs its steps in this order: inflate the layout, start the database listeners, build and
     * bind the catalog, install the click handler, then the search watcher. The copy into
     * mNavItems3 must come after the catalog is filled so that filtering sees every row.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temas, container, false);

        mydatabase = FirebaseDatabase.getInstance();

        // addValueEventListener delivers the current value of textoPesquisa and then every later
        // change. It returns the listener, which is stored so onDestroy can remove it.
        textoPesquisa = mydatabase.getReference("textoPesquisa");
        textoListener = textoPesquisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node reads as null and leaves the text empty.
                pesquisa = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Same pattern for the survey link. The value goes through toString, so a node that is not
        // a string still yields text.
        linkPesquisa = mydatabase.getReference("linkPesquisa");
        linkListener = linkPesquisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                link = dataSnapshot.getValue() == null ? "" : dataSnapshot.getValue().toString();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        banner = getLayoutInflater().inflate(R.layout.bannerappbrain, null);
        // Reset on each creation so the first offer-wall tap of each instance shows the
        // explanatory toast.
        avisoOferta = true;

        naotemnada = view.findViewById(R.id.naotemnada);
        // The catalog is static and would otherwise keep the rows of a previous instance; the two
        // instance lists are cleared here as well.
        mNavItems.clear();
        mNavItems2.clear();
        mNavItems3.clear();
        // One typeface from assets is shared by the empty-result label, every theme row through
        // ViewHolder, and the ad row layout.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        naotemnada.setTypeface(typeface);


        listaDeTemas = view.findViewById(R.id.listatemas);
        mNavItems.clear();
        // onCreateView runs on the main thread, where runOnUiThread executes the runnable at once.
        // The catalog is therefore complete before onCreateView goes on to copy it into
        // mNavItems3.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Locked variant. Both branches add the same 44 rows in the same order, but here
                // the 14 rows from Escola to the generic quotations carry the lock text and the
                // locked2 icon. The lock text is also the marker the click handler compares
                // against, so it must stay identical to that literal, character for character.
                if (!liberar) {
                    // Row 0 opens the survey dialog built from the values delivered by the
                    // database.
                    mNavItems.add(new NavItem("Pesquisa para Melhorias", R.drawable.border, "Olá, responda e ajude o aplicativo a melhorar!", R.drawable.nada));

                    mNavItems.add(new NavItem("Educação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sociedade e Comportamento", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Violência", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Juventude", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Meio Ambiente e Tecnologia", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Cultura", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Saúde", R.drawable.border, "", R.drawable.nada));

                    // Offer-wall row. This label appears twice in the catalog, at positions 8 and
                    // 27, and both copies take the same branch in the click handler.
                    mNavItems.add(new NavItem("Há um aplicativo Incrível te esperando!", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Trabalho", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Preconceito", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sabedoria", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Política", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Justiça", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Protesto", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Economia", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Corrupção", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sucesso", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Transformação", R.drawable.border, "", R.drawable.nada));

                    // Position 19: the long message row, which getView draws at text size 25. Its
                    // label matches no branch in the click handler, so a tap on it reaches only
                    // the shared steps: the counters, the possible interstitial and the saved
                    // scroll position.
                    mNavItems.add(new NavItem("Humildes perdões pelos anúncios que aparecem neste aplicativo.\n\n" +
                            "Boa sorte com a Redação do Enem e outros Exames!\n\nObrigado pela compreensão e por escolher o Citação Redação. " +
                            "Aproveite o aplicativo! =D \n       \n“Só se pode alcançar um grande êxito quando nos mantemos fiéis a nós mesmos.” - Friedrich Nietzsche, filósofo prussiano", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Reflexão", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Falhas", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Arte", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Conhecimento", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Moral", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Liberdade", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Humanidade", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Há um aplicativo Incrível te esperando!", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Democracia", R.drawable.border, "", R.drawable.nada));

                    // First locked row. While liberar is false, the click handler shows a toast
                    // for it instead of opening Titulos.
                    mNavItems.add(new NavItem("Escola", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Leitura", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Inclusão Social", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Ação", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Capitalismo", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Alienação", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Alimentação", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Doenças", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Sofrimento", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Solidão", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Pobreza", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Animais", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    mNavItems.add(new NavItem("Respeito", R.drawable.border, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    // Uses border3 as its background. The label contains a newline, and the click
                    // handler compares against the same string with that newline.
                    mNavItems.add(new NavItem("Citações Genéricas\n(Para vários temas)", R.drawable.border3, "(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!", R.drawable.locked2));

                    // Last row; it opens a store page, and its description is shown because it is
                    // not empty.
                    mNavItems.add(new NavItem("Redação Enem Nota 1000", R.drawable.border, "Leia redações NOTA 1000 no nosso aplicativo gratuito!", R.drawable.nada));

                } else if (liberar) {
                    // Unlocked variant: same labels and order, so the numerotema indices and the
                    // position-19 rule apply alike. Every theme here has an empty description and
                    // the nada icon, and the empty description makes getView hide the description
                    // view.
                    mNavItems.add(new NavItem("Pesquisa para Melhorias", R.drawable.border, "Olá, responda e ajude o aplicativo a melhorar!", R.drawable.nada));

                    mNavItems.add(new NavItem("Educação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sociedade e Comportamento", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Violência", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Juventude", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Meio Ambiente e Tecnologia", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Cultura", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Saúde", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Há um aplicativo Incrível te esperando!", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Trabalho", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Preconceito", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sabedoria", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Política", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Justiça", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Protesto", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Economia", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Corrupção", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sucesso", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Transformação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Humildes perdões pelos anúncios que aparecem neste aplicativo.\n\n" +
                            "Boa sorte com a Redação do Enem e outros Exames!\n\nObrigado pela compreensão e por escolher o Citação Redação. " +
                            "Aproveite o aplicativo! =D \n       \n“Só se pode alcançar um grande êxito quando nos mantemos fiéis a nós mesmos.” - Friedrich Nietzsche, filósofo prussiano", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Reflexão", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Falhas", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Arte", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Conhecimento", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Moral", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Liberdade", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Humanidade", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Há um aplicativo Incrível te esperando!", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Democracia", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Escola", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Leitura", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Inclusão Social", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Ação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Capitalismo", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Alienação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Alimentação", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Doenças", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Sofrimento", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Solidão", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Pobreza", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Animais", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Respeito", R.drawable.border, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Citações Genéricas\n(Para vários temas)", R.drawable.border3, "", R.drawable.nada));

                    mNavItems.add(new NavItem("Redação Enem Nota 1000", R.drawable.border, "Leia redações NOTA 1000 no nosso aplicativo gratuito!", R.drawable.nada));

                }
                listaDeTemas.setDivider(null);

                // Factory for AppBrain's ad rows: it inflates list_ad and styles the title, the
                // description and the "more" label with the shared font. Any exception yields
                // null, which the binding code below treats as the signal to build the wrapper
                // without this creator.
                layoutCreator = new AdListAdapter.AdLayoutCreator() {
                    public View createLayout() {
                        try {
                            View root = LayoutInflater.from(getContext()).inflate(
                                    R.layout.list_ad, null);
                            icon = root.findViewById(R.id.icon);
                            title = root.findViewById(R.id.title);
                            title.setTypeface(typeface, Typeface.BOLD);
                            title.setTextSize(24);
                            description = root.findViewById(R.id.description);
                            description.setTypeface(typeface);
                            description.setTextSize(21);
                            TextView more = root.findViewById(R.id.more);
                            more.setTypeface(typeface, Typeface.BOLD);
                            more.setTextSize(19);
                            return root;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                };


                // This call and the nested one also run at once on the main thread, so the list is
                // bound before the click handler is installed.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // The first adapter wraps the static catalog itself, not a copy,
                                // so it shows the list exactly as filled above.
                                adapterdrawer = new DrawerListAdapter(mNavItems);
                                // createLayout is called once here as a probe. A null result means
                                // the custom ad row cannot be inflated, and the wrapper is then
                                // built without the layout creator and its view ids.
                                if (getActivity() != null && layoutCreator.createLayout() != null) {
                                    AdService adService = AppBrain.getAds();
                                    adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer,
                                            layoutCreator, R.id.icon, R.id.title, R.id.description);
                                } else {
                                    AdService adService = AppBrain.getAds();
                                    adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer);
                                }
                                // If setting the wrapped adapter throws, the plain adapter is set
                                // instead, so the themes still appear without ads.
                                try {
                                    listaDeTemas.setAdapter(adAdapter);
                                    Log.d("Funcionou", "ok");
                                } catch (Exception e) {
                                    listaDeTemas.setAdapter(adapterdrawer);
                                    Log.d("Funcionou", "not ok");
                                }
                                Log.d("numeroitens", String.valueOf(listaDeTemas.getAdapter().getCount()));

                                // Posted so that it runs after the list view has taken the new
                                // adapter, refreshing the rows once more.
                                listaDeTemas.post(new Runnable() {
                                    public void run() {
                                        adapterdrawer.notifyDataSetChanged();
                                    }
                                });

                                // Restores the scroll position saved by the last tap in an earlier
                                // instance, then clears the flag so the jump happens only once.
                                if (ativlist) {
                                    listaDeTemas.setSelection(positionlist);
                                    ativlist = false;
                                }
                            }
                        });
                    }
                });

                listaDeTemas.isHardwareAccelerated();
            }
        });

        // Matches on the tapped row's label text from R.id.frase rather than on its position, so
        // the mapping holds for the locked, unlocked and filtered lists alike. Each label equals
        // at most one theme string, so at most one navigation branch runs per tap. The shared
        // steps before and after the branches run on every tap.
        listaDeTemas.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Counters kept by Principal, incremented on every tap.
                Principal.quantSnack++;
                Principal.manterPagina = true;
                TextView frase = view.findViewById(R.id.frase);
                String listatemas = frase.getText().toString();
                TextView descript = view.findViewById(R.id.bloqued);

                // The description text marks a locked row; other rows have an empty description or
                // a different one.
                String bloq = descript.getText().toString();

                // Locked row while liberar is false: shows Principal's interstitial and then calls
                // LoadIntersticial right away.
                if (bloq.equals("(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!") && liberar == false) {
                    Log.d("queijo", "queijo");
                    Principal.interstitialAd.show();
                    Principal.LoadIntersticial();
                }
                // The interstitial path runs for a row without the lock text, other than the
                // offer-wall rows, when Principal.ativarpp is set; otherwise the store-link checks
                // in the else branch run. A locked row also takes the else branch, after the first
                // check may already have shown an interstitial.
                if (!(bloq.equals("(Categoria bloqueada) Abra um anúncio que \"explode\" na tela ou da parte inferior do aplicativo para liberar todas as categorias!")) &&
                        Principal.ativarpp == true && !listatemas.equals("Há um aplicativo Incrível te esperando!")) {
                    Log.d("pao", "pao");
                    Principal.interstitialAd.show();
                    Principal.LoadIntersticial();
                } else {

                    // Opens the store page through an ACTION_VIEW intent.
                    if (listatemas.equals("Redação Enem Nota 1000")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaonota1000&hl=pt_BR"));
                        startActivity(i);

                    }

                    if (listatemas.equals("Redação Enem: Conceitos e Alusões")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaoconceitoalusao"));
                        startActivity(i);

                    }
                }
                // Cleared after each tap, so the ativarpp interstitial path is taken on at most
                // one tap each time Principal sets the flag.
                Principal.ativarpp = false;

                Principal.Quantclick++;

                // Survey dialog. The message is pesquisa as last delivered by the database
                // listener, and the button opens link in whatever app handles it.
                if (listatemas.equals("Pesquisa para Melhorias")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Pesquisa para Melhorias");

                    dialog.setMessage(pesquisa)
                            .setPositiveButton("Quero colaborar com melhorias para o aplicativo. (Clique Aqui)", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Any exception while opening the link, such as no app
                                    // handling the Uri, is turned into a toast instead of escaping
                                    // the click callback.
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(link));
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "Não foi possível abrir a pesquisa. Talvez o link não exista, ou sua conexão esteja ruim...", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                    dialog.show();
                }

                // Theme rows set numerotema and swap a new Titulos into inflatetemasredacoes under
                // the tag "titulos". The index is not the list position: Educação is row 1 but
                // index 0, and Trabalho is row 9 but index 7, because the survey and offer rows
                // are left out of the numbering.
                if (listatemas.equals("Educação")) {
                    numerotema = 0;
                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Sociedade e Comportamento")) {
                    numerotema = 1;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Violência")) {
                    numerotema = 2;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Juventude")) {
                    numerotema = 3;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Meio Ambiente e Tecnologia")) {
                    numerotema = 4;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Cultura")) {
                    numerotema = 5;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Saúde")) {
                    numerotema = 6;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                // The first offer row sits just above, at position 8, which is why the gap between
                // position and index grows to two here.
                if (listatemas.equals("Trabalho")) {
                    numerotema = 7;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Preconceito")) {
                    numerotema = 8;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Sabedoria")) {
                    numerotema = 9;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Política")) {
                    numerotema = 10;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Justiça")) {
                    numerotema = 11;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Protesto")) {
                    numerotema = 12;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Economia")) {
                    numerotema = 13;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Corrupção")) {
                    numerotema = 14;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Sucesso")) {
                    numerotema = 15;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Transformação")) {
                    numerotema = 16;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                // The message row at 19 adds a third skipped row, so Reflexão sits at position 20
                // with index 17.
                if (listatemas.equals("Reflexão")) {
                    numerotema = 17;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Falhas")) {
                    numerotema = 18;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Arte")) {
                    numerotema = 19;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Conhecimento")) {
                    numerotema = 20;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Moral")) {
                    numerotema = 21;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Liberdade")) {
                    numerotema = 22;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                if (listatemas.equals("Humanidade")) {
                    numerotema = 23;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                // After the second offer row at 27 the gap grows to four: Democracia is at
                // position 28 with index 24.
                if (listatemas.equals("Democracia")) {
                    numerotema = 24;

                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                            commit();
                }

                // Locked themes, indices 25 to 38. While liberar is false they only show a toast,
                // and their lock description has already triggered the interstitial above. Once
                // liberar is true they open Titulos just like the free themes.
                if (listatemas.equals("Escola")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 25;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Leitura")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 26;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Inclusão Social")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 27;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Ação")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 28;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Capitalismo")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 29;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Alienação")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 30;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Alimentação")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 31;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Doenças")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 32;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Sofrimento")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 33;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Solidão")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 34;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Pobreza")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 35;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Animais")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 36;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                if (listatemas.equals("Respeito")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 37;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                }

                // Generic quotations row, index 38.
                if (listatemas.equals("Citações Genéricas\n(Para vários temas)")) {
                    if (liberar == false) {
                        Toast.makeText(getActivity(), "(Categoria bloqueada) Abra um anúncio da parte inferior do" +
                                " aplicativo ou que \"explode\" na tela para liberar todas as categorias!", Toast.LENGTH_LONG).show();
                    } else if (liberar == true) {
                        numerotema = 38;

                        getActivity().getSupportFragmentManager().beginTransaction().
                                replace(R.id.inflatetemasredacoes, new Titulos(), "titulos").
                                commit();
                    }
                    // Set whether or not the theme is locked, so from this tap on the saved scroll
                    // position is the last visible row.
                    lastitem = true;
                }

                // The first tap on an offer-wall row only shows the toast; avisoOferta is reset to
                // true on each onCreateView, so the toast shows once per creation. The offer-wall
                // listener is attached to the tapped row view on every tap.
                if (listatemas.equals("Há um aplicativo Incrível te esperando!")) {
                    // The offer-wall click listener is attached through AppBrain's AdService to
                    // the view of the tapped row.
                    AdService adService = AppBrain.getAds();
                    if (avisoOferta) {
                        Toast.makeText(getActivity(), "Faça download de algum aplicativo e ajude o desenvolvedor do Citação Redação. Pressione Novamente, por obséquio!", Toast.LENGTH_LONG).show();
                        avisoOferta = false;
                    }
                    adService.setOfferWallClickListener(getActivity(), view);

                }

                // This check does not depend on the interstitial branch above.
                if (listatemas.equals("Redação Enem Nota 1000")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaonota1000"));
                    startActivity(i);

                }

                // Saves where the list stood, for the next onCreateView. After the generic
                // quotations row has been tapped it saves the last visible position, otherwise the
                // first visible one.
                if (lastitem) {
                    positionlist = listaDeTemas.getLastVisiblePosition();
                } else {
                    positionlist = listaDeTemas.getFirstVisiblePosition();
                }

                // Marks the saved position for restoring; onCreateView uses it once.
                ativlist = true;

            }
        });

        // Copy taken after the runnables above have filled mNavItems. Later filters read only this
        // copy, so changes to mNavItems after this point do not reach the search results.
        mNavItems3.addAll(mNavItems);

        // Runs at once on the main thread. It registers the search watcher on Principal's shared
        // box and keeps it in watcher so it can be removed.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Principal.search.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // A filter pass starts asynchronously on each change, including the change
                        // that empties the box. The empty-box branch below sets the full catalog
                        // right away, and publishResults drops any result that arrives while the
                        // box is empty.
                        adapterdrawer.getFilter().filter(charSequence.toString());
                        if (Principal.search.getText().toString().equals("")) {
                            buscaVazia = true;
                            Log.d("nao", "tem");
                            // Rebuilds the adapter over the static catalog and wraps it again for
                            // ads. The custom ad layout is used whenever an activity is attached.
                            adapterdrawer = new DrawerListAdapter(mNavItems);
                            if (getActivity() != null) {
                                AdService adService = AppBrain.getAds();
                                adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer,
                                        layoutCreator, R.id.icon, R.id.title, R.id.description);
                            } else {
                                AdService adService = AppBrain.getAds();
                                adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer);
                            }
                            listaDeTemas.setAdapter(adAdapter);
                            adapterdrawer.notifyDataSetChanged();
                        } else {
                            buscaVazia = false;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // buscaVazia is true only when the box is empty after this change, so the
                        // "not found" message is hidden only once the search is cleared.
                        if (buscaVazia) {

                            // When the catalog has rows, the message view is hidden; with an empty
                            // catalog it stays visible but its text is cleared.
                            if (mNavItems.size() == 0) {
                                naotemnada.setText("");
                            } else {
                                naotemnada.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // The search box and the database outlive this fragment; the next one attaches its own.
        Principal.search.removeTextChangedListener(watcher);
        // The listener instances stored in onCreateView are the ones detached, so the database
        // stops calling into this fragment.
        textoPesquisa.removeEventListener(textoListener);
        linkPesquisa.removeEventListener(linkListener);
        super.onDestroy();
    }

    /**
     * Strips diacritics. NFD splits an accented letter into its base letter plus a combining mark,
     * and removing every non-ASCII character then drops the marks, so Violência becomes Violencia
     * and Ação becomes Acao. Other non-ASCII characters, such as curly quotes, are removed
     * outright.
     */
    public static String removeAccents(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }


    /**
     * One catalog row: the label, a background drawable, a description (empty or the lock notice)
     * and an icon drawable id in urlimage. It has no equals override, so list lookups compare
     * identity, and the two offer rows with the same label stay distinct.
     */
    class NavItem {

        String tema;
        int background;
        String bloqued;

        int urlimage;

        // Construtor
        public NavItem(String tema, int background, String bloqued, int urlimage) {
            this.tema = tema;
            this.background = background;
            this.bloqued = bloqued;

            this.urlimage = urlimage;
        }

        public String getTema() {
            return tema;
        }


        public int getBackground() {
            return background;
        }

        public String getBloqued() {
            return bloqued;
        }

        public int getUrlimage() {
            return urlimage;
        }
    }

    /**
     * BaseAdapter over the list passed in. It keeps that reference, so the first adapter sees the
     * static catalog and later ones see the filter results. Inside this class, its field of the
     * same name shadows the static catalog.
     */
    class DrawerListAdapter extends BaseAdapter {

        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(ArrayList<NavItem> navItems) {
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        /**
         * The id is the position itself, which is what hasStableIds below reports on.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Binds one row with the view holder pattern. A new list_temas layout and ViewHolder are
         * made only when no recycled view is offered. Text, description, background, sizes, click
         * forwarding, icon and description visibility are then set on every call, because a
         * recycled view keeps the state of its previous row.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.list_temas, parent, false);

                holder = new ViewHolder(view);
                view.setTag(holder);


            } else {
                holder = (ViewHolder) view.getTag();

            }

            NavItem currentItem = mNavItems.get(position);

            holder.Tema.setText(currentItem.getTema());
            holder.bloqued.setText(currentItem.getBloqued());
            holder.Fundoitem.setBackgroundResource(currentItem.getBackground());

            // Example: with pesquisaExistente at 1, position 19 gets size 25 and every other
            // position 35. In the full catalog that row is the long message.
            if (position == pesquisaExistente + 18) {
                holder.Tema.setTextSize(25);
            } else {
                holder.Tema.setTextSize(35);
            }
            holder.bloqued.setTextSize(25);


            // The background layout gets its own click listener and so takes the tap. The listener
            // hands it to the ListView with this adapter's position, so the fragment's
            // OnItemClickListener runs with the tapped view.
            holder.Fundoitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });
            // urlimage holds a drawable resource id, which Picasso loads into the row's icon.
            Picasso.with(getContext()).load(currentItem.getUrlimage()).into(holder.imageView);

            // Empty descriptions are hidden and non-empty ones shown. Visibility is set both ways
            // on every bind because recycled views arrive with the state of the row they showed
            // before.
            if (liberar == false) {
                if (holder.bloqued.getText().toString().equals("")) {
                    holder.bloqued.setVisibility(View.GONE);
                } else {
                    holder.bloqued.setVisibility(View.VISIBLE);
                }
            } else if (liberar == true) {

                if (holder.bloqued.getText().toString().equals("")) {
                    holder.bloqued.setVisibility(View.GONE);
                } else {
                    holder.bloqued.setVisibility(View.VISIBLE);
                }

            }

            return view;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Both overrides defer to BaseAdapter, which reports a single view type. Any recycled view
         * handed to getView was therefore inflated by getView and carries a ViewHolder tag.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return super.getViewTypeCount();
        }

        /**
         * Creates a new Filter on every call. It searches the snapshot mNavItems3, not the list
         * this adapter holds, so filtering one result list does not narrow the next one.
         */
        public Filter getFilter() {
            Filter filter = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    // performFiltering runs on the Filter's worker thread, and passes for quick
                    // keystrokes overlap, so each builds its own list; publishResults later reads
                    // the result through results.values on the UI thread.
                    ArrayList<NavItem> produtosFiltrados = new ArrayList<>();

                    FilterResults results = new FilterResults();
                    // Four matching rules are tried for each row: case-insensitive substring
                    // through lower case, then through upper case, then the same two after
                    // stripping accents from both sides. Example: the query violencia fails the
                    // first two rules against Violência but passes the third, since both sides
                    // become violencia. An empty query matches every row, because every string
                    // contains the empty string.
                    for (int i = 0; i < mNavItems3.size(); i++) {
                        NavItem data = mNavItems3.get(i);


                        String pesquisa = data.getTema();
                        String pesquisa2 = removeAccents(pesquisa);

                        Log.d("itens", mNavItems3.get(i).toString());

                        if (pesquisa.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            Log.d("condicao", pesquisa);
                            if (!produtosFiltrados.contains(data)) {
                                produtosFiltrados.add(data);
                            }
                        } else if (pesquisa.toUpperCase().contains(constraint.toString().toUpperCase())) {
                            Log.d("condicao", pesquisa);
                            if (!produtosFiltrados.contains(data)) {
                                produtosFiltrados.add(data);
                            }
                        } else if (pesquisa2.toLowerCase().contains(removeAccents(constraint.toString().toLowerCase()))) {
                            Log.d("semacento", pesquisa);
                            if (!produtosFiltrados.contains(data)) {
                                produtosFiltrados.add(data);
                            }
                        } else if (pesquisa2.toUpperCase().contains(removeAccents(constraint.toString().toUpperCase()))) {
                            Log.d("condicao", pesquisa);
                            if (!produtosFiltrados.contains(data)) {
                                produtosFiltrados.add(data);
                            }
                        }
                    }
                    // count and values carry the result to publishResults on the main thread.
                    results.count = produtosFiltrados.size();
                    results.values = produtosFiltrados;

                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // While the box is empty, onTextChanged has already set the full catalog, so a
                    // late result is dropped here.
                    if (Principal.search.getText().toString().equals("")) {

                    } else {
                        // atualiza a lista de produtos de acordo com o filtro
                        mNavItems2 = (ArrayList<NavItem>) results.values;
                        // The filtered list gets a fresh adapter, which also becomes the static
                        // adapterdrawer that the next keystroke filters through.
                        adapterdrawer = new DrawerListAdapter(mNavItems2);

                        if (getActivity() != null) {
                            AdService adService = AppBrain.getAds();
                            adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer,
                                    layoutCreator, R.id.icon, R.id.title, R.id.description);
                        } else {
                            AdService adService = AppBrain.getAds();
                            adAdapter = adService.wrapListAdapter(getContext(), adapterdrawer);
                        }


                        listaDeTemas.setAdapter(adAdapter);
                        adapterdrawer.notifyDataSetChanged();
                        // Both arms apply the same rule: an empty result shows the not-found
                        // message and any match hides it.
                        if (pesquisar == false && Titulos.pesquisar2) {
                            if (adapterdrawer.getCount() == 0) {

                                naotemnada.setVisibility(View.VISIBLE);
                                naotemnada.setText("Nenhum item encontrado");
                            } else {

                                naotemnada.setVisibility(View.GONE);
                            }


                        } else {
                            if (adapterdrawer.getCount() == 0) {

                                naotemnada.setVisibility(View.VISIBLE);
                                naotemnada.setText("Nenhum item encontrado");
                            } else {

                                naotemnada.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            };


            return filter;
        }
    }

    /**
     * Caches the row's views when the row is first inflated and applies the shared typeface to the
     * label and description once, so each later bind only sets content.
     */
    public class ViewHolder {

        TextView Tema;
        TextView bloqued;
        LinearLayout Fundoitem;
        ImageView imageView;

        public ViewHolder(View view) {
            Tema = view.findViewById(R.id.frase);
            Tema.setTypeface(typeface);

            bloqued = view.findViewById(R.id.bloqued);
            bloqued.setTypeface(typeface);

            Fundoitem = view.findViewById(R.id.fundoitem);

            imageView = view.findViewById(R.id.imageimage);

        }
    }
}
