/*
 * Shows a keto-diet question-and-answer screen: a toolbar with a custom-font title and an up
 * arrow, a banner ad inserted into a layout container, and a vertical RecyclerView of fixed
 * entries. onCreate builds everything in one pass, fills a list of QuestionModel pairs, hands it
 * to QuestionAdapter, and then asks the list to redraw. The up arrow leads to onSupportNavigateUp,
 * which leaves the screen as the back key would.
 */
package vellelio.dev.ketodiet.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.adapters.QuestionAdapter;

import models.QuestionModel;

import java.util.ArrayList;

import vellelio.dev.ketodiet.R;

public class QuestionActivity extends AppCompatActivity {
    /**
     * Kept as a field so the banner created in onCreate stays reachable after setup; nothing else
     * in this class reads it again.
     */
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById call below looks up views
        // inside activity_question.
        setContentView(R.layout.activity_question);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the layout's toolbar the support action bar is what later lets
        // getSupportActionBar return it, so this call has to come before the up-arrow settings
        // further down.
        setSupportActionBar(toolbar);

        // Creates the banner with the placement ID exactly as written and a 50 dp-high banner
        // size; it is only shown once it is added to the container and loaded below.
        adView = new AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("سؤال وجواب في الكيتو");
        // The font is read from the app's assets folder at this relative path, so the file must be
        // packaged there or the typeface cannot be created.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "appfonts/cairo_regular.ttf");
        toolbar_title.setTypeface(custom_font);

        // Both flags together show the back arrow at the toolbar's start; tapping it ends up in
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        RecyclerView list = findViewById(R.id.list);
        // The adapter is attached before any items exist, so the list starts empty until the items
        // are assigned and the change is signalled at the end of onCreate.
        QuestionAdapter questionAdapter = new QuestionAdapter(this);
        list.setAdapter(questionAdapter);
        // Vertical and not reversed, so entries appear top to bottom in the order they are added
        // below.
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each QuestionModel takes the question text first and the answer text second; fifteen
        // entries are added, and their order here is their order on screen.
        ArrayList<QuestionModel> items = new ArrayList<>();
        items.add(new QuestionModel("ما هو الكيتو دايت؟", "الكيتو دايت هو نظام غذائي صحي، يقوم على تقليل الكربوهيدرات والسكريات والنشويات المختلفة وزيادة الدهون والبروتين. لتقوم بإمداد جسمك بكل المغذيات التي يحتاج لها بشكل كبير من دون إدخال العناصر الغير المغذية والتى لا يحتاج لها الجسد."));
        items.add(new QuestionModel("هل الكيتو دايت يفقد الوزن؟", "من المؤكد أن الكيتو دايت له نتائج مُذهلة وسريعة للغاية، حيث يقوم الكيتو دايت على الحصول على المغذيات التي يحتاج لها الجسم من دون أى عناصر أخرى قد تضر بك."));
        // The answer is joined from several literals, each ending in a newline, so every category
        // shows on its own line under a blank line made by the leading double newline.
        items.add(new QuestionModel("ما هو المسموح فى الكيتو دايت؟", "يوجد العديد من المأكولات المسموحة فى الكيتو دايت وتنقسم إلى بعض الأنواع وهم:\n\n" +
                "الدهون الصحية: وهى عبارة عن الزبدة والزيت الزيتون وزيت جوز الهند\n" +
                "البروتين: مختلف أشكال البروتين وبشكل خاص البيض.\n" +
                "الخضروات: جميع أنواع الخضروات ماعدا البطاطس والقلقاس والبسلة.\n" +
                "الأجبان: يسمح الكيتو دايت بتناول الأجبان منخفضة الكربوهيدرات أو الزيرو كارب.\n" +
                "الفواكه: خاصة الأفوكادو. ومن الفواكه الثانوية التى يمكن تناولها لكن بشكل قليل الفراولة والتوت والكرز. ولهذا السبب يقدم لك قلت فري حلى صحية تحتوي على التوت لتحافظ على الكيتو دايت وهو الجيز كيك توت.\n" +
                "المكسرات: من المأكولات التى ستتمكن من تناولها ولكن بشكل قليل.\n" +
                "المشروبات: بين الوجبات يمكنك تناول بعض المشروبات مثل الشاى أو القهوة أو النسكافيه أو النعناع ولكن من دون سكر."));

        items.add(new QuestionModel("ما هي الممنوعات فى الكيتو دايت؟","السكر: سواء الأبيض أو البني أو الفركتوز\n" +
                "النشويات: ومن هذه النشويات: الأرز والمكرونة والدقيق الأبيض والبقسماط والشوفان والكينوا\n" +
                "الفواكه: جميع الفواكه ما عدا الذي سبق وذكرناهم فى الممسوح فى الكيتو دايت.\n" +
                "اللبن والزبادى\n" +
                "الزيوت المُهدرجة: مثل زيت عباد الشمس أو زيت الذرة\n" +
                "اللحوم المُصنعة والأطعمة المحفوظة\n" +
                "أنواع من الخضروات: مثل البطاطس والقلقاس والبسلة."));

        items.add(new QuestionModel("هل العيش مسموح فى الكيتو دايت؟", "لا، العيش ليس من الأطعمة المسموحة فى الكيتو دايت على الإطلاق. فهو مُصنع من النشويات وهو من الممنوعات فى الكيتو دايت."));

