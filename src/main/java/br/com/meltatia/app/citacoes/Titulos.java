/*
 * Shows the quotes of one essay theme in a list, picked by the static index Temas.numerotema, and
 * lets the user filter them by author, share one as plain text, or tick one as a favorite.
 * onCreateView first loads the favorites JSON stored under "db2" into the static
 * Segundo.mNavItems, then fills mNavItems for the theme, wraps the adapter with an AppBrain ad
 * adapter and attaches a watcher to the static field Principal.search. The watcher drives
 * DrawerListAdapter's Filter, which always scans the full copy mNavItems3 and swaps in a new
 * adapter for each result. Each favorite toggle edits Segundo.mNavItems and writes the whole list
 * back to "db2" at once.
 */
package br.com.meltatia.app.citacoes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fragment whose view, list contents and search watcher are all built in onCreateView. The
 * instance fields below carry state between that method, the watcher callbacks, the Filter and the
 * per-row listeners. Most of that code runs on the main thread, but performFiltering runs on the
 * Filter's worker thread and reads mNavItems3 from there.
 */
public class Titulos extends Fragment {

    /**
     * Preferences file named "db2"; the key read and written in this class is also "db2", and its
     * string value is the favorites list serialized by Gson. getView reassigns this field on every
     * row bind, and the checkbox handler writes through it.
     */
    SharedPreferences shref;
    View redacao;
    /**
     * Rows backing the adapter built at startup: the theme's quotes, appended by the switch in
     * onCreateView. Clearing the search field refills this same list object from mNavItems3.
     * Inside DrawerListAdapter a field of the same name shadows this one, so row code there reads
     * the adapter's own list instead.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    /**
     * Last list delivered by the Filter. publishResults builds a fresh adapter over it, so after a
     * search the positions seen by row listeners index into this list and not into mNavItems.
     */
    ArrayList<NavItem> mNavItems2 = new ArrayList<NavItem>();
    /**
     * Full copy of the theme's quotes, filled at the end of onCreateView once the switch has run.
     * performFiltering scans only this list, and clearing the search restores mNavItems from it,
     * so a narrowed result never shrinks the source of the next search.
     */
    ArrayList<NavItem> mNavItems3 = new ArrayList<NavItem>();
    ArrayList<NavItem> mm = new ArrayList<NavItem>();
    ListView titulosredacoes;
    TextView escritor,conteudo;
    Typeface typeface;
    /**
     * Quote adapter currently wrapped inside adAdapter. A new instance replaces it when the list
     * is first shown, when the search is cleared and whenever a filter result is published; the
     * watcher always calls getFilter() on whichever instance is current at that moment.
     */
    DrawerListAdapter adapterdrawer;
    ArrayList<NavItem> produtosFiltrados;
    TextWatcher watcher;
    TextView cabecalho;
    View viewCabecalho,banner;
    Button copy;
    /**
     * Search-state flags written in onTextChanged: buscaVazia is true while Principal.search is
     * empty and starts out true, ativar holds the opposite value. Of the two, only buscaVazia is
     * read, in afterTextChanged.
     */
    boolean ativar = false;
    boolean containstrue;
    AlertDialog.Builder dialog;
    boolean buscaVazia = true;
    Button button;
    Gson gson;
    SharedPreferences.Editor editor;
    boolean contains2;
    CheckBox fav;
    /**
     * Display name of the current theme, set by the matching switch case. It becomes the header
     * text and is stored in every Segundo.NavItem created when a quote is favorited. If
     * Temas.numerotema matches no case it stays null.
     */
    String categoria;
    /**
     * Label for an empty search result. publishResults makes it visible with "Nenhum item
     * encontrado" when a filter returns nothing and hides it otherwise; afterTextChanged hides it,
     * or blanks its text, once the field is empty again.
     */
    TextView naotemnada;


    /**
     * Adapter actually handed to the ListView: adapterdrawer wrapped by AppBrain so that ad rows
     * appear between quote rows. It is rebuilt every time adapterdrawer is replaced, because the
     * wrapper holds the adapter it was given.
     */
    AdListAdapter adAdapter;
    /**
     * Builds the view AppBrain uses for an ad row. Each call also stores that view's icon, title
     * and description in the fields below, so those fields always point at the most recently built
     * ad layout.
     */
    AdListAdapter.AdLayoutCreator layoutCreator;
    ImageView icon;
    TextView title;
    TextView description;
    CheckBox checkBox;
    /**
     * Static flag read together with Temas.pesquisar in publishResults to choose a branch when the
     * empty-result label is shown or hidden.
     */
    public static boolean pesquisar2;
    TextView titulo;
    RelativeLayout Fundoitem;

    TextView Titulo;
    TextView Autor;
    String response;
    ScrollView scrollsmill;


