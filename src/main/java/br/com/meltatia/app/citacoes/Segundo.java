/*
 * Shows the user's saved favourite quotes in a list and lets them search, untick or clear them,
 * keeping the list in SharedPreferences as Gson JSON under file and key "db2". onCreateView reads
 * that JSON into the static mNavItems, copies it into mNavItems3 and shows it through a
 * DrawerListAdapter wrapped by an AppBrain ad adapter. Typing in the shared Principal.search box
 * runs the adapter's Filter over mNavItems3 and rebuilds the adapter over the results, held in
 * mNavItems2. Unticking a row or confirming the clear-all dialog changes these lists and writes
 * the list back to "db2". A banner AdView sits under the list and is retried five seconds after
 * each failure until its first load; an ad click that leaves the app unlocks entries in
 * Temas.mNavItems.
 */
package br.com.meltatia.app.citacoes;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Its lists and adapters are kept in fields shared by onCreateView, the adapter, its Filter and
 * the menu handlers; several are static, so their contents outlive any one instance.
 */
public class Segundo extends Fragment {
    SharedPreferences.Editor editor;
    SharedPreferences shref;
    TextView Autor;
    TextView title;
    TextView ifnada;
    TextView description;
    TextView Categoria;
    TextView naotemnada;
    TextView naotemnada2;
    View redacao;
    TextView titulo;
    Button sim;
    Button nao;
    ImageView icon;
    AdRequest adRequest;
    AlertDialog.Builder dialog;
    Typeface typeface;
    Gson gson;
    ArrayList<NavItem> produtosFiltrados;
    TextWatcher watcher;
    AlertDialog alertDialog;
    AdListAdapter adAdapter;
    AdListAdapter.AdLayoutCreator layoutCreator;
    static InterstitialAd interstitialAd;
    RelativeLayout Fundoitem;
    RelativeLayout layout;
    /**
     * Holds the latest filter results and backs the adapter while a search is active; unticking in
     * filtered mode indexes it by row position.
     */
    ArrayList<NavItem> mNavItems2 = new ArrayList<NavItem>();
    /**
     * The full favourites list that the filter scans and that an emptied search restores from,
     * kept in step with the saved list on removals.
     */
    ArrayList<NavItem> mNavItems3 = new ArrayList<NavItem>();
    /**
     * Static, so it outlives the fragment; onCreateView clears it, and when the saved key exists
     * replaces it with the list Gson builds. getView compares each row's text against it to tick
     * the checkbox.
     */
    public static ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    /**
     * Reassigned whenever the list is rebuilt (startup, emptied search, each published filter
     * result), so it names the adapter behind the list last set on titulosredacoes.
     */
    public static DrawerListAdapter adapterdrawer;
    public static DrawerListAdapter adapterdrawer2;
    String response;
    String ID_ADMOB = "ca-app-pub-3940256099942544~3347511713";
    /**
     * Set when the banner ad is opened and cleared after the reload in onAdLeftApplication.
     */
    boolean foi = false;
    /**
     * Becomes true once a banner has loaded, which stops the five-second retry on later failures.
     */
    boolean abriu = false;
    CheckBox fav;
    CheckBox checkBox;
    Button button;
    private AdView adView;
    View banner;
    Button copy;
    public static TextView Titulo;
    public static ListView titulosredacoes;
    /**
     * True while a non-empty search is showing filtered results, so row positions refer to
     * mNavItems2; unticking a row reads it to choose which list to remove from.
     */
    Boolean ativar = false;
    /**
     * True while the search box is empty; publishResults only updates the "nothing found" message
     * when it is false.
     */
    boolean buscaVazia = true;
    boolean tinhaFavoritos = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment's onCreateOptionsMenu and onOptionsItemSelected below are
        // called.
        setHasOptionsMenu(true);
    }
    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_segundo, container, false);
        banner = getLayoutInflater().inflate(R.layout.bannerappbrain, null);
        // Reset so the retry in onAdFailedToLoad applies again to this view's banner, even if one
        // loaded in an earlier view.
        abriu = false;
        naotemnada = v.findViewById(R.id.naotemnada);
        // Clearing first means nothing from an earlier view remains when the saved key is missing;
        // when it exists the static list is replaced outright by the parsed one.
        mNavItems.clear();
        mNavItems2.clear();
        mNavItems3.clear();
        layout = v.findViewById(R.id.telasegundo);
        // A font from the app's assets, applied to the texts set up below in rows, ad rows,
        // messages and the clear dialog.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        naotemnada.setTypeface(typeface);
        ifnada = v.findViewById(R.id.ifnada);
        gson = new Gson();
        titulosredacoes = v.findViewById(R.id.titulosredacoesfav);
        titulosredacoes.setDivider(null);
        // These params only get the ABOVE rule once a banner loads, so the list is moved above the
        // banner only when there is one to show.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        shref = getActivity().getSharedPreferences("db2", Context.MODE_PRIVATE);
        // The file name and the key are both "db2"; a missing key means nothing was saved yet and
        // shows the empty message. When present the whole JSON is parsed back into NavItem
        // objects, e.g. a saved "[]" gives an empty list and the same message.
        if (shref.contains("db2")) {
            Log.d("pi", "aui");
            response = shref.getString("db2", "");
            mNavItems = gson.fromJson(response, new TypeToken<ArrayList<NavItem>>() {
            }.getType());
            if(mNavItems.size() == 0){
                ifnada.setText("Não há nada aqui");
                ifnada.setTypeface(typeface);
                ifnada.setTextSize(40);
            }
        } else {
            Log.d("Porra", "não tem");
            ifnada.setText("Não há nada aqui");
            ifnada.setTypeface(typeface);
            ifnada.setTextSize(40);
        }
        // Builds the row AppBrain inserts among the quotes, styled with the same font; the ids
        // passed to wrapListAdapter (icon, title, description) must exist in list_ad.
        layoutCreator = new AdListAdapter.AdLayoutCreator() {
            @Override
            public View createLayout() {
                View root = LayoutInflater.from(getContext()).inflate(R.layout.list_ad, null);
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
            }
        };
        // onCreateView runs on the main thread, where runOnUiThread executes the Runnable at once,
        // so the adapter is in place before mNavItems3 is filled at the end of this method.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapterdrawer = new DrawerListAdapter(getContext(), mNavItems);
                // createLayout() is called here only to check that it returns a view, and that row
                // is discarded; with an activity present the custom ad layout form of
                // wrapListAdapter is used, otherwise the default one.
                if(getActivity() != null && layoutCreator.createLayout() != null){
                    adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer, layoutCreator, R.id.icon, R.id.title, R.id.description);
                }else{
                    adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                }
                // The list view gets the ad wrapper, not adapterdrawer itself; the change
                // notification is posted so it runs after the list view has its adapter.
                titulosredacoes.setAdapter(adAdapter);
                titulosredacoes.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterdrawer.notifyDataSetChanged();
                    }
                });
            }
        });

        RelativeLayout constraintLayout = v.findViewById(R.id.bbnn);
        adView = v.findViewById(R.id.Banner);
        adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // On each load the banner strip gets its colour and animation and the list layout
                // is re-applied with the ABOVE rule, so rows are not hidden under the banner.
                constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                Log.d("Foi", "Foi foi");
                if (getActivity() != null){
                    constraintLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fricker));
                }
                abriu = true;
                layout.setLayoutParams(params);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                // Only a banner that never loaded is retried; removeCallbacks drops any pending
                // retry before scheduling a new one, so at most one waits at a time, run five
                // seconds later on this fragment's Handler.
                if (abriu == false){
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }
            }

            @Override
            public void onAdOpened() {
                Log.d("abriubanner", "banner");
                // Marks that the user opened the ad, so onAdLeftApplication reloads the banner
                // after the click.
                foi = true;
            }


            @Override
            public void onAdLeftApplication() {
                // The toast shows only the first time, while Temas.liberar is still false, but the
                // unlock below runs on every such click.
                if(Temas.liberar == false){
                Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();}
                Temas.liberar = true;
                // Clears bloqued and sets the nada drawable for offsets 19 to 25 and 27 to 41 from
                // Temas.pesquisaExistente, 22 entries in all, leaving offset 26 as it is. Each
                // get() needs that index to exist in Temas.mNavItems or it throws.
                Temas.mNavItems.get(Temas.pesquisaExistente + 19).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 19).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 20).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 20).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 21).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 21).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 22).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 22).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 23).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 23).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 24).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 24).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 25).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 25).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 27).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 27).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 28).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 28).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 29).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 29).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 30).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 30).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 31).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 31).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 32).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 32).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 33).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 33).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 34).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 34).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 35).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 35).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 36).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 36).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 37).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 37).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 38).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 38).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 39).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 39).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 40).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 40).urlimage = R.drawable.nada;
                Temas.mNavItems.get(Temas.pesquisaExistente + 41).bloqued = "";
                Temas.mNavItems.get(Temas.pesquisaExistente + 41).urlimage = R.drawable.nada;
                // Temas's adapter is told to redraw so the unlocked rows show at once.
                Temas.adapterdrawer.notifyDataSetChanged();
                Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();
                // Reloads the banner only after an ad opened in this view, then clears the flag so
                // the next reload again needs an opened ad.
                if (foi){
                    adView.loadAd(adRequest);
                    foi = false;
                }
            }
        });
        // Registration is posted to the search view, so it runs after onCreateView returns and
        // mNavItems3 has been filled.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Principal.search.post(new Runnable() {
                    @Override
                    public void run() {
                        Principal.search.addTextChangedListener(watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The filter works on a worker thread and publishes later on the
                                // main thread, so the branch below acts first on the current text;
                                // publishResults then drops any results that arrive once the box
                                // is empty.
                                adapterdrawer.getFilter().filter(s.toString());
                                // Emptied search: the static list is refilled from mNavItems3 and
                                // a fresh adapter over it replaces the filtered one, e.g. typing
                                // "a" and deleting it brings back every saved quote.
                                if(Principal.search.getText().toString().equals("")) {
                                    ativar = false;
                                    buscaVazia = true;
                                    mNavItems.clear();
                                    mNavItems.addAll(mNavItems3);
                                    Log.d("nao", "tem");
                                    adapterdrawer = new DrawerListAdapter(getContext(),
                                            mNavItems);
                                    if(getActivity() != null){
                                        adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer, layoutCreator, R.id.icon, R.id.title, R.id.description);
                                    }else{
                                        adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                                    }
                                    titulosredacoes.setAdapter(adAdapter);
                                    adapterdrawer.notifyDataSetChanged();
                                } else if (!Principal.search.getText().toString().equals("") && mNavItems.size() != 0) {
                                    buscaVazia = false;
                                    ativar = true;
                                    naotemnada.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                Log.d("valuebool", String.valueOf(buscaVazia));
                                // On an empty search the "nothing found" text is cleared, and the
                                // list is made visible again when it has items.
                                if(buscaVazia){
                                    if (mNavItems.size() == 0) {
                                        naotemnada.setText("");
                                    }else {
                                        naotemnada.setText("");
                                        naotemnada.setVisibility(View.GONE);
                                        titulosredacoes.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
        // Filled last, from whatever list mNavItems now holds (parsed or just cleared), as a
        // separate list of the same NavItem objects; both the filter and the emptied search read
        // it.
        mNavItems3.addAll(mNavItems);
        return v;
    }
    /**
     * Reloads the same banner request; it is scheduled only from onAdFailedToLoad and cancelled in
     * onDestroy.
     */
    private class RefreshRunnable implements Runnable {
        public void run() {
            adView.loadAd(adRequest);
        }
    }
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();

    /**
     * Checks Wi-Fi first and mobile only when Wi-Fi is down, returning true if either is
     * connected; e.g. Wi-Fi off and mobile data on gives wifiNet false, mobileNet true, so the
     * result is true.
     */
    public boolean netWorkdisponibilidade(Context cont){
        boolean wifiNet = false;
        boolean mobileNet = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        wifiNet = (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).isConnected();
        mobileNet = !wifiNet && (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).isConnected();
        if (wifiNet){
            return true;
        }else if(mobileNet){
            return true;
        }else{
            return false;
        }
    }

    /**
     * One favourite as saved by Gson: tema is the quote shown in the frase view, ano the text
     * shown in the autor view, category the label shown in categoria, and background a drawable
     * resource id. Gson matches JSON keys to these field names, so renaming a field leaves that
     * value unset when lists saved earlier are read back.
     */
    static class NavItem {
        String tema;
        String ano;
        String category;
        int background;

        public NavItem(String tema, String ano, int background, String category) {
            this.tema = tema;
            this.ano = ano;
            this.background = background;
            this.category = category;
        }

        public String getTema() {
            return tema;
        }

        public int getBackground() {
            return background;
        }

        public String getAno() {
            return ano;
        }
        public String getCategory() {return category;}
    }

    /**
     * Binds NavItems to list_itens_2 rows. Its own mNavItems field shadows the static
     * Segundo.mNavItems, so inside this class the bare name means the list given to the
     * constructor: Segundo.mNavItems at startup and after an emptied search, mNavItems2 while
     * filtered.
     */
    class DrawerListAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            // Keeps the caller's list object itself, so removals made through Segundo.mNavItems
            // show here when both name the same list.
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

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View view;
            // Reuses the recycled row when the ListView offers one and inflates list_itens_2 only
            // otherwise.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.list_itens_2, parent, false);
            } else {
                view = convertView;
            }
            // favorito is true when the row's quote text equals the tema of some entry in the
            // static list. In that case the checkbox is set checked.
            boolean favorito = false;
            // Titulo is static, so after each call it points at the text view of the row bound
            // last.
            Titulo = view.findViewById(R.id.frase);
            Autor = view.findViewById(R.id.autor);
            button = view.findViewById(R.id.button);
            Fundoitem = view.findViewById(R.id.fundoitem);
            Categoria = view.findViewById(R.id.categoria);
            Titulo.setText(mNavItems.get(position).tema);
            Titulo.setTypeface(typeface);
            Titulo.setTextSize(25);
            Categoria.setText(mNavItems.get(position).category);
            Categoria.setTypeface(typeface);
            Categoria.setTextSize(22);
            Autor.setText(mNavItems.get(position).ano);
            Autor.setTypeface(typeface);
            Autor.setTextSize(20);
            // Rows in the generic-quotes category get border3 written into the item itself, so
            // that background is also saved the next time the list is written.
            if(Categoria.getText().equals("Citações Genéricas\n(Para vários temas)")){
                mNavItems.get(position).background = R.drawable.border3;
            }
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);
            checkBox = view.findViewById(R.id.imageimage);

            // The row's text is compared with each saved quote's tema; only a match changes the
            // checkbox, ticking it.
            for (NavItem item : Segundo.mNavItems){
                if(item.getTema().equals(Titulo.getText().toString())){
                    favorito = true;
                    break;
                }
            }

            if (favorito) {
                checkBox.setChecked(true);
            }
            Log.d("dsadasdasdas", String.valueOf(favorito));
            // A new listener replaces the one left on a recycled row, so position refers to the
            // row being bound now.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Every tick change first shows the interstitial when Principal.ativarpp
                    // allows it, starts loading the next one and counts the click in
                    // Principal.Quantclick; only unticking changes the lists.
                    if(Principal.ativarpp){
                        Principal.interstitialAd.show();
                        Principal.LoadIntersticial();
                    }
                    Principal.ativarpp = false;
                    Principal.Quantclick++;
                    if (isChecked == false) {
                        // runs at most once, only when the list is not empty
                        for (final NavItem item : mNavItems){
                            // Unfiltered mode: position indexes Segundo.mNavItems, which is this
                            // adapter's list, and mNavItems3 holds the same entries in the same
                            // order, so removing by position from both drops the same quote.
                            if(ativar == false) {
                                Segundo.mNavItems.remove(position);
                                mNavItems3.remove(position);
                                Log.d("aqui2", ativar.toString());
                                adapterdrawer.notifyDataSetChanged();
                            }else{
                                // Filtered mode: position indexes the filtered list mNavItems2,
                                // not the full one. Only the unticked quote is taken out of
                                // mNavItems3.
                                final String tema = mNavItems2.get(position).tema;
                                for (NavItem recover : mNavItems){
                                    Log.d("ti2", recover.tema);
                                    if(recover.tema.equals(tema)){
                                        Log.d("ti23", "sim");
                                        mNavItems3.remove(recover);
                                    }
                                }
                                // After the quote leaves mNavItems3 and the filtered list,
                                // clearing the search box runs the watcher at once, which sets
                                // ativar to false, refills Segundo.mNavItems from mNavItems3 and
                                // builds a fresh adapter; this adapter's list is then pointed at
                                // mNavItems3 so the write below saves the reduced full list.
                                mNavItems2.remove(position);
                                adapterdrawer.notifyDataSetChanged();
                                Principal.search.setText("");
                                mNavItems = mNavItems3;
                            }
                            // Saves this adapter's list as JSON under "db2"; commit writes
                            // synchronously before the toast, e.g. two favourites left become a
                            // two-element JSON array.
                            Gson gson = new Gson();
                            String response = gson.toJson(mNavItems);
                            editor = shref.edit();
                            editor.putString("db2", response);
                            editor.commit();
                            Toast.makeText(getActivity(), "Citação removida dos favoritos", Toast.LENGTH_SHORT).show();
                            // By now clearing the search has also set ativar to false in filtered
                            // mode, so whenever the saved list ends up empty the "Não há nada
                            // aqui" text is shown.
                            if(ativar == false && mNavItems.size() == 0){
                                ifnada.setText("Não há nada aqui");
                                ifnada.setTypeface(typeface);
                                ifnada.setTextSize(40);
                            }
                            break;
                        }
                    }
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared text is the quote in double quotes, a line break and the ano
                    // text, e.g. tema Carpe diem and ano Anônimo give "Carpe diem" on one line and
                    // Anônimo on the next.
                    String str = '"' + mNavItems.get(position).tema + '"' + "\n" + mNavItems.get(position).ano;
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, str);
                    startActivity(Intent.createChooser(share, "Compartilhar através"));
                }
            });
            return view;
        }
        /**
         * A new Filter on each call; it scans mNavItems3 rather than this adapter's own list, so
         * each search starts from all favourites.
         */
        public Filter getFilter() {
            return new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    // A list of this pass's own, since passes for quick keystrokes overlap.
                    ArrayList<NavItem> produtosFiltrados = new ArrayList<NavItem>();

                    // Matches the query against ano and category, never tema, trying lower case,
                    // upper case, then accent-free lower and upper case; the first test that
                    // passes adds the item. E.g. query "joao" misses "João" in the plain tests but
                    // matches once removeAccents gives "Joao", lower-cased to "joao". An empty
                    // query matches every item, since any string contains "".
                    for (int i = 0; i < mNavItems3.size(); i++) {
                        NavItem produtosFiltrado = mNavItems3.get(i);
                        String literaltexto = produtosFiltrado.ano;
                        String textoSemAcento = removeAccents(literaltexto);
                        String literalcategoria = produtosFiltrado.category;
                        String categoriaSemAcento = removeAccents(literalcategoria);
                        Log.d("itens", mNavItems3.get(i).toString());
                        if (literaltexto.toLowerCase().contains(constraint.toString().toLowerCase()) || literalcategoria.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            Log.d("condicao", String.valueOf(literaltexto));
                            // The contains check keeps an item from being listed twice in the
                            // results.
                            if (produtosFiltrados.contains(produtosFiltrado) == false) {
                                produtosFiltrados.add(produtosFiltrado);
                            }
                        } else if (literaltexto.toUpperCase().contains(constraint.toString().toUpperCase()) || literalcategoria.toUpperCase().contains(constraint.toString().toUpperCase())) {
                            Log.d("condicao", String.valueOf(literaltexto));
                            if (produtosFiltrados.contains(produtosFiltrado) == false) {
                                produtosFiltrados.add(produtosFiltrado);
                            }
                        } else if (textoSemAcento.toLowerCase().contains(removeAccents(constraint.toString().toLowerCase())) || categoriaSemAcento.toLowerCase().contains(removeAccents(constraint.toString().toLowerCase()))) {
                            Log.d("condicao", String.valueOf(literaltexto));
                            if (produtosFiltrados.contains(produtosFiltrado) == false) {
                                produtosFiltrados.add(produtosFiltrado);
                            }
                        } else if (textoSemAcento.toUpperCase().contains(removeAccents(constraint.toString().toUpperCase())) || categoriaSemAcento.toUpperCase().contains(removeAccents(constraint.toString().toUpperCase()))) {
                            Log.d("condicao", String.valueOf(literaltexto));
                            if (produtosFiltrados.contains(produtosFiltrado) == false) {
                                produtosFiltrados.add(produtosFiltrado);
                            }
                        }

                    }
                    results.count = produtosFiltrados.size();
                    results.values = produtosFiltrados;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Results that arrive after the box was emptied are dropped, leaving the
                    // watcher's restored full list in place.
                    if(!Principal.search.getText().toString().equals("")) {
                        // The results become mNavItems2, which unticking in filtered mode indexes
                        // by position, and a new adapter over them with a new ad wrapper replaces
                        // the list's adapter.
                        mNavItems2 = (ArrayList<NavItem>) results.values;

                        adapterdrawer = new DrawerListAdapter(getContext(),
                                mNavItems2);
                        if(getActivity() != null){
                            adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer, layoutCreator, R.id.icon, R.id.title, R.id.description);
                        }else{
                            adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                        }
                        titulosredacoes.setAdapter(adAdapter);
                        // Only in filtered mode is a change notification posted after the new
                        // adapter is set.
                        if(ativar){
                            titulosredacoes.post(new Runnable() {
                                public void run() {
                                    adapterdrawer.notifyDataSetChanged();
                                }
                            });
                        }
                        // Once a non-empty search is active, zero results hide the list and show
                        // "Nenhum item encontrado", and any result does the reverse; both
                        // Temas/Titulos cases apply this same rule.
                        if(!buscaVazia) {
                            if(Temas.pesquisar && Titulos.pesquisar2){
                                if(adapterdrawer.getCount() == 0){
                                    naotemnada.setVisibility(View.VISIBLE);
                                    naotemnada.setText("Nenhum item encontrado");
                                    titulosredacoes.setVisibility(View.GONE);
                                } else {
                                    naotemnada.setVisibility(View.GONE);
                                    titulosredacoes.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (adapterdrawer.getCount() == 0) {
                                    naotemnada.setVisibility(View.VISIBLE);
                                    naotemnada.setText("Nenhum item encontrado");
                                    titulosredacoes.setVisibility(View.GONE);
                                } else {
                                    naotemnada.setVisibility(View.GONE);
                                    titulosredacoes.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            };
        }
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main2, menu);           // put items into the menu
        super.onCreateOptionsMenu(menu, inflater);      // pass the inflater, too

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Each handled item returns true to mark the selection consumed, and anything else goes to
        // the superclass; the first three open the developer's store page, open this app's store
        // page and share its store link.
        if (id == R.id.action_settings){
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_settings2){
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=br.com.meltatia.app.citacoes"));
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_settings5){
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.meltatia.app.citacoes");
            startActivity(Intent.createChooser(share, "Compartilhar através"));
            return true;
        }

        if (id == R.id.action_settings3) {
                // The clear-all dialog is only built when there are favourites; with none the item
                // does nothing but still returns true.
                if(mNavItems.size() != 0){
                        redacao = getLayoutInflater().inflate(R.layout.smill, null, false);
                        titulo = redacao.findViewById(R.id.title);
                        titulo.setTypeface(typeface);
                        titulo.setTextSize(25);
                        sim = redacao.findViewById(R.id.sim);
                        sim.setTypeface(typeface);
                        sim.setTextSize(18);
                        nao = redacao.findViewById(R.id.nao);
                        nao.setTypeface(typeface);
                        nao.setTextSize(18);
                        dialog = new AlertDialog.Builder(getActivity());
                        WindowManager.LayoutParams manager = new WindowManager.LayoutParams();
                        manager.copyFrom(dialog.create().getWindow().getAttributes());
                        manager.width = WindowManager.LayoutParams.MATCH_PARENT;
                        manager.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The smill layout supplies the dialog body with its own sim and nao buttons, so
                // their listeners are set on the views inside it after show().
                dialog.setView(redacao);
                alertDialog = dialog.create();
                alertDialog.show();
                nao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                sim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Checked before clearing, since the lists are empty afterwards and the toast
                    // should only appear when something was deleted.
                    if (mNavItems.size() != 0){
                        tinhaFavoritos = true;
                    } else {
                        tinhaFavoritos = false;
                    }

                        // All three lists are emptied and the search box reset, then an empty JSON
                        // array "[]" is committed under "db2", so the next onCreateView also finds
                        // nothing.
                        mNavItems.clear();
                        mNavItems2.clear();
                        mNavItems3.clear();
                        adapterdrawer.notifyDataSetChanged();
                        Principal.search.setText("");
                        Gson gson = new Gson();
                        String response = gson.toJson(mNavItems);
                        editor = shref.edit();
                        editor.putString("db2", response);
                        editor.commit();
                        if (tinhaFavoritos){
                        Toast.makeText(getActivity(), "Todas as citações foram apagadas dos favoritos", Toast.LENGTH_SHORT).show();
                    }
                        if(mNavItems.size() == 0){
                        ifnada.setText("Não há nada aqui");
                        ifnada.setTypeface(typeface);
                        ifnada.setTextSize(40);
                    }
                        alertDialog.dismiss();
                    }
                });
                }
            return true;
        }
        // The last two items open the app's Facebook and Instagram pages in whatever app handles
        // the link.
        if (id == R.id.action_settings6){
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.facebook.com/ExampleQuotesApp/"));
            startActivity(intent);
            return true;
        }
        if (id == R.id.instagram){
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.instagram.com/example_quotes_app/"));
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // The banner follows the fragment's lifecycle: paused here, resumed in onResume and
        // destroyed in onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // A pending banner retry is dropped so it cannot call loadAd after the AdView is
        // destroyed.
        refreshHandler.removeCallbacks(refreshRunnable);
        // The search box outlives this page; the next page attaches its own watcher.
        Principal.search.removeTextChangedListener(watcher);
        super.onDestroy();
    }

    /**
     * NFD splits each accented letter into its base letter and a combining mark, and the regex
     * then drops every non-ASCII character, e.g. "Citações" becomes "Citacoes"; non-ASCII
     * characters with no ASCII base letter are removed entirely.
     */
    public static String removeAccents(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    //copiar

    private void setClipboard(Context context, String text) {
        // Before Honeycomb only android.text.ClipboardManager is available and takes plain text;
        // from Honeycomb on the text goes in as a ClipData labelled "Copied Text". Both paths show
        // the same toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getActivity(), "Citação copiada", Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Citação copiada", Toast.LENGTH_SHORT).show();
        }
    }

}
