/*
 * Shows a fixed list of writing tips in a ListView with a styled header, AppBrain ads woven into
 * the list through a wrapped adapter, and a Google banner below the list. onCreateView fills
 * mNavItems, builds a DrawerListAdapter over it, wraps that in AppBrain's AdListAdapter and queues
 * a redraw. The banner's listener moves the list above the banner once an ad loads, reschedules a
 * load through refreshHandler after each failure until one succeeds, and unlocks entries of the
 * static Temas list when a click takes the user out of the app. The options menu starts store,
 * social and share intents, and the lifecycle callbacks pause, resume and destroy the banner.
 */
package br.com.meltatia.app.citacoes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Fragment whose fields are shared by onCreateView, the inner adapter, the ad layout creator and
 * the banner listener, so most of them are written in one place and read in another.
 */
public class Terceiro extends Fragment {
    /**
     * Filled by the ad layout creator; they point at the views of the most recently created ad row
     * only.
     */
    ImageView icon, but;
    TextView title, description;
    /**
     * Backing list of the tips; the adapter keeps this same list, so changes here show after
     * notifyDataSetChanged.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<>();
    TextView cabecalho;
    Typeface typeface;
    ListView listaDicas;
    RelativeLayout layout;
    DrawerListAdapter adapterdrawer;
    /**
     * Overwritten on every getView call and read only within that call.
     */
    TextView Tema;
    LinearLayout Fundoitem;
    View viewCabecalho;
    /**
     * Set when the banner is opened; onAdLeftApplication reads it to decide whether to reload the
     * banner and then clears it.
     */
    boolean foi = false;
    AdRequest adRequest;
    private AdView adView;
    static InterstitialAd interstitialAd;
    /**
     * Becomes true once a banner has loaded for the current view; while it is false, each load
     * failure schedules another attempt.
     */
    boolean abriu = false;
    AdListAdapter adAdapter;
    TextView NomeCategorias;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the host never calls onCreateOptionsMenu for this fragment, so the
        // menu items below would not appear.
        setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terceiro, container, false);

            // Reset for each new view so that a rebuilt screen retries its banner until one loads.
            abriu = false;
            // The same typeface is used by the header, every tip row and every ad row;
            // createFromAsset fails if the asset path is missing.
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");

            layout = view.findViewById(R.id.telasegundo);

        viewCabecalho = this.getLayoutInflater().inflate(R.layout.titles, null);
        cabecalho = viewCabecalho.findViewById(R.id.textou);

            // A kept fragment builds its view again, so the tips are not added a second time.
            mNavItems.clear();
            mNavItems.add(new NavItem("Se você quer se tornar um escritor eficiente, comece sua jornada em busca da competência linguística com o simples hábito de ler. No começo pode ser difícil, mas como todo hábito, aos poucos você vai se acostumar e até tomar gosto pela leitura. Entenda que um bom escritor é, obrigatoriamente, um bom leitor.",R.drawable.border));
            mNavItems.add(new NavItem("Escreva bastante para treinar e aprimorar as técnicas de redação, mas não se esqueça de que seus textos precisam de um leitor que possa encontrar possíveis erros e mostrar a você maneiras eficientes de solucioná-los. A correção certamente vai te ajudar a sanar dúvidas e evitar que erros se repitam. Peça ajuda para um professor ou alguém com conhecimento específico na área.",R.drawable.border));
            mNavItems.add(new NavItem("Por mais que você saiba inúmeras citações, escreva no máximo duas citações na redação. O mais importante na sua redação é seus argumentos baseados no seu determinado ponto de vista. Além disso, veja se a citação que você irá usar se encaixa adequadamente com seu texto. ",R.drawable.border));
            mNavItems.add(new NavItem("Para que uma redação possa ser desenvolvida de maneira satisfatória, ela precisa ter, no mínimo, quatro parágrafos, divididos em introdução, desenvolvimento e conclusão.",R.drawable.border));
            // The empty item only reserves index 4, which getView fills with the AppBrain banner,
            // so tips must be inserted around this slot to keep it at 4.
            mNavItems.add(new NavItem("",R.drawable.border));
            mNavItems.add(new NavItem("Começar a redação com um argumento de autoridade ou uma citação de algum filósofo é super válido, e, já mostra seu conhecimento em relação à outras áreas. Entretanto, não esqueça de verificar se o argumento ou a citação se enquadra ao tema do texto e o que você pretende escrever.",R.drawable.border));
            mNavItems.add(new NavItem("Releia o texto escrito. Reserve um tempo para fazer esse exercício, pois quando relemos nossa redação, a chance de encontramos possíveis erros são bem maiores. Fique atento à coerência e à coesão, cuidado também com as temidas falhas gramaticais.",R.drawable.border));
            mNavItems.add(new NavItem("Vale lembrar que a citação pode ser feita de duas formas: direta e indireta:\n\n" +
                    "A citação direta é aquela em que transcrevemos a frase tal como a pessoa celebre a falou, seja um compositor, poeta, político, teórico ou outra pessoa de notoriedade.  Na citação direta utilizamos as aspas e, claro, o nome de que proferiu tal frase.\n\n" +
                    "Ex: Como dizia Ferreira Gullar, “a arte existe porque a vida não basta”.\n\n" +
                    "Já a citação indireta nós parafraseamos a fala de alguém, ou seja, utilizamos nossas palavras para explicar o que foi dito por outra pessoa. Neste caso, não usamos aspas, mas também precisamos indicar o nome de quem é o autor de tal discurso.\n\n" +
                    "Ex: Assim como diz a famosa frase do célebre poeta Ferreira Gullar, a arte foi criada pela necessidade de dar um sentido mais amplo à vida, além do duro destino de nascer, crescer e morrer. ",R.drawable.border));
            // The last tip gets a different background drawable from the others, set on its row by
            // getView.
            mNavItems.add(new NavItem("Citação não é uma OBRIGATORIEDADE, mas caso você queira dar esse toque especial em seu texto considere:\n\n" +
                    "•Escolha uma citação que esteja consoante com a ideia que você quer defender.\n" +
                    "•Não insira uma citação só para dizer que colocou citação no seu texto, esteja certo de que ela está somando e que não está deslocada.\n" +
                    "•Evite usar citações na conclusão da redação. Esse uso prejudica a coesão do seu texto, já que na conclusão não há espaço para explanar ideias,\n" +
                    "•Você pode iniciar o texto com citação, desde que esteja muito certo dos argumentos que vai utilizar relacionados a ela.\n" +
                    "•O momento mais indicado para colocar uma citação é no desenvolvimento do texto, deixando a citação alinhada aos seus argumentos, endossando suas ideias.",R.drawable.border2));



            listaDicas = view.findViewById(R.id.listDicas);

        cabecalho.setTextSize(40);
        cabecalho.setText("Dicas");
        cabecalho.setTypeface(typeface, Typeface.BOLD);
        cabecalho.setPadding(10, 20, 0, 30);

        // The header is added before setAdapter below, which older ListView versions require; it
        // then occupies list position 0 above the adapter rows.
        listaDicas.addHeaderView(viewCabecalho);

        // Builds the row AppBrain uses for each ad it inserts; the view ids passed to
        // wrapListAdapter must exist in list_ad so the library can fill icon, title and
        // description.
        AdListAdapter.AdLayoutCreator layoutCreator = new AdListAdapter.AdLayoutCreator() {
            @Override
            public View createLayout() {
                View layout = ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_ad, null);


                icon = layout.findViewById(R.id.icon);
                title = layout.findViewById(R.id.title);
                title.setTypeface(typeface, Typeface.BOLD);
                title.setTextSize(24);

                description = layout.findViewById(R.id.description);
                description.setTypeface(typeface);
                description.setTextSize(21);

                TextView more = layout.findViewById(R.id.more);
                more.setTypeface(typeface, Typeface.BOLD);
                more.setTextSize(19);

                return layout;
            }
        };



            listaDicas.setDivider(null);
            // onCreateView already runs on the main thread, so runOnUiThread executes this body at
            // once rather than queuing it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);

                    if (getActivity() != null) {
                        // The wrapper interleaves AppBrain ad rows with the tip rows and uses
                        // layoutCreator for the ad row layout.
                        adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer, layoutCreator, R.id.icon, R.id.title,
                                R.id.description);
                    } else {
                        adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer);
                    }
                    listaDicas.setAdapter(adAdapter);
                    // The post runs after the current layout pass, so the tip rows are refreshed
                    // once the list is attached and measured.
                    listaDicas.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterdrawer.notifyDataSetChanged();
                        }
                    });
                }
            });


            // Container of the banner; it is recolored and animated when an ad arrives.
            final RelativeLayout constraintLayout = view.findViewById(R.id.bbnn);

            adView = view.findViewById(R.id.Banner);
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // These params put the tips layout above the banner container; they take
                    // effect only once an ad has loaded, so without an ad the layout keeps its
                    // original placement.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));
                    params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                    Log.d("Foi", "Foi foi");
                    // The fragment may have been detached by the time the ad arrives, and loading
                    // the animation needs a context.
                    if (getActivity() != null) {
                        Animation myanim =
                                AnimationUtils.loadAnimation(getActivity(), R.anim.fricker);
                        constraintLayout.startAnimation(myanim);
                    }
                    // Marks that a banner has been shown so later failures stop rescheduling
                    // loads.
                    abriu = true;

                    layout.setLayoutParams(params);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("Não foi possivel logar", "Não foi possivel logar");

                    // Removing before posting keeps at most one pending retry: two failures one
                    // second apart yield a single reload five seconds after the second.
                    if (!abriu) {
                        refreshHandler.removeCallbacks(refreshRunnable);
                        refreshHandler.postDelayed(refreshRunnable, 5000);
                    }
                }

                @Override
                public void onAdOpened() {
                    Log.d("abriubanner", "banner");
                    // Remembers the open so that onAdLeftApplication knows to request a fresh
                    // banner.
                    foi = true;
                }

                @Override
                public void onAdLeftApplication() {

                    // The toast appears only the first time; liberar is a static flag shared with
                    // Temas, so it stays set for the life of the process.
                    if (!Temas.liberar) {
                        Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                    }
                    Temas.liberar = true;
                    // Unlock the locked themes in the Temas list after the banner click
                    Temas.mNavItems.get(19 + Temas.pesquisaExistente).bloqued = "";
                    // Each entry is found as a fixed index plus Temas.pesquisaExistente, so with
                    // an offset of 1 the unlocked entries are 20 to 26 and 28 to 42; get throws if
                    // Temas.mNavItems is shorter than 42 plus the offset.
                    Temas.mNavItems.get(19 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(20 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(20 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(21 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(21 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(22 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(22 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(23 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(23 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(24 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(24 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(25 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(25 + Temas.pesquisaExistente).urlimage = R.drawable.nada;


                    // Index 26 plus the offset is skipped, so that entry keeps whatever lock state
                    // it had.
                    Temas.mNavItems.get(27 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(27 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(28 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(28 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(29 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(29 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(30 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(30 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(31 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(31 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(32 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(32 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(33 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(33 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(34 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(34 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(35 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(35 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(36 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(36 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(37 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(37 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(38 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(38 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(39 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(39 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(40 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(40 + Temas.pesquisaExistente).urlimage = R.drawable.nada;

                    Temas.mNavItems.get(41 + Temas.pesquisaExistente).bloqued = "";
                    Temas.mNavItems.get(41 + Temas.pesquisaExistente).urlimage = R.drawable.nada;


                    // Temas.adapterdrawer must already exist here; notifying it redraws the Temas
                    // rows with the cleared locks and images.
                    Temas.adapterdrawer.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();

                    // The banner is reloaded only after an open was recorded, reusing the same
                    // request built in onCreateView.
                    if (foi) {
                        adView.loadAd(adRequest);
                        foi = false;
                    }
                }

                @Override
                public void onAdClosed() {

                }
            });


        return view;
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the items of the main menu to the options menu of the host.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id starts an activity and returns true to consume the event; any other id
        // goes to the default handling.
        int id = item.getItemId();

        // Opens the developer's store page with a view intent.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);

            return true;
        }

        // Opens this app's store listing with a view intent.
        if (id == R.id.action_settings2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.meltatia.app.citacoes"));
            startActivity(intent);

            return true;
        }

        // Lets the user pick an app to share the store link as plain text through the system
        // chooser.
        if (id == R.id.action_settings5) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.meltatia.app.citacoes");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));

            return true;
        }

        // The last two entries open social pages through view intents.
        if (id == R.id.action_settings6) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/ExemploPagina/"));
            startActivity(intent);

            return true;
        }


        if (id == R.id.instagram) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/exemplo_pagina/"));
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
        }

    /**
     * One tip: its text and the drawable used as the row background. As an inner class it keeps a
     * reference to the fragment.
     */
    class NavItem {
        String tema;

        int background;


        public NavItem(String nome, int background) {
            this.tema = nome;
            this.background = background;
        }

        public String getTema() {
            return tema;
        }
        public int getBackground() {
            return background;
        }
    }

    /**
     * Adapter over the tip list that draws a tip row for every position except 4, which gets the
     * AppBrain banner layout; it reads the fragment's typeface and writes the fragment's Tema and
     * Fundoitem fields.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int i) {
            return mNavItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            View vitem;
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Position 4 holds the AppBrain banner instead of a tip
            if (view == null) {
                // A fresh row is inflated whether or not a recycled view is passed in, so a banner
                // row is never reused for a tip position or the reverse.
                if (position == 4) {
                    vitem = inflater.inflate(R.layout.bannerappbrain, null);
                } else {
                    vitem = inflater.inflate(R.layout.list_temas, parent, false);
                }

            } else {
                if (position == 4) {
                    vitem = inflater.inflate(R.layout.bannerappbrain, null);
                } else {
                    vitem = inflater.inflate(R.layout.list_temas, parent, false);

                }
            }

            // The banner row gets no text, background or click handling.
            if (position != 4) {
                Tema = vitem.findViewById(R.id.frase);
                Fundoitem = vitem.findViewById(R.id.fundoitem);
                // Text and background come from the item at the same index in mNavItems.
                Tema.setText(mNavItems.get(position).getTema());
                Tema.setTypeface(typeface);
                Tema.setTextSize(30);
                Fundoitem.setBackgroundResource(mNavItems.get(position).background);

                // The inner layout takes the touch, so its click is forwarded to the ListView to
                // fire the list's item click; the position passed is the index in mNavItems and
                // the id is 0.
                Fundoitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ListView) parent).performItemClick(view, position, 0);
                    }
                });
                ImageView star = vitem.findViewById(R.id.imageimage);
                // The star image in the shared row layout is hidden for every tip.
                star.setVisibility(View.GONE);
            }
            return vitem;
        }

    }
    /**
     * Created when the fragment is constructed, so the handler runs its tasks on the thread that
     * built the fragment.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();

    /**
     * Requests a new banner with the request built in onCreateView; it is only posted by
     * onAdFailedToLoad.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports connected; a missing
     * NetworkInfo for a type counts as not connected.
     */
    public boolean netWorkdisponibilidade(Context ctx ){
        ConnectivityManager connectivityManager =
                (ConnectivityManager ) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();

        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        return (wifiNetInfo != null && wifiNetInfo.isConnected())
                || (mobNetInfo != null && mobNetInfo.isConnected());
    }

        @Override
        public void onPause() {
            // adView is null until onCreateView has run, so the check covers a pause before the
            // view exists.
            if(adView != null){
            adView.pause();
        }
            super.onPause();
        }

        @Override
        public void onResume() {
        super.onResume();
        // Resumes the banner paused in onPause, if the view was created.
        if(adView != null){
            adView.resume();
        }
        }


    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        // Drops any pending retry so the runnable cannot call loadAd on the destroyed banner after
        // the fragment is gone.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }
    }
