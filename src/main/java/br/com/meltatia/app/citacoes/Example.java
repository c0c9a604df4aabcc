/*
 * Shows a list of quotations and, when a row is tapped, a dialog with an essay paragraph that uses
 * that quotation, behind a network check, an unlock flag and ad display. onCreateView either
 * builds an offline screen whose tap rebuilds the fragment once a connection exists, or fills the
 * list through DrawerListAdapter wrapped by an AppBrain list adapter, wires the item click handler
 * and starts a banner load. One inflated dialog body is detached and refilled on every tap. Static
 * fields on Principal and Temas are shared with those classes for interstitial state, click counts
 * and unlocking theme rows. Failed banner loads are retried through a Handler every five seconds
 * until one loads, and onDestroy cancels any pending retry.
 */
package br.com.meltatia.app.citacoes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Fragment whose view state is rebuilt in every onCreateView call; the public static views and
 * flag below are reassigned by each new instance, so the last created view is the one they point
 * at.
 */
public class Example extends Fragment {
    ScrollView scrollsmill;
    SharedPreferences.Editor editor;
    SharedPreferences shref;
    Typeface typeface;
    /**
     * Static so that other classes can reach the list; it is replaced whenever onCreateView runs
     * again, for example after the offline screen recreates the fragment.
     */
    public static ListView titulosredacoes;
    View viewCabecalho;
    View redacao;
    /**
     * Rows of the quotation list, filled in onCreateView; the instance is shared by reference with
     * DrawerListAdapter, so edits here show after notifyDataSetChanged.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<>();
    ArrayList<NavItem> mm = new ArrayList<>();
    TextView escritor;
    CheckBox fav;
    TextView cabecalho;
    TextView conteudo;
    TextView net;
    TextView net2;
    boolean contains2;
    /**
     * Set when the banner is opened and read in onAdLeftApplication to decide whether to request a
     * fresh banner; cleared after that reload.
     */
    boolean foi = false;
    TextView texto;
    public static TextView textoinformativo;
    View box;
    public static Button reward;
    Button share;
    AlertDialog.Builder dialog;
    public static RelativeLayout primeirolayout;
    /**
     * True once a banner has loaded; while false, each load failure schedules another retry. Reset
     * to false at the start of every onCreateView.
     */
    boolean abriu = false;
    /**
     * Handler created on the thread that constructs the fragment, so posted retries run on that
     * looper; it owns the only scheduled RefreshRunnable.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * One shared instance, which lets removeCallbacks find and cancel a pending retry before a new
     * one is posted.
     */
    private final Runnable refreshRunnable = new RefreshRunnable();
    /**
     * Unlock flag read in onCreateView: when false the reward button and explanatory text stay
     * visible and the quotation list is hidden; when true only the list is shown.
     */
    public static boolean liberado = true;
    DrawerListAdapter adapterdrawer;
    RelativeLayout layout;
    //Cria as variaveis e as setam nos itens do banner de anuncio
    private AdView adView;
    /**
     * Built once per view and reused by the first load, every retry and the reload after the user
     * leaves the app from a banner.
     */
    AdRequest adRequest;
AdListAdapter adAdapter;
    String response;
    TextView Titulo;
    TextView Autor;
    LinearLayout Fundoitem;