    /**
     * Builds the screen in a fixed order: font and empty label, favorites load or seed, theme
     * list, ad layout creator, adapter, search field reset, watcher, and last the copy into
     * mNavItems3. The Runnables passed to runOnUiThread run at once, because this method already
     * runs on the main thread, while the post() calls run only after it returns. So the adapter is
     * set before the view is returned, and the watcher is attached only after mNavItems3 has been
     * filled.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_titulos, container, false);

        naotemnada = view.findViewById(R.id.naotemnada);
        // Loaded from the app's assets and reused for the header, the empty label, the quote and
        // author text in every ViewHolder and the ad layout text. A new Typeface is created on
        // each onCreateView.
        typeface = Typeface.createFromAsset(getActivity().getAssets() ,"fonts/Letters for Learners.ttf");
        naotemnada.setTypeface(typeface);

        titulosredacoes = view.findViewById(R.id.titulosredacoes);

        // Favorites have to be in Segundo.mNavItems before any row binds, because getView checks
        // each quote against that list to decide whether its checkbox starts ticked.
        shref = getActivity().getSharedPreferences("db2", Context.MODE_PRIVATE);
        gson = new Gson();
        response = shref.getString("db2", "");
        // A missing key reads as the "" default passed to getString. In that case the current
        // in-memory Segundo.mNavItems is serialized and committed, so later reads in getView find
        // a stored list; otherwise the stored JSON replaces the static list.
        if ((response.equals(""))) {
            Log.d("gravou","sim");
            String json = gson.toJson(Segundo.mNavItems);
            editor = shref.edit();
            editor.putString("db2", json);
            // commit() writes the preferences synchronously before returning, so the value is on
            // disk before the rest of the screen is built.
            editor.commit();
        }else{
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // Segundo.NavItem objects. With a raw ArrayList class Gson would fill the list with
            // maps, and the getTema() calls in getView would fail with a ClassCastException.
            Segundo.mNavItems = gson.fromJson(response, new TypeToken<ArrayList<Segundo.NavItem>>() {
            }.getType());
        }

        // The fragment instance, and with it these lists, outlives its view. Without the clears,
        // coming back to the screen would append the theme's quotes a second time.
        mNavItems.clear();
        mNavItems3.clear();

        contains2 = false;
        viewCabecalho = getLayoutInflater().inflate(R.layout.titles, null);
        banner = getLayoutInflater().inflate(R.layout.bannerappbrain, null);

        cabecalho = view.findViewById(R.id.textou);

        // Temas.numerotema picks the theme. Each case sets categoria, styles the header
        // identically (35 sp, bold asset font, padding 10, 20, 0, 30 px) and appends that theme's
        // quotes in display order. Each NavItem takes the quote text, an author line and a row
        // background drawable. An index outside 0 to 38 leaves mNavItems empty and the header as
        // the layout defines it.
        switch (Temas.numerotema) {
            case 0:
                categoria = "Educação";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O ser humano é aquilo que a educação faz dele.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Eduquem as crianças e não será necesssário castigar os homens.","Pitágoras, matemático grego", R.drawable.border));
                // A quote string may contain \n; the row's TextView shows it as a line break and
                // the share text keeps it, while the author filter never looks at the quote text.
                mNavItems.add(new NavItem("Se a educação sozinha não transforma a sociedade, sem ela tampouco a\n" +
                        "sociedade muda.","Paulo Freire, filósofo brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A educação é a arma mais poderosa que você pode usar para\n" +
                        "mudar o mundo.","Nelson Mandela, ex-presidente da África do Sul", R.drawable.border));
                mNavItems.add(new NavItem("A boa educação é moeda de ouro. Em toda a parte tem valor.","Padre Antônio Vieira", R.drawable.border));
                mNavItems.add(new NavItem("Educação nunca foi despesa. Sempre foi investimento com retorno\n" +
                        "garantido.","Arthur Lewis, economista britânico", R.drawable.border));
                mNavItems.add(new NavItem("A educação tem raízes amargas, mas os seus frutos são doces.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("É na educação dos filhos que se revelam as virtudes dos pais.","Coelho Neto, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("É no problema da educação que assenta o grande segredo do aperfeiçoamento da humanidade.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("A educação do homem começa no momento do seu nascimento; antes de falar, antes de entender, já se instrui.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("Feliz aquele que transfere o que sabe e aprende o que ensina.","Cora Coralina, poetisa brasileira", R.drawable.border));
                mNavItems.add(new NavItem("A educação é uma coisa admirável, mas é bom recordar que nada do que vale a pena saber pode ser ensinado.","Oscar Wilde, dramaturgo britânico", R.drawable.border));
                mNavItems.add(new NavItem("Educação é aquilo que a maior parte das pessoas recebe, muitos transmitem e poucos possuem.","Karl Kraus, poeta austríaco", R.drawable.border));
                mNavItems.add(new NavItem("A cultura forma sábios; a educação, homens.","Louis Bonald, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("O homem sem educação, por mais alto que o coloquem, fica sempre um subalterno.","Ramalho Ortigão, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("A educação é o que resta depois de se ter esquecido tudo o que se aprendeu na escola.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A educação exige os maiores cuidados, porque influi sobre toda a vida.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("Para cada florim investido na guerra, cem deveriam ser investidos na educação.","Martinho Lutero, professor de teologia germânico", R.drawable.border));
                mNavItems.add(new NavItem("A educação é uma descoberta progressiva da nossa própria ignorância.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("Tudo o que é enraizado e congénito pode ser atenuado pela educação, mas não vencido.","Séneca, escritor do Império Romano", R.drawable.border));
                break;
            case 1:
                categoria = "Sociedade e Comportamento";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Não há nada mais difícil ou perigoso do que tomar a frente na introdução\n" +
                        "de uma mudança.","Nicolau Maquiavel, filósofo italiano", R.drawable.border));
                mNavItems.add(new NavItem("A humildade é a única base sólida de todas as virtudes.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("De tudo que existe, nada é tão estranho como as relações humanas, com\n" +
                        "suas mudanças, na sua extraordinária irracionalidade.","Virginia Woolf, escritora britânica", R.drawable.border));
                mNavItems.add(new NavItem("O Brasil, último país a acabar com a escravidão, tem uma perversidade\n" +
                        "intrínseca na sua herança, que torna a nossa classe dominante enferma de\n" +
                        "desigualdade, de descaso.","Darcy Ribeiro, antropólogo brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A natureza fez o homem feliz e bom, mas a sociedade deprava-o e torna-o miserável.","Jean Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("O homem está condenado a ser livre, pois, uma vez lançado ao mundo,\n" +
                        "ele é responsável por tudo o que faz.","Jean-Paul Sartre, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("A moralidade é a melhor de todas as regras para orientar a humanidade.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("Sociedade sem preconceitos é sociedade sem escrúpulos.","Louis Bonald, filósofo francês ", R.drawable.border));
                mNavItems.add(new NavItem("Dificuldades e obstáculos são fontes valiosas de saúde e força para qualquer sociedade.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A vida não pode existir em sociedade senão através de concessões recíprocas.","Samuel Johnson, escritor inglês", R.drawable.border));
                mNavItems.add(new NavItem("Nem sempre podemos agradar, mas podemos falar sempre agradavelmente.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("É absurdo dividir as pessoas entre boas e más. As pessoas, ou são interessantes, ou são maçadoras.","Oscar Wilde, dramaturgo britânico", R.drawable.border));
                mNavItems.add(new NavItem("Há uma cultura de banalização. Tudo é banal, tudo está sujeito ao consumo.","José Saramago, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("Uma das mudanças mais difíceis não é mudar a sociedade – mas cada um mudar por si.","Nelson Mandela, ex-presidente da África do Sul", R.drawable.border));
                mNavItems.add(new NavItem("As diferenças sociais de classe não se justificam e, em última análise, são baseadas na violência.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Os homens em sociedade são como as pedras numa abóbada, resistem e ajudam-se simultaneamente.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                break;
            case 2:
                categoria = "Violência";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Devemos promover a coragem onde há medo, promover o acordo onde\n" +
                        "existe conflito, e inspirar esperança onde há desespero.","Nelson Mandela, ex-presidente da África do Sul", R.drawable.border));
                mNavItems.add(new NavItem("A violência não é força, mas fraqueza, nem nunca poderá ser criadora de\n" +
                        "coisa alguma, apenas destruidora.","Benedetto Croce, político italiano", R.drawable.border));
                mNavItems.add(new NavItem("Frágeis usam a violência, e os fortes, as ideias.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A violência é sempre terrível, mesmo quando a causa é justa.","Friedrich Schiller, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("A violência destrói o que ela pretende defender: a dignidade da vida, a\n" +
                        "liberdade do ser humano.","João Paulo ||", R.drawable.border));
                mNavItems.add(new NavItem("Não se pode manter a paz pela força, mas sim pela concórdia.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A violência, seja qual for a maneira como ela se manifesta, é sempre uma derrota.","Jean-Paul Sartre, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("Violência não é um sinal de força, a violência é um sinal de desespero e fraqueza.","Dalai Lama, monge budista Tibetano", R.drawable.border));
                mNavItems.add(new NavItem("A violência cria mais problemas sociais do que resolve.","Martin Luther King, ativista político ", R.drawable.border));
                mNavItems.add(new NavItem("Uma das coisas importantes da não violência é que não busca destruir a pessoa, mas transformá-la.","Martin Luther King, ativista político ", R.drawable.border));
                break;
            case 3:
                categoria = "Juventude";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Não corrigir nossas falhas é o mesmo que cometer novos erros.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Temos de nos tornar a mudança que queremos ver.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("Se queres prever o futuro, estuda o passado.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("O conhecimento imposto à força não pode permanecer na alma\n" +
                        "por muito tempo.","Platão, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("O que deve caracterizar a juventude é a modéstia, o pudor, o amor, a\n" +
                        "moderação, a dedicação, a diligência, a justiça, a educação. São estas as\n" +
                        "virtudes que devem formar o seu caráter.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Na juventude deve-se acumular o saber. Na velhice fazer uso dele.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("Os velhos desconfiam da juventude porque foram jovens.","William Shakespeare, dramaturgo inglês", R.drawable.border));
                mNavItems.add(new NavItem("Os livros são o alimento da juventude.","Cícero, escritor e estadista romano", R.drawable.border));
                mNavItems.add(new NavItem("Os jovens estão mais aptos a inventar que a julgar; mais aptos a executar que a aconselhar; mais aptos a tomar a iniciativa que a gerir.","Francis Bacon, filósofo inglês", R.drawable.border));
                mNavItems.add(new NavItem("A juventude, embora ninguém a combata, acha em si própria o inimigo para combater.","William Shakespeare, dramaturgo inglês", R.drawable.border));
                mNavItems.add(new NavItem("A força dos povos bárbaros reside na sua juventude.","Victor Hugo, dramaturgo francês", R.drawable.border));
                break;
            case 4:
                categoria = "Meio Ambiente e Tecnologia";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Inteligência é a habilidade das espécies para viver em harmonia\n" +
                        "com o meio ambiente.","Paul Watson, co-fundador do Greenpeace", R.drawable.border));
                mNavItems.add(new NavItem("Tudo é feito de água.","Tales de Mileto, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Tornamo-nos deuses na tecnologia, mas permanecemos macacos na vida.","Arnold Toynbee, historiador britânico", R.drawable.border));
                mNavItems.add(new NavItem("A tecnologia move o mundo.","Steve Jobs, empresário e magnata americano", R.drawable.border));
                mNavItems.add(new NavItem("Mais importantes que as riquezas naturais são as riquezas artificiais da\n" +
                        "educação e tecnologia.","Roberto Campos, economista brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A economia da educação torna-se refém da tecnologia da informação.\n" +
                        "De intensiva de trabalho, a escola passará a intensiva de capital.","Peter Drucker, escritor austríaco", R.drawable.border));
                mNavItems.add(new NavItem("Todos querem o perfume das flores, mas poucos sujam suas mãos para cultivá-las.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Tornou-se chocantemente óbvio que a nossa tecnologia excedeu a nossa humanidade.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A natureza pode suprir todas as necessidades do homem, menos a sua ganância.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("Todo o nosso progresso tecnológico, que tanto se louva, o próprio cerne da nossa civilização, é como um machado na mão de um criminoso.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("O espírito humano precisa prevalecer sobre a tecnologia.","Albert Einstein, físico alemão", R.drawable.border));
                break;
            case 5:
                categoria = "Cultura";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A cultura, sob todas as formas de arte, de amor e de pensamento,\n" +
                        "através dos séculos, capacitou o homem a ser menos escravizado.","André Malraux, escritor francês", R.drawable.border));
                mNavItems.add(new NavItem("A cultura está acima da diferença da condição social.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Erudito é um sujeito que tem mais cultura do que cabe nele.","Millôr Fernandes, poeta e tradutor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Sem cultura moral não haverá nenhuma saída para os homens.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Todo preconceito é fruto da burrice, da ignorância, e qualquer\n" +
                        "atividade cultural contra preconceitos é válida.","Paulo Autran, ator brasileiro de teatro", R.drawable.border));
                mNavItems.add(new NavItem("Um povo que lê nunca será um povo escravo.","Antônio Lobo Antunes, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("A cultura é o melhor conforto para a velhice.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Cultura não é ler muito, nem saber muito; é conhecer muito.","Fernando Pessoa, poeta português", R.drawable.border));
                break;
            case 6:
                categoria = "Saúde";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A objeção, o desvio, a desconfiança alegre, a vontade de troçar são sinais de saúde: tudo o que é absoluto pertence à patologia.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("A felicidade e a saúde são incompatíveis com a ociosidade.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("O maior erro que um homem pode cometer é sacrificar a sua saúde a qualquer outra vantagem.","Arthur Schopenhauer, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("A verdadeira felicidade é impossível sem verdadeira saúde, e a verdadeira saúde é impossível sem um rigoroso controle da gula.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("O homem joga sua saúde fora para conseguir dinheiro; depois, usa o dinheiro para reconquistá-la.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("A saúde como direito de todos e dever do Estado é uma demagogia e ainda tira a responsabilidade dos cidadãos sobre o próprio bem-estar: se Estado é quem cuida, não sou eu.","Drauzio Varella, médico oncologista brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A saúde é conservada pelo conhecimento e observação do próprio corpo.","Cícero, escritor e estadista romano", R.drawable.border));
                mNavItems.add(new NavItem("A maior riqueza é a saúde.","Ralph Waldo Emerson, filósofo estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("Uma das formas de saúde é a doença. Um homem perfeito, se existisse, seria o ser mais anormal que se poderia encontrar.","Fernando Pessoa, poeta português", R.drawable.border));
                break;
            case 7:
                categoria = "Trabalho";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Escolhe um trabalho de que gostes, e não terás que trabalhar nem um dia na tua vida.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Que ninguém se engane, só se consegue a simplicidade através de muito trabalho.","Clarice Lispector, escritora brasileira", R.drawable.border));
                mNavItems.add(new NavItem("O prazer no trabalho aperfeiçoa a obra.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Com organização e tempo, acha-se o segredo de fazer tudo e bem feito.","Pitágoras, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Para nos mantermos bem é necessário comer pouco e trabalhar muito.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Toda ação humana, quer se torne positiva ou negativa, precisa depender de motivação.","Dalai Lama, monge budista Tibetano", R.drawable.border));
                mNavItems.add(new NavItem("Para o trabalho que gostamos, levantamo-nos cedo e fazêmo-lo com alegria.","William Shakespeare, dramaturgo inglês", R.drawable.border));
                mNavItems.add(new NavItem("O trabalho poupa-nos de três grandes males: tédio, vício e necessidade.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("O trabalho é o alimento das almas nobres.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("O trabalho involuntário ou forçado é quase sempre mal concebido e pior executado.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("O trabalho espanta os vícios que derivam do ócio.","Séneca, escritor do Império Romano", R.drawable.border));
                break;
            case 8:
                categoria = "Preconceito";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("É mais fácil desintegrar um átomo do que um preconceito.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Eu tenho um sonho. O sonho de ver meus filhos julgados por sua personalidade, não pela cor de sua pele.","Martin Luther King, ativista político", R.drawable.border));
                mNavItems.add(new NavItem("Os preconceitos têm raízes mais profundas que os princípios.","Nicolau Maquiavel, filósofo italiano", R.drawable.border));
                mNavItems.add(new NavItem("Os preconceitos são a razão dos imbecis.","Voltaire, filósofo iluminista francês ", R.drawable.border));
                mNavItems.add(new NavItem("A discriminação demora horas a ser construída, mas séculos para ser destruída.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Prefiro ser um homem de paradoxos que um homem de preconceitos.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("Um preconceito é uma opinião que deixou de ser submetida à razão.\n" +
                        "[CITAÇÃO ATUALIZADA]","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("Nunca é tarde para abrirmos mão dos nossos preconceitos.","Henry David Thoreau, historiador estadunidense", R.drawable.border));
                break;
            case 9:
                categoria = "Sabedoria";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A dúvida é o princípio da sabedoria.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Sábio é aquele que conhece os limites da própria ignorância.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("O que sabemos é uma gota; o que ignoramos é um oceano.","Isaac Newton, astrônomo inglês", R.drawable.border));
                mNavItems.add(new NavItem("Saber é compreendermos as coisas que mais nos convêm.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("O início da sabedoria é a admissão da própria ignorância. Todo o meu saber consiste em saber que nada sei.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Se não sabes, aprende; se já sabes, ensina.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Não basta adquirir sabedoria; é preciso, além disso, saber utilizá-la.","Cícero, escritor e estadista romano", R.drawable.border));
                mNavItems.add(new NavItem("Eu não procuro saber as respostas, procuro compreender as perguntas.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("O homem erudito é um descobridor de factos que já existem - mas o homem sábio é um criador de valores que não existem e que ele faz existir.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Saber interpor-se constantemente entre si próprio e as coisas é o mais alto grau de sabedoria e prudência.","Fernando Pessoa, poeta português", R.drawable.border));
                mNavItems.add(new NavItem("Ciência é o conhecimento organizado. Sabedoria é vida organizada.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("A sabedoria é sintética; ela expressa-se por máximas, sentenças e aforismos.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                break;
            case 10:
                categoria = "Política";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Como nenhum político acredita no que diz, fica sempre surpreso ao ver que os outros acreditam nele.","Charles de Gaulle, político e estadista francês", R.drawable.border));
                mNavItems.add(new NavItem("O primeiro método para estimar a inteligência de um governante é olhar para os homens que tem à sua volta.","Nicolau Maquiavel, filósofo italiano", R.drawable.border));
                mNavItems.add(new NavItem("Políticos e fraldas devem ser trocados de tempos em tempos pelo mesmo motivo.","Eça de Queirós, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("A política tem a sua fonte na perversidade e não na grandeza do espírito humano.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("Um voto é como um rifle: sua utilidade depende do caráter de quem usa.","Theodore Roosevelt, político norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("O futuro dependerá daquilo que fazemos no presente.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("Um político divide os seres humanos em duas classes: instrumentos e inimigos.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("A insatisfação é o primeiro passo na evolução de um homem ou de uma nação.","Oscar Wilde, dramaturgo britânico", R.drawable.border));
                mNavItems.add(new NavItem("O meu ideal político é a democracia, para que todo o homem seja respeitado como indivíduo e nenhum venerado.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Quando um homem assume uma função pública, deve considerar-se propriedade do público.","Thomas Jefferson, ex-presidente dos Estados Unidos", R.drawable.border));
                mNavItems.add(new NavItem("A política é uma praga tal que eu aconselho todos a não se meterem nela.","Thomas Jefferson, ex-presidente dos Estados Unidos", R.drawable.border));
                mNavItems.add(new NavItem("Sem política não se organiza uma sociedade. O problema é que a sociedade está nas mãos de políticos profissionais.","José Saramago, escritor português", R.drawable.border));
                break;
            case 11:
                categoria = "Justiça";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O juiz não é nomeado para fazer favores com a justiça, mas para julgar segundo as leis.","Platão, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("A injustiça num lugar qualquer é uma ameaça à justiça em todo o lugar.","Martin Luther King, ativista político", R.drawable.border));
                mNavItems.add(new NavItem("A base da sociedade é a justiça; o julgamento constitui a ordem da sociedade: ora o julgamento é a aplicação da justiça.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("A política tem a sua fonte na perversidade e não na grandeza do espírito humano.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("A injustiça que se faz a um, é uma ameaça que se faz a todos.","Barão de Montesquieu, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("Quem comete uma injustiça é sempre mais infeliz que o injustiçado.","Platão, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("O afeto ou o ódio mudam a face da justiça.","Blaise Pascal, matemático francês", R.drawable.border));
                mNavItems.add(new NavItem("Quem decide um caso sem ouvir a outra parte não pode ser considerado justo, ainda que decida com justiça.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("Três coisas devem ser feitas por um juiz: ouvir atentamente, considerar sobriamente e decidir imparcialmente.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("A justiça inflexível é frequentemente a maior das injustiças.","Terêncio, dramaturgo romano", R.drawable.border));
                break;
            case 12:
                categoria = "Protesto";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Quem aceita o mal sem protestar, coopera com ele.","Martin Luther King, ativista político", R.drawable.border));
                mNavItems.add(new NavItem("Pecar pelo silêncio, quando se deveria protestar, transforma homens em covardes.","Abraham Lincoln, político norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("Chega sempre a hora em que não basta apenas protestar: após a filosofia, a ação é indispensável.","Victor Hugo, dramaturgo francês", R.drawable.border));
                mNavItems.add(new NavItem("Aqueles que não fazem nada estão sempre dispostos a criticar os que fazem algo.","Oscar Wilde, dramaturgo britânico", R.drawable.border));
                mNavItems.add(new NavItem("Nenhuma acção se pode fazer para o homem que não seja contra outros homens.","Simone de Beauvoir, teórica social francesa", R.drawable.border));
                mNavItems.add(new NavItem("Iniciativa é fazermos o que está certo sem ser preciso que alguém nos diga para fazermos tal.","Victor Hugo, dramarugo francês", R.drawable.border));
                break;
            case 13:
                categoria = "Economia";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A economia é uma virtude distributiva e consiste não em poupar mas em escolher.","Edmund Burke, orador irlandês", R.drawable.border));
                mNavItems.add(new NavItem("A economia por si só é uma grande fonte de receitas.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("A riqueza de uma nação se mede pela riqueza do povo e não pela riqueza dos príncipes.","Adam Smith, economista britânico", R.drawable.border));
                mNavItems.add(new NavItem("Sem economia ninguém pode ser rico; e com ela poucos serão pobres.","Samuel Johnson, escritor inglês", R.drawable.border));
                mNavItems.add(new NavItem("A economia é extremamente útil como forma de emprego para os economistas.","John Galbraith, escritor estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("A economia, que é uma virtude, é uma necessidade na pobreza, um acto de juízo na mediania, e na opulência um vício.","Bernard Fontenelle, dramaturgo francês", R.drawable.border));
                mNavItems.add(new NavItem("Sem economia, riquezas grandes não as há; e também, com ela, não há pobreza.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("Se comprares aquilo de que não careces, não tardarás a vender o que te é necessário.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                break;
            case 14:
                categoria = "Corrupção";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A vaidade é um princípio de corrupção.","Machado de Assis, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A corrupção dos governantes quase sempre começa com a corrupção dos seus princípios.","Barão de Montesquieu, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("O único modo de escapar da corrupção causada pelo sucesso é continuar trabalhando.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("É muito mais facil corromper do que persuadir.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Um povo corrompido não pode tolerar um governo que não seja corrupto.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                break;
            case 15:
                categoria = "Sucesso";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O sucesso é ir de fracasso em fracasso sem perder entusiasmo.","Winston Churchill, estadista britânico", R.drawable.border));
                mNavItems.add(new NavItem("A persistência é o caminho do êxito.","Charlie Chaplin, humorista britânico", R.drawable.border));
                mNavItems.add(new NavItem("Só se pode alcançar um grande êxito quando nos mantemos fiéis a nós mesmos.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("O sucesso é um professor perverso. Ele seduz as pessoas inteligentes e as faz pensar que jamais vão cair.","Bill Gates, magnata e empresário americano", R.drawable.border));
                mNavItems.add(new NavItem("Em todas as coisas o sucesso depende de uma preparação prévia, e sem tal preparação o falhanço é certo.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Procure ser um homem de valor, em vez de ser um homem de sucesso.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Sucesso é encontrar aquilo que se tenciona ser e depois fazer o que é necessário para isso.","Epicteto, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("O único lugar onde sucesso vem antes do trabalho é no dicionário.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("O homem que tem a maior capacidade de trabalho e de pensamento é o homem que está condenado a ter sucesso.","Henry Ford, empreendedor estadunidense", R.drawable.border));
                break;
            case 16:
                categoria = "Transformação";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Conhecimento sem transformação não é sabedoria.","Paulo Coelho, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Temos de nos tornar na mudança que queremos ver.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("Nada é permanente, exceto a mudança.","Heráclito, filósofo pré-socrático", R.drawable.border));
                mNavItems.add(new NavItem("Toda reforma interior e toda mudança para melhor dependem exclusivamente da aplicação do nosso próprio esforço.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Uma mudança deixa sempre patamares para uma nova mudança.","Nicolau Maquiavel, filósofo italiano", R.drawable.border));
                mNavItems.add(new NavItem("Se os fatos não se encaixam na teoria, modifique os fatos.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Se queremos progredir, não devemos repetir a história, mas fazer uma história nova.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("A mudança é a lei da vida. E aqueles que apenas olham para o passado ou para o presente irão com certeza perder o futuro.","John Fitzgerald Kennedy, político estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("Somente os extremamente sábios e os extremamente estúpidos é que não mudam.","Confúcio, filósofo chinês, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("A mudança em todas as coisas é desejável.","Aristóteles, filósofo grego", R.drawable.border));
                break;
            case 17:
                categoria = "Reflexão";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Perder tempo em aprender coisas que não interessam, priva-nos de descobrir coisas interessantes.","Carlos Drummond de Andrade, poeta brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("O pessimismo torna os homens cautelosos, enquanto, o otimismo torna os homens imprudentes.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Há pessoas que choram por saber que as rosas têm espinhos. Há outras que sorriem por saber que os espinhos têm rosas.","Machado de Assis, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Nada é difícil se for dividido em pequenas partes.","Henry Ford, empreendedor estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("Pequenas coisas só afetam as mentes pequenas.","Benjamin Disraeli, político britânico", R.drawable.border));
                mNavItems.add(new NavItem("Pensar sem aprender torna-nos caprichosos, e aprender sem pensar é um desastre.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Pensar é o trabalho mais difícil que existe, e esta é provavelmente a razão por que tão poucos se dedicam a ele.","Henry Ford, empreendedor estadunidense", R.drawable.border));
                break;
            case 18:
                categoria = "Falhas";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Muitas das falhas da vida acontecem quando as pessoas não percebem o quão perto estão quando desistem.","Thomas Edison, empresário dos Estados Unidos", R.drawable.border));
                mNavItems.add(new NavItem("O passado serve para evidenciar as nossas falhas e dar-nos indicações para o progresso do futuro.","Henry Ford, empreendedor estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("Quem faz pode cometer falhas, mas a maior de todas as falhas é não fazer nada.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("É difícil falhar, mas é pior nunca ter tentado vencer.","Theodore Roosevelt, político norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("Sucesso não é o final, falhar não é fatal: é a coragem para continuar que conta.","Winston Churchill, estadista britânico", R.drawable.border));
                mNavItems.add(new NavItem("Falhar em preparar-se é preparar-se para falhar.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                break;
            case 19:
                categoria = "Arte";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("É na arte que o homem se ultrapassa definitivamente.","Simone de Beauvoir, teórica social francesa", R.drawable.border));
                mNavItems.add(new NavItem("A arte é a ideia da obra, a ideia que existe sem matéria.","Aristóteles, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("A arte é um resumo da natureza feito pela imaginação.","Eça de Queirós, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("A arte diz o indizível; exprime o inexprimível, traduz o intraduzível.","Leonardo da Vinci, pintor italiano", R.drawable.border));
                mNavItems.add(new NavItem("A arte é o espelho e a crónica da sua época.","William Shakespeare, dramaturgo inglês", R.drawable.border));
                mNavItems.add(new NavItem("Todo o grande artista amolda a arte à sua imagem.","Victor Hugo, dramaturgo francês", R.drawable.border));
                break;
            case 20:
                categoria = "Conhecimento";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Saber é compreendermos as coisas que mais nos convém.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("O conhecimento une cada um consigo mesmo e todos com todos.","José Saramago, escritor português", R.drawable.border));
                mNavItems.add(new NavItem("O verdadeiro conhecimento vem de dentro.","Sócrates, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Se todo o nosso conhecimento se inicia com a experiência, isso não prova que ele deriva por inteiro da experiência.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Investir em conhecimento rende sempre os melhores juros.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                break;
            case 21:
                categoria = "Moral";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A moralidade é a melhor de todas as regras para orientar a humanidade.","Friedrich Nietzsche, filósofo prussiano ", R.drawable.border));
                mNavItems.add(new NavItem("A moral, propriamente dita, não é a doutrina que nos ensina como sermos felizes, mas como devemos tornar-nos dignos da felicidade.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("O pensamento moral persegue a nossa conduta; não a dirige.","Friedrich Nietzsche, filósofo prussiano", R.drawable.border));
                mNavItems.add(new NavItem("A moral é a ciência por excelência; é a arte de viver bem e ser feliz.","Blaise Pascal, matemático francês", R.drawable.border));
                mNavItems.add(new NavItem("Somos todos iguais perante o dever moral.","Immanuel Kant, filósofo alemão", R.drawable.border));
                break;
            case 22:
                categoria = "Liberdade";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Ser pela liberdade não é apenas tirar as correntes de alguém, mas viver de forma que respeite e melhore a liberdade dos outros.","Nelson Mandela, ex-presidente da África do Sul", R.drawable.border));
                mNavItems.add(new NavItem("Não creio, no sentido filosófico do termo, na liberdade do homem. Todos agem não apenas sob um constrangimento exterior mas também de acordo com uma necessidade interior.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("Tudo quanto aumenta a liberdade, aumenta a responsabilidade.","Victor Hugo, dramaturgo francês", R.drawable.border));
                mNavItems.add(new NavItem("Ser-se livre não é fazermos aquilo que queremos, mas querer-se aquilo que se pode.","Jean-Paul Sartre, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("O homem verdadeiramente livre apenas quer o que pode e faz o que lhe agrada.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("Um povo corrompido que atinge a liberdade tem maior dificuldade em mantê-la.","Nicolau Maquiavel, filósofo italiano", R.drawable.border));
                mNavItems.add(new NavItem("Não é livre aquele que não obteve domínio sobre si próprio.","Pitágoras, filósofo grego", R.drawable.border));
                mNavItems.add(new NavItem("Sem liberdade, o ser humano deprime, asfixia, perde o sentido existencial. Sem liberdade, ou ele se destrói ou destrói os outros.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("O amor da liberdade torna os homens indomáveis e os povos invencíveis.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                break;
            case 23:
                categoria = "Humanidade";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O amor e a compaixão são necessidades, não luxos. Sem eles a Humanidade não pode sobreviver.","Dalai Lama, monge budista Tibetano", R.drawable.border));
                mNavItems.add(new NavItem("Nunca perca a fé na humanidade, pois ela é como um oceano. Só porque existem algumas gotas de água suja nele, não quer dizer que ele esteja sujo por completo.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("A inumanidade que se causa a um outro, destrói a humanidade em mim.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Todos os homens são úteis à humanidade pelo simples fato de existirem.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                mNavItems.add(new NavItem("Unir para desunir, fazer para desfazer, edificar para demolir, viver para morrer, eis aqui a sorte e condição de natureza humana.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                break;
            case 24:
                categoria = "Democracia";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Democracia é oportunizar a todos o mesmo ponto de partida. Quanto ao ponto de chegada, depende de cada um.","Fernando Sabino, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("O meu ideal político é a democracia, para que todo o homem seja respeitado como indivíduo e nenhum venerado.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A democracia muitas vezes significa o poder nas mãos de uma maioria incompetente.","George Bernard Shaw, dramatugo irlandês", R.drawable.border));
                mNavItems.add(new NavItem("Democracia quer simplesmente dizer o desencanto do povo, pelo povo, para o povo.","Oscar Wilde, dramaturgo britânico", R.drawable.border));
                mNavItems.add(new NavItem("O amor da democracia é o da igualdade.","Barão de Montesquieu, filósofo francês", R.drawable.border));
                break;
            case 25:
                categoria = "Escola";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Só teremos um país de verdade no dia em que gastarmos mais com escolas do que com televisão, isto é, no dia em que gastarmos mais com a educação do que com a falta de educação.","Millôr Fernandes, poeta e tradutor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Importante na escola não é só estudar, é também criar laços de amizade e convivência.","Paulo Freire, filósofo brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Só existirá democracia no Brasil no dia em que se montar no país a máquina que prepara as democracias. Essa máquina é a da escola pública.","Anísio Teixeira, educador e escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A escola será cada vez melhor, na medida em que cada ser se comportar como colega, como amigo, como irmão.","Paulo Freire, filósofo brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A escola não é de modo algum o mundo, nem deve ser tomada como tal; é antes a instituição que se interpõe entre o mundo e o domínio privado do lar.","Hannah Arendt, filósofa política alemã", R.drawable.border));
                break;
            case 26:
                categoria = "Leitura";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Os verdadeiros analfabetos são os que aprenderam a ler e não lêem.","Mario Quintana, poeta brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Ler quer dizer pensar com uma cabeça alheia, em lugar da própria.","Arthur Schopenhauer, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("A leitura é uma fonte inesgotável de prazer mas por incrível que pareça, a quase totalidade, não sente esta sede.","Carlos Drummond de Andrade, poeta brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A leitura engrandece a alma.","Voltaire, filósofo iluminista francês", R.drawable.border));
                mNavItems.add(new NavItem("A leitura traz ao homem plenitude, o discurso segurança e a escrita precisão.","Francis Bacon, filósofo inglês", R.drawable.border));
                break;
            case 27:
                categoria = "Inclusão Social";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O interesse explica os fenómenos mais difíceis e complicados da vida social.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("Algo só é impossível até que alguém duvide e acabe provando o contrário.","Albert Einstein, físico alemão", R.drawable.border));
                mNavItems.add(new NavItem("A força não provém da capacidade física, mas da vontade férrea.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("Não há barreiras que a mente humana não possa transpor.","Helen Keller, ativista social norte-americana", R.drawable.border));
                mNavItems.add(new NavItem("Não há saber mais ou saber menos: há saberes diferentes.","Paulo Freire, filósofo brasileiro", R.drawable.border));
                break;
            case 28:
                categoria = "Ação";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O importante não é aquilo que fazem de nós, mas o que nós mesmos fazemos do que os outros fizeram de nós.","Jean-Paul Sartre, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("Ainda que fôssemos surdos e mudos como uma pedra, a nossa própria passividade seria uma forma de ação.","Jean-Paul Sartre, filósofo francês", R.drawable.border));
                mNavItems.add(new NavItem("Mais vale agir na disposição de nos arrependermos do que arrependermo-nos de nada termos feito.","Giovani Boccaccio, poeta italiano", R.drawable.border));
                mNavItems.add(new NavItem("Sem entusiasmo nunca se realizou nada de grandioso.","Ralph Waldo Emerson, filósofo estadunidense", R.drawable.border));
                mNavItems.add(new NavItem("Não basta saber, é preciso também aplicar; não basta querer, é preciso também fazer.","Johann Goethe, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Iniciativa é fazermos o que está certo sem ser preciso que alguém nos diga para fazermos tal.","Victor Hugo, dramaturgo francês", R.drawable.border));
                break;
            case 29:
                categoria = "Capitalismo";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A desvantagem do capitalismo é a desigual distribuição das riquezas; a vantagem do socialismo é a igual distribuição das misérias.","Winston Churchill, estadista britânico", R.drawable.border));
                mNavItems.add(new NavItem("Sem compreendermos o capitalismo não podemos compreender a sociedade humana da maneira que ela atualmente existe.","George Bernard Shaw, dramaturgo irlandês", R.drawable.border));
                mNavItems.add(new NavItem("O país onde o comércio é mais livre será sempre o mais rico e próspero, guardadas as proporções.","Voltaire, filósofo iluminista francês", R.drawable.border));
                break;
            case 30:
                categoria = "Alienação";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Nada é tão perigoso para aprisionar a inteligência do que aceitar passivamente as informações.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A aceitação passiva das ideias é pior do que a crítica tola dirigida a elas.","Augusto Cury, escritor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("É impossível progredir sem mudança, e aqueles que não mudam suas mentes não podem mudar nada.","George Bernard Shaw, dramaturgo irlandês", R.drawable.border));
                break;
            case 31:
                categoria = "Alimentação";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Todos os homens se nutrem, mas poucos sabem distinguir os sabores.","Confúcio, filósofo chinês", R.drawable.border));
                mNavItems.add(new NavItem("Não existe amor mais sincero do que aquele pela comida.","George Bernard Shaw, dramatugo irlandês", R.drawable.border));
                mNavItems.add(new NavItem("Quem não se importa com o próprio estômago, dificilmente se irá importar com outra coisa.","Samuel Johnson, escritor inglês", R.drawable.border));
                mNavItems.add(new NavItem("Não vivemos para comer, mas comemos para viver.","Sócrates, filósofo grego", R.drawable.border));
                break;
            case 32:
                categoria = "Doenças";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("As doenças são os resultados não só dos nossos atos, mas também dos nossos pensamentos.","Mahatma Gandhi, líder pacifista indiano", R.drawable.border));
                mNavItems.add(new NavItem("A tristeza também provoca doenças.","Sófocles, poeta e dramaturgo grego", R.drawable.border));
                mNavItems.add(new NavItem("Uma das causas mais comuns de todas as doenças é o diagnóstico.","Karl Kraus, poeta austríaco", R.drawable.border));
                break;
            case 33:
                categoria = "Sofrimento";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("O homem que sofre antes de ser necessário, sofre mais que o necessário.","Séneca, escritor do Império Romano", R.drawable.border));
                mNavItems.add(new NavItem("Quem é capaz de sofrer intensamente, também pode ser capaz de intensa alegria.","Clarice Lispector, escritora brasileira", R.drawable.border));
                mNavItems.add(new NavItem("Quem não quiser sofrer que se isole. Feche as portas da sua alma quanto possível à luz do convívio.","Fernando Pessoa, poeta português", R.drawable.border));
                mNavItems.add(new NavItem("O homem inteligente aprende com seus próprios sofrimentos;O homem sábio aprende com os sofrimentos alheios.","Platão, filósofo grego", R.drawable.border));
                break;
            case 34:
                categoria = "Solidão";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Não há solidão mais triste do que a do homem sem amizades. A falta de amigos faz com que o mundo pareça um deserto.","Francis Bacon, filósofo inglês", R.drawable.border));
                mNavItems.add(new NavItem("Todo o inferno está contido nesta única palavra: solidão.","Victor Hugo, dramaturgo francês", R.drawable.border));
                mNavItems.add(new NavItem("É sobretudo na solidão que se sente a vantagem de viver com alguém que saiba pensar.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border));
                break;
            case 35:
                categoria = "Pobreza";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("A pobreza não é, necessariamente, vergonhosa. Há muito pobre sem vergonha.","Millôr Fernandes, poeta e tradutor brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A discórdia almoça com a abundância, janta com a pobreza, ceia com a miséria, e dorme com a morte.","Benjamin Franklin, diplomata norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("Nada agrava mais a pobreza, que a mania de querer parecer rico.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                mNavItems.add(new NavItem("A pobreza e a preguiça andam sempre em companhia.","Marquês de Maricá, filósofo e político brasileiro", R.drawable.border));
                break;
            case 36:
                categoria = "Animais";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Podemos julgar o coração de um homem pela forma como ele trata os animais.","Immanuel Kant, filósofo alemão", R.drawable.border));
                mNavItems.add(new NavItem("Não me interessa nenhuma religião cujos princípios não melhoram nem levam em consideração as condições dos animais.","Abraham Lincoln, político norte-americano", R.drawable.border));
                mNavItems.add(new NavItem("A compaixão pelos animais está intimamente ligada a bondade de caráter, e quem é cruel com os animais não pode ser um bom homem.","Arthur Schopenhauer, filósofo alemão", R.drawable.border));
                break;
            case 37:
                categoria = "Respeito";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                mNavItems.add(new NavItem("Quando se respeita alguém não queremos forçar a sua alma sem o seu consentimento.","Simone de Beauvoir, teórica social francesa", R.drawable.border));
                mNavItems.add(new NavItem("A restituição do respeito é muito mais difícil do que a do dinheiro.","Padre Antônio Vieira", R.drawable.border));
                mNavItems.add(new NavItem("A primeira lei do homem deve ser o respeito de si mesmo.","Pitágoras, matemático grego", R.drawable.border));
                break;
            case 38:
                // This header text holds a line break, so it is shown on two lines at 35 sp.
                categoria = "Citações Genéricas\n(Para vários temas)";
                cabecalho.setTextSize(35);
                cabecalho.setText(categoria);
                cabecalho.setTypeface(typeface, Typeface.BOLD);
                cabecalho.setPadding(10,20,0,30);
                // Only this theme passes border3 as the row background; getView applies whatever
                // drawable resource each item carries, so these rows look different from all
                // others.
                mNavItems.add(new NavItem("Nada é permanente, salvo a mudança.","Heráclito, filósofo pré-socrático", R.drawable.border3));
                mNavItems.add(new NavItem("Aqueles que não conseguem lembrar o passado estão condenados a repeti-lo.","George Santayana, filósofo espanhol", R.drawable.border3));
                mNavItems.add(new NavItem("O poder nunca é propriedade de um indivíduo; pertence a um grupo e existe somente enquanto o grupo se conserva unido.","Hannah Arendt, filósofa política alemã", R.drawable.border3));
                mNavItems.add(new NavItem("A natureza fez o homem feliz e bom, mas a sociedade deprava-o e torna-o miserável.","Jean-Jacques Rousseau, filósofo suíço", R.drawable.border3));
                mNavItems.add(new NavItem("Os direitos humanos são violados não só pelo terrorismo, a repressão, os assassinatos, mas também pela existência de extrema pobreza e estruturas econômicas injustas, que originam as grandes desigualdades.","Papa Francisco", R.drawable.border3));
                mNavItems.add(new NavItem("O novo não está no que é dito, mas no acontecimento de sua volta.","Michel Foucault, filósofo francês", R.drawable.border3));
                mNavItems.add(new NavItem("A insatisfação é o primeiro passo para o progresso de um homem ou de uma nação.","Oscar Wilde, dramaturgo britânico", R.drawable.border3));
                mNavItems.add(new NavItem("Se queres prever o futuro, estuda o passado.","Confúcio, filósofo chinês", R.drawable.border3));
                mNavItems.add(new NavItem("Não corrigir nossas falhas é o mesmo que cometer novos erros.","Confúcio, filósofo chinês", R.drawable.border3));
                mNavItems.add(new NavItem("Nada no mundo é mais assustador que a ignorância em ação.","Johann Goethe, filósofo alemão", R.drawable.border3));
                mNavItems.add(new NavItem("Se deres um peixe a um homem faminto, vais alimentá-lo por um dia. Se o ensinares a pescar, vais alimentá-lo toda vida.","Lao Tsé, filósofo chinês", R.drawable.border3));
                mNavItems.add(new NavItem("A concordância faz com que permaneçamos estacionados. A discordância faz com que cresçamos.","Mário Sergio Cortella, filósofo brasileiro", R.drawable.border3));
                break;

        }

        // Removes the ListView's separator, so rows sit directly against one another and only each
        // row's own background sets them apart.
        titulosredacoes.setDivider(null);



        layoutCreator = new AdListAdapter.AdLayoutCreator() {
            @Override
            public View createLayout() {
                // Any exception while inflating or looking up the views makes createLayout return
                // null. The adapter setup below treats a null as the signal to let AppBrain use
                // its default ad layout.
                try {
                    // Inflated without a parent, so layout attributes on the root of list_ad are
                    // not turned into layout params here.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_ad, null);

                    icon = view.findViewById(R.id.icon);

                    title = view.findViewById(R.id.title);
                    // Sizes are in sp: title 24, description 21, the "more" label 19, all in the
                    // same asset font as the quote rows.
                    title.setTypeface(typeface, Typeface.BOLD);
                    title.setTextSize(24);

                    description = view.findViewById(R.id.description);
                    description.setTypeface(typeface);
                    description.setTextSize(21);

                    TextView more = view.findViewById(R.id.more);
                    more.setTypeface(typeface, Typeface.BOLD);
                    more.setTextSize(19);
                    return view;

                } catch (Exception e) {
                    return null;
                }
            }
        };


        // onCreateView runs on the main thread, so Activity.runOnUiThread executes this Runnable,
        // and the nested one, immediately instead of queuing them; the adapter is therefore on the
        // list before the view is returned.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // Wraps the fragment's mNavItems list object itself, so later clear and
                        // addAll calls on that field change what this adapter reports.
                        adapterdrawer = new DrawerListAdapter(mNavItems);

                       // createLayout() is run once here as a trial. If inflating the ad layout
                       // works, AppBrain gets the creator together with the ids of the icon, title
                       // and description views inside it; otherwise the two-argument overload with
                       // its default layout is used. The trial call also sets the icon, title and
                       // description fields.
                       if (getActivity() != null && layoutCreator.createLayout() != null){
                           adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer,
                                   layoutCreator, R.id.icon, R.id.title, R.id.description);
                       }else {
                           adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                       }

                        // If setting the wrapped adapter throws, the plain quote adapter is shown
                        // instead, with no ad rows.
                        try{
                            titulosredacoes.setAdapter(adAdapter);
                        }catch(Exception e){
                            titulosredacoes.setAdapter(adapterdrawer);

                        }

                        // post() queues notifyDataSetChanged behind the current main-thread work,
                        // so it runs once the list is attached and redraws with whatever rows
                        // mNavItems holds at that moment.
                        titulosredacoes.post(new Runnable() {
                            @Override
                            public void run() {
                                adapterdrawer.notifyDataSetChanged();
                            }
                        });

                    }
                });




            }
        });


        titulosredacoes.isHardwareAccelerated();


        // Principal.search is a static field shared with other screens. Each time this view is
        // built its hint is set for filtering by author, and any text left from another screen is
        // removed.
        Principal.search.setHint("Filtrar por autor:");
        Principal.search.setText("");

        // This runOnUiThread also runs immediately; only the inner post() defers attaching the
        // watcher.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                // The watcher is attached in a posted Runnable, after the field was cleared above.
                // The setText("") for this screen therefore never starts a filter pass. The field
                // is a static shared with Principal, so onDestroy takes this watcher off it again.
                Principal.search.post(new Runnable() {
                    public void run() {

                        // The watcher is kept in the watcher field so onDestroy can remove exactly
                        // this instance from the shared field.
                        Principal.search.addTextChangedListener(watcher = new TextWatcher() {

                            // Runs on every edit of the shared field. It first starts an
                            // asynchronous filter with the new text, then handles the empty case:
                            // when the field becomes empty the full list comes back from
                            // mNavItems3 under a new adapter, because publishResults drops results
                            // while the field is empty. Example: typing "kant" and then deleting
                            // it runs two filters; the second, filter(""), publishes nothing, and
                            // this branch restores every quote of the theme.
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // filter() runs performFiltering on a worker thread and then
                                // publishResults on the main thread, so the list changes only
                                // after this callback has returned.
                                adapterdrawer.getFilter().filter(s.toString());

                                if (Principal.search.getText().toString().equals("")) {
                                    // buscaVazia and ativar record whether the field is empty;
                                    // afterTextChanged reads buscaVazia to decide whether to touch
                                    // the "nothing found" label.
                                    buscaVazia = true;
                                    ativar = false;
                                    Log.d("nao", "tem");
                                    // Clear and addAll work in place instead of assigning a new
                                    // list, so mNavItems and mNavItems3 remain two separate list
                                    // objects and mNavItems3 stays untouched as the filter source.
                                    mNavItems.clear();
                                    mNavItems.addAll(mNavItems3);

                                    // A fresh adapter is needed because publishResults may have
                                    // swapped the current one for an adapter over a filtered list;
                                    // this one wraps the restored full list.
                                    adapterdrawer = new DrawerListAdapter(mNavItems);

                                    // Same ad wrapping as at startup, except that the custom ad
                                    // layout creator is passed whenever the fragment is still
                                    // attached, without the trial inflation.
                                    if (getActivity() != null) {
                                        adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer,
                                                layoutCreator, R.id.icon, R.id.title, R.id.description);
                                    } else {
                                        adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                                    }
                                    // Setting the new wrapped adapter resets the list, so it
                                    // scrolls back to the top with all of the theme's quotes.
                                    titulosredacoes.setAdapter(adAdapter);
                                    adapterdrawer.notifyDataSetChanged();

                                }else{
                                    // Non-empty text: the visible list is replaced later, in
                                    // publishResults, once the filter finishes; nothing changes in
                                    // this callback.
                                    ativar = true;
                                    buscaVazia = false;
                                }

                            }

                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                            // Runs after onTextChanged for the same edit, so buscaVazia already
                            // reflects the new text. With an empty field and the list restored it
                            // hides the empty-result label; when the restored list itself is
                            // empty, as for a theme index no case matches, it blanks the label's
                            // text instead.
                            public void afterTextChanged(Editable s) {

                                if (buscaVazia) {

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
            }
        });

        // Copied after the switch has filled mNavItems and before the posted Runnable attaches the
        // watcher, so every search sees the whole theme. The NavItem objects are shared, not
        // copied: both lists hold the same instances.
        mNavItems3.addAll(mNavItems);
        return view;

    }

    /**
     * Detaches the watcher from the static Principal.search. Without this the shared field would
     * keep calling into this fragment, and keep it reachable, after its views are gone.
     */
    @Override
    public void onDestroy() {
        Principal.search.removeTextChangedListener(watcher);
        super.onDestroy();
    }