        items.add(new QuestionModel("ما هي نسبة الكارب المسموحة فى اليوم؟","الكيتو دايت يسمح لك بتناول 20 جرام من الكارب بشكل يومي، فهى الكمية التى يحتاج لها جسمك بشكل يومى."));

        items.add(new QuestionModel("ما هي الخضروات التى يجب الإقلال منها؟","يوجد بعض الأنواع من الخضروات التى يمكن تناولها فى الكيتو دايت ولكن بشكل معتدل:\n\n" +
                "البصل\n" +
                "الطماطم\n" +
                "الجزر\n" +
                "الخيار\n" +
                "الخرشوف"));

        items.add(new QuestionModel("ما هى المأكولات التى يمكن تناولها من خارج المنزل؟","بسبب الممنوعات العديدة فى الكيتو دايت، قد تضطر إلى تواجد خارج المنزل لوقت طويل، مما يدفعك إلى تناول مأكولات من الخارج ومن هذه الأطعمة التى يمكن تناولها هى\n\n" +
                "المشويات\n" +
                "السمك\n" +
                "طواجن من اللحوم"));
        items.add(new QuestionModel("ما هو الكيتو فلو؟","عند بداية حمية الدايت قد يحدث لك حالة من الإرهاق، والصداع والدوخة. ولكن هذه الأعراض ليس من الضروري أن تحدث لك، ولتفادي حدوث ذلك قم بتناول الأملاح بشكل جيد."));
        items.add(new QuestionModel("ما علاقة الصيام المتقطع و الكيتو دايت؟","يتسائل الكثيرون بخصوص الصيام المتقطع و الكيتو دايت وما هى علاقتهما ببعضهما البعض. لتتمكن من تطبيق الكيتو دايت سوف تحتاج إلى اعتماد الصيام المتقطع وذلك بسبب أن الكيتو هو عبارة عن تناول مأكولات تجعلك تشعر بالشبع الشديد مما يدفعك إلى الصيام من دون قصد."));
        // The fasting schedules are written as eating and fasting hour pairs, for example 16:8
        // meaning 16 hours of fasting and 8 hours of eating, which adds up to a 24-hour day.
        items.add(new QuestionModel("ما هو الصيام المتقطع؟","الصيام المتقطع هو عبارة عن تناول الطعام فى أوقات معينة ومن ثم الامتناع عن تناول الطعام لعدد من الساعات، ويوجد العديد من الأنواع وهم:\n\n" +
                "12:12: تناول الطعام لمدة 12 ساعة ثم الامتناع عن الأكل لمدة 12 ساعة الباقيين.\n" +
                "16:8 : وهو عبارة عن الصيام لمدة 16 ساعة وتناول الطعام لمدة 8 ساعات.\n" +
                "18:6 : صيام 18 ساعة مقابل تناول الطعام خلال الـ 6 المتبقيين فى اليوم.\n" +
                "وتشمل مدة الصيام فترات النوم."));

        items.add(new QuestionModel("ما هى أفكار للفطور؟","الفطور فى الكيتو دايت هو عبارة عن أى نوع من البروتين ويمكن طهي البروتين باستخدام ملعقتين من الزبدة، مع بعض الورقيات.\n\n" +
                        "كما أن من أفكار الفطور للكيتو دايت هو تناول زبدة الفول السوداني، ويوفر لك قلت فري حلى زبدة الفول السوداني بأنواع مختلفة و بنكهات متعددة لتتماشى مع ذوقك، لتحافظ على الكيتو دايت."
        ));

        items.add(new QuestionModel("ما هى أفكار الغذاء","الغذاء فى نظام الكيتو دايت يتطلب منك تناول جزء من البروتين مُعد باستخدام الزبدة، مع كمية متوسطة من الخضروات."));

        items.add(new QuestionModel("ما هى أفكار العشاء؟","العشاء فى الكيتو دايت هو أشبه بنسبة كبيرة بالفطور لا يختلف عنه كثيراً. وعادة ما يشعر مُتبعين نظام الكيتو دايت بالشبع ولا يضطرون إلى تناول العشاء."));

        items.add(new QuestionModel("هل يوجد فوائد صحية للكيتو دايت؟","يوجد الكثير من الفوائد الصحية  حيث يُعتبر الكيتو من الطرق الرائعة التي يتبعها مرضى السكر، حيث يقوم بتقليل نسبة السكريات التي يتناولها الأشخاص على مدار اليوم.\n\n\n" +
                "كما يساعد الكيتو دايت على علاج بعض الأمراض العصبية مثل التصلب المتعدد، واضطراب النوم والشلل الرعاش.\n\n" +
                "كما أن الكيتو دايت له العديد من الفوائد الصحية فيما يتعلق بضغط الدم، وذلك بسبب دوره الفعال فى فقدان الوزن مما يقلل من الإصابة بارتفاع ضغط الدم"));


        // The list is handed over by assigning the adapter's public field directly, without a
        // setter, so the adapter is given no notice of the change by this step alone.
        questionAdapter.items = items;
        // Without this call the RecyclerView, already bound to the adapter while it was empty,
        // would have no reason to rebind and could keep showing no rows.
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reuses the back-key behaviour, so the up arrow closes this screen and returns to
        // whichever activity started it.
        onBackPressed();
        // Returning true reports the up navigation as handled, so no further up-navigation
        // handling runs.
        return true;
    }
}