    /**
     * Registering for the options menu here is what makes the framework call onCreateOptionsMenu
     * and onOptionsItemSelected for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds one of two screens depending on connectivity at the moment of the call; only the
     * online branch creates the list, the dialog and the banner, so their fields stay null on the
     * offline screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View viewroot = inflater.inflate(R.layout.fragment_example, container, false);
        // Cleared so that banner failures on this new view schedule retries again even if a
        // previous view had already loaded one.
        abriu = false;
        layout = viewroot.findViewById(R.id.inflatetemasredacoes);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        net = viewroot.findViewById(R.id.net);
        net2 = viewroot.findViewById(R.id.net2);
        // Offline message view, inflated with no parent; it is styled here but never attached to
        // the layout in this method.
        box = getLayoutInflater().inflate(R.layout.net, null, false);
        texto = box.findViewById(R.id.textsemnet);
        texto.setTypeface(typeface);
        texto.setTextSize(24);
        textoinformativo = viewroot.findViewById(R.id.textoinformativo);
        // Explains how the locked content can be unlocked by tapping a full-screen ad; shown only
        // when the connection check passes and liberado is false.
        textoinformativo.setText("Essa função está bloqueada na versão FREE do Citação Redação, mas você pode clicar " +
                "no anúncio de tela cheia que aparecer e liberar os exemplos em parágrafos de redações exemplares " +
                "nos quais foram utilizadas citações. É só pressionar o botão abaixo e clicar no anúncio de tela cheia!");
        textoinformativo.setTypeface(typeface);
        textoinformativo.setTextSize(24);
        reward = viewroot.findViewById(R.id.reward);
        reward.setTypeface(typeface);
        titulosredacoes = viewroot.findViewById(R.id.titulosredacoes);
        // Offline branch: hides everything that needs the network and turns the whole root view
        // into a retry button.
        if (netWorkdisponibilidade(getActivity()) == false) {
            textoinformativo.setVisibility(View.INVISIBLE);
            reward.setVisibility(View.INVISIBLE);
            titulosredacoes.setVisibility(View.INVISIBLE);
            net.setText("Não há conexão com a internet");
            net.setTypeface(typeface);
            net.setTextSize(40);
            net2.setText("Clique na tela para tentar novamente");
            net2.setTypeface(typeface);
            net2.setTextSize(25);
            // Each tap checks connectivity again; on success the fragment replaces itself, so
            // onCreateView runs afresh and takes the online branch.
            viewroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!netWorkdisponibilidade(getActivity())) {
                        Toast.makeText(getActivity(), "Você precisa de internet para acessar esse conteúdo", Toast.LENGTH_SHORT).show();

                    } else {
                        // Preloads the rewarded video and sets ativarpp so that the first row
                        // tapped on the new instance shows an interstitial.
                        Principal.loadRewardedVideoAd();
                        Principal.ativarpp = true;
                        // Replaces whatever fragment sits in R.id.inflate with a fresh instance
                        // under the tag "example"; this instance's view is discarded.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Example(), "example").commit();
                    }
                }
            });
        } else {

            // The first three calls make everything visible, and the liberado checks that follow
            // decide the final state, since later setVisibility calls win.
            textoinformativo.setVisibility(View.VISIBLE);
            reward.setVisibility(View.VISIBLE);
            titulosredacoes.setVisibility(View.VISIBLE);
            if (!liberado) {
                reward.setVisibility(View.VISIBLE);
                textoinformativo.setVisibility(View.VISIBLE);
            } else {
                reward.setVisibility(View.INVISIBLE);
                textoinformativo.setVisibility(View.INVISIBLE);

            }
            // Tapping shows an interstitial if one is ready and immediately requests the next; if
            // none is ready it only starts a load, so a second tap may be needed.
            reward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("presed", "presed");
                    if (Principal.interstitialAd.isLoaded()) {
                        Toast.makeText(getActivity(), "Clique no anúncio para liberar os Exemplos!", Toast.LENGTH_SHORT).show();
                        Principal.interstitialAd.show();
                        Principal.LoadIntersticial();
                    } else {
                        Principal.LoadIntersticial();
                    }
                }
            });
            // Hides the list while content is locked; combined with the earlier check, exactly one
            // of list or reward prompt ends up visible.
            if (!liberado) {
                titulosredacoes.setVisibility(View.INVISIBLE);
            }
            // Header inflated with no parent and added below as a list header, which takes list
            // position 0 and shifts every row's click position up by one.
            viewCabecalho = getLayoutInflater().inflate(R.layout.titles, null);
            cabecalho = viewCabecalho.findViewById(R.id.textou);
            // Rows in display order; with the header at position 0, row index n here arrives in
            // the click handler as i == n + 1, for example this first row arrives as i == 1.
            mNavItems.add(new NavItem("Os preconceitos possuem mais razões do que princípios.", "Nicolau Maquiavel, filósofo italiano", R.drawable.border));
            mNavItems.add(new NavItem("Na natureza nada se cria, nada se perde, tudo se transforma.", "Antoine Lavoisier, químico francês", R.drawable.border));
            mNavItems.add(new NavItem("É necessário estabelecer um contrato social em que o governo garanta a segurança do povo e iniba um convívio caótico.", "Thomas Hobbes, filósofo inglês", R.drawable.border));
            mNavItems.add(new NavItem("O brasileiro é suscetível a influências estrangeiras.", "Sérgio Buarque de Holanda, historiador brasileiro", R.drawable.border));
            // Empty placeholder at index 4: DrawerListAdapter draws an AppBrain banner layout at
            // that position instead of a quotation, and the click handler has no branch for its
            // click position 5.
            mNavItems.add(new NavItem("", "", R.drawable.border));
            mNavItems.add(new NavItem("Nada é político, tudo é politizável, tudo pode tornar-se político.", "Michel Foucault, filósofo francês", R.drawable.border));
            mNavItems.add(new NavItem("Não se nasce mulher, torna-se mulher.", "Simone de Beauvoir, ativista política francesa", R.drawable.border));
            mNavItems.add(new NavItem("O homem não é nada além daquilo que a educação faz dele.", "Immanuel Kant, filósofo prussiano", R.drawable.border));
            mNavItems.add(new NavItem("Eduquem as crianças, para que não seja necessário punir os adultos.", "Pitágoras, filósofo grego", R.drawable.border));
            // Removing the divider leaves row spacing to the R.drawable.border background of each
            // row.
            titulosredacoes.setDivider(null);

            cabecalho.setTextSize(30);
            cabecalho.setText("Exemplos em Redações");
            cabecalho.setTypeface(typeface, Typeface.BOLD);
            cabecalho.setPadding(10, 20, 0, 30);
            // Header is added before the adapter is set, the order older ListView versions require
            // for headers to work.
            titulosredacoes.addHeaderView(viewCabecalho);
            // onCreateView already runs on the UI thread, so this Runnable runs at once; it
            // creates the adapter, wraps it for AppBrain ads and attaches it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

            adapterdrawer = new DrawerListAdapter(getContext(), mNavItems);
            if (getActivity()!=null){
            // The AppBrain wrapper takes the plain adapter and is what the ListView actually uses;
            // positions handed to the click listener come from the list view holding this wrapper.
            adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);}
            titulosredacoes.setAdapter(adAdapter);
            // Posted so the refresh happens after the list has been attached and laid out, forcing
            // rows to bind again with the loaded font and data.
            titulosredacoes.post(new Runnable() {
                @Override
                public void run() {

                    adapterdrawer.notifyDataSetChanged();
                }});
                }
            });

                    titulosredacoes.isHardwareAccelerated();



            //Inflater de redações prontas
            redacao = getLayoutInflater().inflate(R.layout.smill2, null, false);
            // Dialog body views are found once; every click rewrites these two TextViews and then
            // reuses the same redacao view as the dialog content.
            conteudo = redacao.findViewById(R.id.conteudo);
            conteudo.setTypeface(typeface);
            conteudo.setTextSize(22);
            escritor = redacao.findViewById(R.id.escritor);
            escritor.setTypeface(typeface);
            escritor.setTextSize(20);
            scrollsmill = viewroot.findViewById(R.id.scrollsmill);
            // One builder is kept for the life of the view; each click sets the same content view
            // on it and calls show(), which builds a new dialog each time.
            dialog = new AlertDialog.Builder(getActivity());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.create().getWindow().getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;


            //Clicklistener de itens na redação

            titulosredacoes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Handles a row tap by optionally showing an interstitial, counting the tap, then
                // filling the shared dialog body with the paragraph for that position and showing
                // it.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                    // Only the first tap after an offline-to-online rebuild shows the
                    // interstitial, because ativarpp is cleared right after regardless of the
                    // branch taken.
                    if (Principal.ativarpp) {
                        Principal.interstitialAd.show();
                        Principal.LoadIntersticial();
                    }
                    Principal.ativarpp = false;
                    // Counter kept on Principal and incremented once per row tap, including taps
                    // on the header or banner placeholder that open no dialog.
                    Principal.Quantclick = Principal.Quantclick + 1;
                    Log.d("value", String.valueOf(Principal.Quantclick));
                    // The same redacao view was given to the previous dialog; a view that still
                    // has a parent cannot be added to a new window, so it is detached first.
                    ViewGroup viewGroup = (ViewGroup) redacao.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(redacao);
                    }

                    // Resets the scroll inside the reused body, otherwise a new paragraph would
                    // open at the scroll offset left by the previous one.
                    redacao.findViewById(R.id.scrollsmill).scrollTo(0, 0);
                    // Position 1 is the first quotation row (index 0 in mNavItems) because the
                    // header holds position 0; each branch sets the paragraph and its attribution,
                    // then shows the dialog.
                    if (i == 1) {
                        conteudo.setText("“Os preconceitos possuem mais razões do que princípios”. Dito por Maquiavel, essa " +
                                "frase retorna a origem da aversão ao diferente por razões impostas, sem causas específicas. No Brasil," +
                                " as  raízes  históricas  preconceituosas  são  eliminadas  cotidianamente  pela  mistura  de  costumes," +
                                " cultura e crenças de diversos povos. É primordial o aumento da criação de empregos e a melhoria na  infra " +
                                " estrutura  das  cidades,  como  transporte,  moradia,  educação,  saneamento  básico  e principalmente" +
                                "  a  eliminação  por  meio  de  leis  e  punições  severas  de  grupos  xenofóbicos.  A inserção  " +
                                " de   maneira   ética   dos   estrangeiros   no   país   contribuirá   positivamente   " +
                                "para   o desenvolvimento econômico e social do Brasil.\n\n");
                        escritor.setText("Clara Mendes");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    // Position 2 maps to mNavItems index 1; the same header offset applies to
                    // every branch below.
                    if (i == 2) {
                        conteudo.setText("Segundo Lavoisier, renomado filósofo francês do século XVIII, \"na natureza nada se cria, nada se perde, tudo se " +
                                "transforma\". A legislação brasileiro não foge dessa regra. Há quase seis anos entrou em vigor a lei que " +
                                "proíbe que o indivíduo dirija com qualquer teor alcoólico no sangue. A mesma modificou o cenário " +
                                "jurídico no momento em que altera a análise dos casos de acidentes de trânsito. Por mais que essa medida " +
                                "representa um avanço legislativo, ainda apresenta diversos entraves sejam ele culturais ou sociais.\n\n");
                        escritor.setText("Helena Duarte Lima");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 3) {
                        conteudo.setText("Segundo Thomas Hobbes, é necessário estabelecer um contrato social em que o governo garanta a segurança do" +
                                " povo e iniba um convívio caótico. No entanto, o alcoolismo no Brasil é um dos fatores que impede a " +
                                "harmonia no trânsito e oferece riscos à vida humana. Dessa maneira, a \"Lei Seca\" surgiu como um " +
                                "mecanismo que corrige diversos hábitos incoerentes por parte de motoristas, mas que ainda sofre " +
                                "entraves que dificultam a realização de modificações mais profundas.\n\n");
                        escritor.setText("Luísa Farias");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 4) {
                        conteudo.setText("Sérgio Buarque de Hollanda constatou que o brasileiro é suscetível a influências estrangeiras, e " +
                                "a publicidade atual é a consequência direta da globalização. Por conseguinte é preciso que as crianças, " +
                                "desde pequenas, saibam diferenciar o útil do fútil, sendo preparados para analisar informações advindas " +
                                "do exterior no momento em que observarem as propagandas.\n\n");
                        escritor.setText("Marina Torres Bastos");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    // Position 5, the banner placeholder, has no branch, so tapping it only counts
                    // the click and opens no dialog; numbering resumes here with index 5 of
                    // mNavItems.
                    if (i == 6) {
                        conteudo.setText("O sociólogo Michel Foucault afirma que 'nada é político, tudo é politizável, tudo pode tornar-se " +
                                "político'. A publicidade politiza o que é imprescindível ao consumidor à medida que abarca a " +
                                "função apelativa associada à linguagem empregada na disseminação da imagem de um produto, " +
                                "persuadindo o público-alvo a adquiri-lo.\n\n");
                        escritor.setText("Pedro Nunes Rocha");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 7) {
                        conteudo.setText("O Brasil ainda não conseguiu se desprender das amarras da sociedade patriarcal. Isso se dá " +
                                "porque, ainda no século XXI, existe uma espécie de determinismo biológico em relação às mulheres. " +
                                "Contrariando a célebre frase de Simone de Beavouir “Não se nasce mulher, torna-se mulher”, a cultura " +
                                "brasileira, em grande parte, prega que o sexo feminino tem a função social de se submeter ao masculino, " +
                                "independentemente de seu convívio social, capaz de construir um ser como mulher livre. Dessa forma, " +
                                "os comportamentos violentos contra as mulheres são naturalizados, pois estavam dentro da construção social " +
                                "advinda da ditadura do patriarcado. Consequentemente, a punição para este tipo de agressão é dificultada " +
                                "pelos traços culturais existentes, e, assim, a liberdade para o ato é aumentada.\n\n");
                        escritor.setText("Júlia Ramos Teixeira");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 8) {
                        conteudo.setText("É necessário, pois, que se reverta a mentalidade retrógrada e preconceituosa predominante " +
                                "no Brasil. Para tal, o Estado deve veicular campanhas de conscientização, na TV e na internet, que " +
                                "informem a população sobre a diversidade religiosa do país e a necessidade de respeitá-las. Estas " +
                                "campanhas também podem, para facilitar a detecção e o combate ao problema, divulgar contatos para " +
                                "denúncia de casos de intolerância religiosa. Concomitantemente, é fundamental o papel da escola de " +
                                "pregar a tolerância já que, segundo Immanuel Kant, “o homem é aquilo que a educação faz dele”. Portanto, " +
                                "a escola deve promover palestras sobre as diferenças crenças do país, ministradas por especialistas " +
                                "nas áreas ou por membros dessas religiões, a fim de quebrar estereótipos, preconceitos e tornar os " +
                                "jovens mais tolerantes.\n\n");
                        escritor.setText("Rafael Moura Peixoto");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    // Positions 9, 10 and 11 lie past the nine entries of mNavItems plus the
                    // header, so these branches open only if the list adapter supplies extra
                    // positions.
                    if (i == 9) {
                        conteudo.setText("Torna-se claro, portanto, que a redução não é a solução mais adequada e que, a fim " +
                                "de resolver os problemas e extinguir de vez essa possibilidade, algo precisa ser feito a " +
                                "curto prazo. Quanto à questão emergencial, é importante que as autoridades responsáveis " +
                                "façam valer as medidas presentes no ECA (Estatuto da Criança e do Adolescente), que preveem, " +
                                "inclusive, a privação de liberdade, mas visam à reeducação social desses infratores. A escola " +
                                "também tem papel fundamental na formação de cidadãos que respeitem os valores de sua sociedade. " +
                                "Por isso, o governo deve observar os ensinamentos de Pitágoras e “educar as crianças para que não" +
                                " precisemos punir os adultos”. Assim, poderemos vislumbrar um futuro mais esperançoso e seguro para todos.\n");
                        escritor.setText("Descomplica");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 10) {
                        conteudo.setText("“Eu acredito que podemos mudar o mundo através da alimentação”. A frase é de " +
                                "Bela Gil, chef e nutricionista, fundamentando a escolha de sua dieta em meio a tanto " +
                                "desequilíbrio nutricional. De fato, a sociedade atual, acelerada e sintética, está recheada " +
                                "de problemas relacionados à má alimentação e, principalmente, ao peso excessivo. Nesse " +
                                "sentido, em um contexto em que o tempo engole o homem, a preferência por uma alimentação " +
                                "irregular parece até aceitável, mas não inteligente, uma vez que a obesidade no Brasil, " +
                                "nesse cenário, surge como um dos menores efeitos.\n");
                        escritor.setText("Descomplica");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                    if (i == 11) {
                        conteudo.setText("“O novo sempre despertou perplexidade e resistência.” Com essas palavras o pai da psicanálise, Sigmund Freud, certamente ilustraria a situação vivenciada pelas novas composições familiares. Estas lidam com a intolerância e o conservadorismo de considerável parte da sociedade. Nesse contexto, torna-se iminente elaborar estratégias para reconhecer e integrar os diferentes arranjos que configuram a família contemporânea.\n");
                        escritor.setText("Imaginie");
                        dialog.setView(redacao);
                        dialog.show();
                    }
                }
            });


            // Container holding the banner; it is recolored and animated when an ad loads.
            final RelativeLayout constraintLayout = viewroot.findViewById(R.id.bbnn);
            adView = viewroot.findViewById(R.id.Banner);
            adRequest = new AdRequest.Builder()
                    .build();
            primeirolayout = viewroot.findViewById(R.id.inflatetemasredacoes);
            // First banner request of this view; failures trigger delayed retries through
            // onAdFailedToLoad.
            adView.loadAd(adRequest);
            // Banner callbacks: success resizes the content layout above the banner, failure
            // schedules a retry, and leaving the app from the banner unlocks theme rows in Temas.
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {

                    // New layout parameters pin the content area above the banner container, so
                    // the list no longer extends under the banner once it has content.
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    constraintLayout.setBackgroundColor(Color.parseColor("#3acbc6"));
                    layout.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                    Log.d("Foi", "Foi foi");
                    // The callback can arrive after the fragment has been detached, when
                    // getActivity() returns null and the animation could not be loaded.
                    if (getActivity()!=null){
                    constraintLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fricker));
               }
                    // Marks success so later failures on this view schedule no more retries.
                    abriu = true;

                    // Example.this is required because the local variable named layout shadows the
                    // field of the same name inside this method.
                    Example.this.layout.setLayoutParams(layout);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("Não foi possivel logar", "Não foi possivel logar");
                    // Removing any pending callback before posting keeps at most one retry queued;
                    // the retry fires after 5000 ms and may fail again, which repeats the cycle
                    // until a load succeeds.
                    if (!abriu) {
                        refreshHandler.removeCallbacks(refreshRunnable);
                        refreshHandler.postDelayed(refreshRunnable, 5000);
                    }
                }

                @Override
                public void onAdOpened() {
                    Log.d("abriubanner", "banner");
                    // Remembered so onAdLeftApplication knows a banner was opened and requests a
                    // replacement after the click.
                    foi = true;
                }

                @Override
                public void onAdLeftApplication() {
                    // The confirmation toast appears only on the first unlock, since liberar is
                    // set to true right after it.
                    if (!Temas.liberar) {
                        Toast.makeText(getActivity(), "As Categorias foram Liberadas", Toast.LENGTH_SHORT).show();
                    }
                    Temas.liberar = true;
                    // Clears the lock text and icon of Temas rows at offsets 19 to 25 and 27 to 41
                    // from pesquisaExistente, 22 rows in all, with offset 26 left unchanged.
                    // Temas.mNavItems must hold at least pesquisaExistente + 42 entries or get()
                    // throws.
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
                    // Rows were changed in place, so the Temas adapter must be told before its
                    // list redraws the unlocked entries.
                    Temas.adapterdrawer.notifyDataSetChanged();
                    Toast.makeText(getActivity(), "Obrigado pelo clique no anúncio. Você acabou de colaborar com o Citação Redação!", Toast.LENGTH_LONG).show();
                    // Requests a new banner only if onAdOpened ran since the last reload, then
                    // clears the flag so one opening causes one reload.
                    if (foi) {
                        adView.loadAd(adRequest);
                        foi = false;
                    }
                }

                @Override
                public void onAdClosed() {
                }
            });
        }

        return viewroot;
    }

    /**
     * Called because setHasOptionsMenu(true) was set in onCreate; adds the main menu items before
     * the superclass adds its own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts an external activity and returns true to consume the event; any
        // other id falls through to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_settings2) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.frasespro"));
            startActivity(intent);
            return true;
        }
        // Sends the store link as plain text through a system chooser rather than opening it
        // directly.
        if (id == R.id.action_settings5) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.frasespro");
            startActivity(Intent.createChooser(share, "Compartilhar através"));
            return true;
        }
        if (id == R.id.instagram) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/example_account/"));
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_settings6) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // A retry still pending from a failed banner load would reload it after the screen left.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network reports a connection; other network
     * types such as Ethernet or VPN are not checked, so a device using only those counts as
     * offline.
     */
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.getActiveNetworkInfo();
        // Devices without a Wi-Fi or mobile radio return null for that network type
        boolean isWiFi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        boolean isMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
        if ((isWiFi) || (isMobile)) {
            return true;
        }
        return false;

    }

    /**
     * Row data for the quotation list: the quotation text, the attribution line shown beneath it
     * and a drawable resource used as the row background.
     */
    class NavItem {
        String tema;
        String ano;
        int background;

        /**
         * An empty quotation and attribution is used for the banner placeholder row, which
         * DrawerListAdapter never binds.
         */
        public NavItem(String tema, String ano, int background) {
            this.tema = tema;
            this.ano = ano;
            this.background = background;

        }

        public String getTema() {
            return tema;
        }

        public String getAno() {
            return ano;
        }


        public int getBackground() {
            return background;
        }
    }

    /**
     * Adapter over the shared mNavItems list; it writes into the fragment's Titulo, Autor and
     * Fundoitem fields and uses the fragment's typeface, so the fragment must outlive any list
     * using it.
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
        public Object getItem(int pos) {
            return mNavItems.get(pos);
        }

        /**
         * Every row reports id 0, so rows can only be told apart by position, which is what the
         * click handler uses.
         */
        @Override
        public long getItemId(int pos) {
            return 0;
        }

        /**
         * Both branches inflate a new view and ignore the recycled one, so every call produces a
         * fresh row; position 4 gets the AppBrain banner layout and all other positions the
         * quotation layout.
         */
        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {
            View v = null;
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) {
                if (pos == 4) {
                    // Inflated without a parent, so the banner layout's own root layout parameters
                    // are not applied from viewGroup.
                    v = inflater.inflate(R.layout.bannerappbrain, null);
                } else {
                    v = inflater.inflate(R.layout.list_example, viewGroup, false);
                }
            } else {
                if (pos == 4) {
                    v = inflater.inflate(R.layout.bannerappbrain, null);
                } else {
                    v = inflater.inflate(R.layout.list_example, viewGroup, false);
                }

            }
            // Only quotation rows are bound; the banner row has no frase, autor or fundoitem views
            // to fill.
            if (pos != 4) {

                // These lookups overwrite fragment fields on every bound row, so after a scroll
                // the fields refer to whichever row was bound last.
                Titulo = v.findViewById(R.id.frase);
                Autor = v.findViewById(R.id.autor);
                Fundoitem = v.findViewById(R.id.fundoitem);
                Titulo.setText(mNavItems.get(pos).tema);
                Titulo.setTypeface(typeface );
                Titulo.setTextSize(25);
                Autor.setText(mNavItems.get(pos).ano);
                Autor.setTypeface(typeface );
                Autor.setTextSize(20);
                // Applies the drawable resource stored in the NavItem, R.drawable.border for every
                // row added in onCreateView.
                Fundoitem.setBackgroundResource(mNavItems.get(pos).background);

            }
            return v;
        }
    }


    //Tenta carregar novamente o banner de anuncio
    private class RefreshRunnable implements Runnable {
        /**
         * Runs on the handler's looper after the 5000 ms delay and repeats the same request; a new
         * failure schedules this runnable again through onAdFailedToLoad.
         */
        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }
}