    /**
     * Decomposes the text to Unicode NFD, which splits an accented letter into its base letter
     * plus a combining mark, then drops every character outside ASCII. Example: "Séneca" becomes
     * "Se", a combining acute, "neca", and removing the mark leaves "Seneca"; "ç" likewise becomes
     * "c". Characters with no ASCII base letter, such as an en dash, vanish entirely.
     */
    public static String removeAccents(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Holds one row's views, looked up once when the row layout is inflated and stored as the
     * row's tag, so recycled rows skip findViewById. The constructor also applies the asset font
     * and text sizes (quote 25 sp, author 20 sp), which therefore happens only for newly inflated
     * rows.
     */
    public class ViewHolder {
        TextView Titulo,Autor;
        RelativeLayout Fundoitem;
        Button button;
        CheckBox checkBox;

        public ViewHolder(View view) {
            Titulo = view.findViewById(R.id.frase);
            Titulo.setTypeface(typeface);
            Titulo.setTextSize(25);

            Autor = view.findViewById(R.id.autor);
            Autor.setTypeface(typeface);
            Autor.setTextSize(20);

            button = view.findViewById(R.id.button);
            Fundoitem = view.findViewById(R.id.fundoitem);

            checkBox = view.findViewById(R.id.imageimage);

        }
    }


    /**
     * Adapter over whatever list it is given; a new instance is made for the full theme list and
     * for each filter result. Its own mNavItems field shadows the fragment's, so inside this class
     * every position refers to the list this instance was built with.
     */
    class DrawerListAdapter extends BaseAdapter {

        ArrayList<NavItem> mNavItems;

        /**
         * Keeps the caller's list by reference, not a copy; changes made to that list show up
         * after notifyDataSetChanged.
         */
        public DrawerListAdapter(ArrayList<NavItem> mNavItems) {
            this.mNavItems = mNavItems;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the row positions within this adapter's list.
            return position;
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
         * Binds one quote row and sets up its favorite and share listeners. The checkbox state
         * comes from scanning the static favorites list for an entry with the same quote text and
         * the same author line; both strings must match, so the same quote under another author
         * counts as different. Both listeners are set again on each bind, replacing the ones left
         * from the row's previous position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder cellVH = null;
            // Recycling: a new row is inflated only when the ListView offers none to reuse; a
            // reused row carries its ViewHolder as its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itens, parent, false);
                cellVH = new ViewHolder(convertView);
                convertView.setTag(cellVH);
            } else {
                cellVH = (ViewHolder) convertView.getTag();

            }

            NavItem item = mNavItems.get(position);

            cellVH.Titulo.setText(item.getTema());
            // The item's second string, the author line, goes into the smaller Autor view below
            // the quote.
            cellVH.Autor.setText(item.getAno());
            // Background drawable chosen per item; the generic theme's items carry border3, all
            // the other themes' items carry border.
            cellVH.Fundoitem.setBackgroundResource(item.getBackground());
            boolean containstrue = false;

            // A citação já está nos favoritos?
            Iterator<Segundo.NavItem> containsim = Segundo.mNavItems.iterator();
            while (containsim.hasNext()) {
                Segundo.NavItem navItem2 = containsim.next();
                // Matching uses equals on both tema and ano, and the first match ends the scan. An
                // empty favorites list leaves containstrue false, so the box is shown unchecked.
                if (navItem2.getTema().equals(mNavItems.get(position).tema) && navItem2.ano.equals(mNavItems.get(position).ano)) {
                    containstrue = true;

                    break;
                }
            }

            // setChecked runs in both cases because a recycled row may still show the previous
            // item's state.
            if (containstrue) {
                cellVH.checkBox.setChecked(true);
            } else {
                cellVH.checkBox.setChecked(false);
            }
            // Reloads the favorites from preferences after the box has been set, replacing
            // Segundo.mNavItems with a freshly parsed list; the click handler below then works on
            // that list as last committed. These lines also rebind shref and gson, which the
            // handler uses when writing.
            shref = getActivity().getSharedPreferences("db2", Context.MODE_PRIVATE);
            gson = new Gson();
            response = shref.getString("db2", "");
            Segundo.mNavItems = gson.fromJson(response, new TypeToken<ArrayList<Segundo.NavItem>>() {
            }.getType());

            // A CheckBox toggles itself before its click listener runs, so isChecked() in here is
            // already the new state: unchecked means remove the favorite, checked means add it.
            cellVH.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean containsItem = false;
                    CheckBox cheks = (CheckBox) v;
                    // Before the favorite changes, the static Principal state is updated:
                    // manterPagina becomes true, the interstitial is shown and reloaded only when
                    // ativarpp is true, after which ativarpp is false, and Quantclick counts this
                    // click.
                    Principal.manterPagina = true;
                    if (Principal.ativarpp ){
                        Principal.interstitialAd.show();
                        Principal.LoadIntersticial();
                    }
                    Principal.ativarpp = false;
                    Principal.Quantclick++;



                    // Removal: find the first stored entry with the same quote and author, drop
                    // that exact object, persist the whole list as JSON and show a toast. If
                    // nothing matches, nothing is written and no toast appears.
                    if (!cheks.isChecked()) {
                        Segundo.NavItem favorito = null;
                        Iterator<Segundo.NavItem> containsim = Segundo.mNavItems.iterator();
                        while (containsim.hasNext()) {
                            Segundo.NavItem navItem2 = containsim.next();
                            if (navItem2.getTema().equals(mNavItems.get(position).tema) && navItem2.ano.equals(mNavItems.get(position).ano)) {
                                favorito = navItem2;
                                contains2 = true;

                                break;
                            }
                        }

                        if (favorito != null) {
                            // remove is given the very instance the scan found, so it takes that
                            // entry out of the list.
                            Segundo.mNavItems.remove(favorito);
                            Gson gson = new Gson();

                            // The whole list is serialized again, so the stored JSON mirrors
                            // Segundo.mNavItems after every change.
                            String json = gson.toJson(Segundo.mNavItems);
                            editor = shref.edit();
                            editor.putString("db2", json);
                            editor.commit();
                            Toast.makeText(getActivity(), "Citação removida dos favoritos", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        // Addition: with an empty list the item is appended without a scan.
                        // Otherwise the list is scanned first and the handler returns early if the
                        // pair is already there, so this handler never adds a second entry for a
                        // quote and author pair that is already stored.
                        if (Segundo.mNavItems.size() == 0) {
                            // The new favorite stores the quote, the author line, the plain border
                            // drawable whatever the row's own background is, and categoria, the
                            // current theme's name.
                            Segundo.mNavItems.add((new Segundo.NavItem(mNavItems.get(position).tema, mNavItems.get(position).ano, R.drawable.border,categoria)));

                            Gson gson = new Gson();
                            String json = gson.toJson(Segundo.mNavItems);
                            editor = shref.edit();
                            editor.putString("db2", json);
                            editor.commit();
                            Toast.makeText(getActivity(), "Citação adicionada aos favoritos", Toast.LENGTH_SHORT).show();

                        }else if (Segundo.mNavItems.size() > 0){

                            Iterator<Segundo.NavItem> containsim = Segundo.mNavItems.iterator();
                            while (containsim.hasNext()) {
                                Segundo.NavItem navItem2 = containsim.next();
                                if (navItem2.getTema().equals(mNavItems.get(position).tema) && navItem2.ano.equals(mNavItems.get(position).ano)) {
                                    containsItem = true;

                                    break;
                                }
                            }

                            if (containsItem) {

                                // Already stored: nothing is written and no toast appears; the box
                                // stays ticked, in step with the list.
                                return;
                            }

                            Segundo.mNavItems.add((new Segundo.NavItem(mNavItems.get(position).tema, mNavItems.get(position).ano, R.drawable.border,categoria)));
                            Gson gson = new Gson();

                            String json = gson.toJson(Segundo.mNavItems);
                            editor = shref.edit();
                            editor.putString("db2", json);
                            // Same synchronous commit as the other branches, so the favorite is on
                            // disk before the toast appears.
                            editor.commit();

                            Toast.makeText(getActivity(), "Citação adicionada aos favoritos", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Shares the quote through the system share sheet. The text is the quote in double
            // quotes, a newline, then the author line; for tema "A maior riqueza é a saúde." it
            // starts with "\"A maior riqueza é a saúde.\"" followed by the author on its own line.
            // The leading '"' is a char, but the part in parentheses is a String, so + joins text
            // instead of adding character codes.
            cellVH.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String texto = '"'+(mNavItems.get(position).tema + '"' + "\n" + mNavItems.get(position).ano);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, texto);
                    sendIntent.setType("text/plain");
                    // ACTION_SEND with type text/plain offers any app that accepts shared text,
                    // and createChooser shows the app picker every time, titled "Compartilhar
                    // através".
                    startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));

                }

            });

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Returns a new Filter on each call. It reads the fragment's mNavItems3, not this
         * adapter's list, so filtering from an adapter that already shows a narrowed result still
         * searches the whole theme.
         */
        public Filter getFilter() {
            Filter filter = new Filter() {

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                    // Runs on the main thread after performFiltering. Results are dropped if the
                    // field is empty by the time they arrive, which leaves the restore done in
                    // onTextChanged in place. Otherwise a fresh adapter over the result list
                    // replaces the current one, re-wrapped for ads, and the empty label shows
                    // whether anything matched.
                    if (!Principal.search.getText().toString().equals("")) {

                        // The unchecked cast holds because performFiltering stores an ArrayList of
                        // NavItem in values.
                        mNavItems2 = (ArrayList<NavItem>) results.values;
                        adapterdrawer = new DrawerListAdapter(mNavItems2);

                        if (getActivity() != null) {
                            adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer,
                                    layoutCreator, R.id.icon, R.id.title, R.id.description);
                        } else {
                            adAdapter = AppBrain.getAds().wrapListAdapter(getContext(), adapterdrawer);
                        }

                        // Setting the adapter resets the list to the top; the posted
                        // notifyDataSetChanged then redraws once the new adapter is attached.
                        titulosredacoes.setAdapter(adAdapter);
                        titulosredacoes.post(new Runnable() {
                            @Override
                            public void run() {
                                adapterdrawer.notifyDataSetChanged();
                            }
                        });

                        // Either branch shows "Nenhum item encontrado" when the new adapter has no
                        // rows and hides the label otherwise; the two flags only select which
                        // branch runs.
                        if (Temas.pesquisar && !Titulos.pesquisar2) {

                            if (adapterdrawer.getCount() == 0){
                                naotemnada.setVisibility(View.VISIBLE);
                                naotemnada.setText("Nenhum item encontrado");
                            }else{
                                naotemnada.setVisibility(View.GONE);
                            }

                        } else {

                            if (adapterdrawer.getCount() == 0){
                                naotemnada.setVisibility(View.VISIBLE);
                                naotemnada.setText("Nenhum item encontrado");
                            }else{
                                naotemnada.setVisibility(View.GONE);
                            }
                        }

                    }

                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A local list built per run, so a result already handed to publishResults is
                    // never changed by a later search.
                    ArrayList<NavItem> produtosFiltrados = new ArrayList<NavItem>();
                    FilterResults results = new FilterResults();

                    // Filtra pelo autor, com e sem acentos
                    for (int i = 0; i < mNavItems3.size(); i++) {

                        NavItem item = mNavItems3.get(i);
                        String ano = item.ano;
                        // The author line is stripped once per item; the query side is stripped
                        // inside each test that needs it.
                        String removed = removeAccents(ano);

                        // Case is folded on both sides, so "KANT", "kant" and "Kant" find the same
                        // items; the upper-case test catches letters whose lower-case forms do not
                        // compare equal.
                        if (ano.toLowerCase().contains(constraint.toString().toLowerCase())) {

                            // NavItem defines no equals, so contains compares references and skips
                            // an item only if this very object was already added.
                            if (!produtosFiltrados.contains(item)) {
                                produtosFiltrados.add(item);
                            }

                        } else if (ano.toUpperCase().contains(constraint.toString().toUpperCase())) {

                            if (!produtosFiltrados.contains(item)) {
                                produtosFiltrados.add(item);
                            }

                        } else if (removed.toLowerCase().contains(removeAccents(constraint.toString().toLowerCase()))) {

                            // Reached only when the plain tests failed and the accent-free form
                            // matched, as for a query typed without accents.
                            Log.d("semacento", ano);
                            if (!produtosFiltrados.contains(item)) {

                                produtosFiltrados.add(item);
                            }

                        } else if (removed.toUpperCase().contains(removeAccents(constraint.toString().toUpperCase()))) {

                            Log.d("condicao", ano);
                            if (!produtosFiltrados.contains(item)) {
                                produtosFiltrados.add(item);
                            }
                        }
                    }

                    // count is filled alongside values; publishResults reads only values.
                    results.count = produtosFiltrados.size();
                    results.values = produtosFiltrados;
                    return results;
                }

            };

            return filter;
        }
    }


    /**
     * One quote row: tema holds the quote text, ano the author line shown below it, and background
     * a drawable resource id for the row. Instances are created only in onCreateView's switch and
     * are shared by mNavItems, mNavItems3 and every filter result.
     */
    class NavItem {
        String tema,ano;
        int background;

        public NavItem(String tema,String ano,int background) {
            this.tema = tema;
            this.ano = ano;
            this.background = background;
        }

        public String getTema() {
            return tema;
        }

        public int getBackground() {
            return background;
        }

        public String getAno() { return ano;}
    }
        /**
         * Copies text to the system clipboard and shows "Citação copiada". Below API level 11
         * (Honeycomb) it uses the older android.text.ClipboardManager.setText; from 11 on it uses
         * android.content.ClipboardManager with a plain-text ClipData labelled "Copied Text". The
         * clipboard service comes from getActivity(), so the fragment must be attached when this
         * runs.
         */
        private void setClipboard(Context context, String text) {
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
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
