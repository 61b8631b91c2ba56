/*
 * Runs one word-guessing game screen: onCreate chooses an answer, splits it into
 * whitespace-separated tokens, lays out one blank per letter token and fills a shuffled letter
 * grid with the answer's distinct letters plus filler letters. It has two modes, chosen by the
 * "isRoundPlay" extra. Round play draws a random unfinished category, traces a vector drawing as
 * progress and keeps a record score. Category play takes the next word of one category table and
 * plays a Lottie animation. finishRound stores the outcome in SQLite, pays coins and slides in the
 * result panel, whose Next button leads to nextRound, which recreates the activity for a fresh
 * word; the words and letterViews lists stay index-aligned, and choices follows the grid's order.
 */
package com.dalvolor.hangman.activities;

import app.models.WordEntry;
import app.models.WordStatistic;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.GridLayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.HintRewardListener;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import c3.AdConfig;
import app.tasks.BackgroundTask;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.widgets.richpath.RichPath;
import com.dalvolor.hangman.widgets.richpath.RichPathView;
import com.dalvolor.hangman.widgets.richpathanimator.RichPathAnimator;

import e.CoinsUpdateReceiver;

import g6.r_2;

import j4.g_2;
import j4.u_2;

import repository.WordRepository;

import java.io.IOException;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import r4.i2_2;

import session.Session;

import utils.AppUtils;

import u4.k0_2;

import app.listeners.AnimationEndListener;
import app.listeners.BackPressHandler;
import app.listeners.BillingActivity;
import app.listeners.ClickHandler;
import app.listeners.InterstitialLoadCallback;
import app.listeners.LayoutListener;

import app.hangman.adapters.KeyboardAdapter;

import app.databinding.GameFragmentBindingBase;

public class GameActivity extends BillingActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public GameFragmentBindingBase binding;

    /**
     * Keyboard letters in grid order: the answer's distinct letter tokens plus filler letters,
     * shuffled. revealHintLetter clicks grid child i for choices.get(i), so the grid must keep
     * this order.
     */
    public ArrayList<String> choices;

    /**
     * The answer's tokens in order, split on whitespace, including "||" for a gap between words
     * and "&&" for a break to a second row.
     */
    public ArrayList<String> words;

    /**
     * One view per token of words, in the same order, so finishRound can pair letterViews.get(i)
     * with words.get(i); even the "&&" token gets a view, though it is never added to a layout.
     */
    public ArrayList<AppCompatTextView> letterViews;

    public String answer;

    /**
     * Set only in category play, from getNextWord; it stays null in round play, which sets
     * roundWord instead.
     */
    public WordStatistic     categoryWord;

    public WordEntry         roundWord;

    public String categoryTableName    = "", categoryFolderName   = "", categoryName         = "", categoryReferenceName    = "";

    /**
     * Number of letter tokens in the answer, counting repeats and leaving out markers; it splits
     * half of the drawing's progress into equal steps.
     */
    public int wordCount;

    /**
     * finishRound derives the stars from it as round(maxMisses / 5 * 3), so 5 gives 3 stars and 4
     * gives round(2.4) = 2.
     */
    public int maxMisses = 5;

    /**
     * Number of keys the letter grid is filled up to; onCreate raises it to 24 on wider screens.
     */
    public int maxChoices = 20;

    /**
     * In round play it starts at the stored record plus one.
     */
    public int roundNumber     = 0;

    /**
     * revealHintLetter skips any answer token equal to one of these letters.
     */
    public ArrayList<String> guessedLetters;

    /**
     * While true, showHintButton leaves both hint buttons hidden.
     */
    public boolean hintShown           = false;

    public boolean roundWon            = false;

    /**
     * Set in finishRound when a round-play win beats the stored record.
     */
    public boolean recordBroken        = false;

    public e5.c_2 rewardedAd;

    public w4.a_2 interstitialAd;

    /**
     * Mode flag from the "isRoundPlay" extra. It decides the word source, drawing versus Lottie,
     * scoring and which result layout is shown.
     */
    public boolean                  roundPlay           = false;

    public WordRepository           pathRepository;

    public WordRepository           wordRepository;

    /**
     * Drawing progress as trimmed path fractions from 0 to 1. Each updateProgress(false) adds
     * progressStep; updateProgress(true) jumps to 1.
     */
    public float progressStart  = 0, progressEnd     = 0, progressStep = 0;

    /**
     * Set only by onBackPressed. It tells a back press apart from the Next button, which shows the
     * interstitial with the same BackPressHandler arguments.
     */
    public boolean           backPressed         = false;

    public String       language;

    /**
     * PRIMARY strength compares base letters only, so letters that differ only in accent or case
     * count as the same key.
     */
    public Collator     collator;

    /**
     * One shared instance is given to every created letter and space view, so it must be built
     * before the first createBlankView or createSpaceView call.
     */
    public LinearLayout.LayoutParams letterLayoutParams;

    public LinearLayout.LayoutParams blankLayoutParams;

    /**
     * Registered in onStart and unregistered in onStop for the local "update-coins" broadcast.
     */
    public final CoinsUpdateReceiver coinReceiver = new CoinsUpdateReceiver(this, 3);

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Height over width decides the grid size. A 1920x1080 screen gives 1.78, below 2, so the
        // grid gets 6 columns and 24 letters; a 2340x1080 screen gives 2.17 and keeps 20.
        float ratio = (float) displayMetrics.heightPixels / (float) displayMetrics.widthPixels;

        if (ratio < 2.0f) {
            maxChoices = 24;
            binding.gvLetters.setNumColumns(6);
        }

        ViewTreeObserver vto = binding.layoutContent.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new LayoutListener(this, DEFAULT_CODE));

        VectorDrawableCompat top_bg = VectorDrawableCompat.create(getResources(), R.drawable.ic_button_primary, getTheme());

        VectorDrawableCompat button_bg = VectorDrawableCompat.create(getResources(), R.drawable.ic_button5_01, getTheme());

        VectorDrawableCompat button1_bg = VectorDrawableCompat.create(getResources(), R.drawable.ic_button4_01, getTheme());

        binding.tvRound.setBackground(top_bg);

        binding.layoutResult.ivBack.setBackground(button_bg);

        binding.layoutResult.ivNext.setBackground(button1_bg);

        Bundle bundleExtra = getIntent().getExtras();

        // The launching intent must carry extras, since bundleExtra is dereferenced directly; in
        // round play the category values read here are overwritten below.
        roundPlay             = bundleExtra.getBoolean("isRoundPlay", false);

        categoryFolderName    = bundleExtra.getString("categoryFolderName", null);

        categoryReferenceName = bundleExtra.getString("categoryReferenceName", "");

        categoryTableName     = bundleExtra.getString("categoryTableName", "");

        categoryName          = bundleExtra.getString("categoryName", "");

        if (roundPlay) {

            // The round number continues from the stored record, so a record of 7 starts this
            // screen at round 8.
            roundNumber = purchaseTracker.getRecord() + 1;

            binding.tvRound.setText(getResources().getString(R.string.round, roundNumber));
        } else {

            binding.tvRound.setVisibility(View.INVISIBLE);

            binding.layoutTop.setPadding(0, 0, 0, 0);
        }

        int gridTextColor = getResources().getColor(R.color.colorGridText);

        int wordTextColor = getResources().getColor(R.color.colorWordText);

        choices         = new ArrayList<>();

        words           = new ArrayList<>();

        letterViews     = new ArrayList<>();

        guessedLetters  = new ArrayList<>();

        pathRepository  = new WordRepository(this);

        wordRepository  = new WordRepository(this);

        language = AppUtils.getLanguage(this);

        Locale locale = new Locale(language);

        collator = Collator.getInstance(locale);

        collator.setStrength(Collator.PRIMARY);

        if (roundPlay) {

            binding.lottieView.setVisibility(View.GONE);

            String [] categories = null;

            try {

                // Every asset folder under "categories" is a candidate category in round play.
                categories = wordRepository.context.getAssets().list("categories");
            } catch (IOException ignored) {
            }

            ArrayList<String> remainingCategories = new ArrayList<>();

            for (int i = 0; i < categories.length; i++) {

                // Categories whose index for this language is completed (see isCategoryCompleted)
                // are left out of the draw.
                if (!isCategoryCompleted(categories[i], language)) {

                    remainingCategories.add(categories[i]);
                }
            }

            if (remainingCategories.size() == 0) {

                // Every category was played through: start over for this language
                SQLiteDatabase db = wordDatabase.getWritableDatabase();

                // Deleting all index rows for this language makes isCategoryCompleted return false
                // for every category, so any folder may be drawn.
                db.delete("category_word_index", "language_code=?", new String[]{language});

                db.close();

                categoryFolderName = categories[new Random().nextInt(categories.length)];
            } else {

                categoryFolderName = remainingCategories.get(new Random().nextInt(remainingCategories.size()));
            }

            // The reference name is the second hyphen-separated part of the folder name, e.g.
            // "1-animals" gives "animals". It names both the title's string resource and the
            // drawing resource.
            categoryReferenceName = categoryFolderName.split("-")[1];

            String roundWordTable = categoryFolderName;

            // getRoundWord takes the folder name as its table argument.
            roundWord   = wordRepository.getRoundWord(language, roundWordTable, wordDatabase);

            // Upper-casing with the game language's locale applies that language's case rules.
            answer      = roundWord.word.toUpperCase(locale).trim();

            int categoryIdentifier = getResources().getIdentifier(categoryReferenceName, "string", getPackageName());

            categoryName = getResources().getString(categoryIdentifier);
        } else {

            binding.pathView.setVisibility(View.GONE);

            // For example, reference "Animals" and language "en" give the table "animals_en".
            categoryTableName = categoryReferenceName.toLowerCase() + "_" + language;

            categoryWord = wordDatabase.getNextWord(categoryTableName);

            // A category with no next word closes the screen before any views are built.
            if (categoryWord == null) {

                finish();

                return;
            }

            answer = categoryWord.word.toUpperCase(locale).trim();

            // The Lottie file path is built from the lowercased reference name and the word's id.
            binding.lottieView.setAnimation("lottie/categories/" + categoryReferenceName.toLowerCase() + "/" + categoryWord.id + ".lottie");
        }

        // An empty answer shows the "category done" message and finishes the screen.
        if (Collator.getInstance(locale).compare(answer, "") == 0) {

            Toast.makeText(this, R.string.message_category_done, Toast.LENGTH_SHORT).show();

            finish();
        }

        // For example, "C A T || D O G" gives [C, A, T, ||, D, O, G].
        this.words = new ArrayList<>(Arrays.asList(answer.split("\\s+")));

        ArrayList<String> answerCharacters = new ArrayList<>(this.words);

        // Markers are dropped so only letter tokens remain. After each removal, i-- re-checks the
        // index that the next element has shifted into.
        for (int i = 0; i < answerCharacters.size(); i++) {

            if (answerCharacters.get(i).equals("||")) {

                answerCharacters.remove(i--);
            } else if (answerCharacters.get(i).equals("&&")) {

                answerCharacters.remove(i--);
            }
        }

        // The example above has 6 letter tokens, so progressStep = 0.5 / 6 ≈ 0.083. Guessing steps
        // cover half the drawing, and a win jumps it to 1.
        wordCount = answerCharacters.size();

        progressStep = (1f / 2f) / wordCount;

        // LinkedHashSet drops repeated letters while keeping first-seen order, so a letter that
        // occurs twice in the answer gets one key.
        Set<String> set = new LinkedHashSet<>(answerCharacters);

        answerCharacters.clear();

        answerCharacters.addAll(set);

        String wordListFileToRead = "word_list/" + language + ".txt";

        ArrayList<String> extraCharacters = new ArrayList<>();

        try {

            // The language's letter list file supplies the filler letters. Any read failure is
            // caught below and leaves only the answer's letters on the grid.
            ArrayList<String> hintCharacters = wordRepository.readLetters(wordListFileToRead, language);

            Collections.shuffle(hintCharacters);

            int extraCounter = 0;

            for (int i = 0; i < hintCharacters.size(); i++) {

                boolean toAdd = true;

                // A candidate is dropped when the collator finds it equal to any answer letter, so
                // no filler stands for the same base letter as an answer key.
                for (int j = 0; j < answerCharacters.size(); j++) {

                    if (collator.compare(hintCharacters.get(i), answerCharacters.get(j)) == 0) {

                        toAdd = false;

                        break;
                    }
                }

                if (toAdd) {

                    extraCounter++;

                    extraCharacters.add(hintCharacters.get(i));

                    // Fillers stop once answer letters plus fillers reach maxChoices: 6 distinct
                    // answer letters with 20 choices allow 14 fillers.
                    int remaining = maxChoices - answerCharacters.size();

                    if (extraCounter == remaining) {

                        break;
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        choices.addAll(extraCharacters);

        choices.addAll(answerCharacters);

        // Shuffling mixes the answer letters among the fillers; the grid shows the letters in this
        // list's order.
        Collections.shuffle(choices);

        // Letter views get a 1sdp side margin; views revealed after a loss get none.
        letterLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        blankLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        int marginValue = (int) getResources().getDimension(R.dimen._1sdp);

        letterLayoutParams.setMargins(marginValue, 0, marginValue, 0);

        blankLayoutParams.setMargins(0, 0, 0, 0);

        LinearLayout layoutHead = new LinearLayout(this);

        layoutHead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        layoutHead.setGravity(Gravity.CENTER_HORIZONTAL);

        layoutHead.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout layoutFoot = new LinearLayout(this);

        // A 10 dp top margin separates the second row of blanks from the first.
        int marginfootValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams paramsfoot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        paramsfoot.setMargins(0, marginfootValue, 0, 0);

        layoutFoot.setLayoutParams(paramsfoot);

        layoutFoot.setOrientation(LinearLayout.HORIZONTAL);

        layoutFoot.setGravity(Gravity.CENTER_HORIZONTAL);

        // Without "&&" every token goes into one row. With it, the tokens before the first "&&"
        // form the top row, and the rest, starting with "&&", form the bottom row.
        if (words.indexOf("&&") == -1) {

            for (int i = 0; i < words.size(); i++) {

                if (words.get(i).equals("||")) {

                    layoutHead.addView(createSpaceView());
                } else {

                    layoutHead.addView(createBlankView());
                }
            }

            binding.layoutWord.addView(layoutHead);
        } else {

            try {

                ArrayList<String> firstRow = new ArrayList<>(words.subList(0, words.indexOf("&&")));

                ArrayList<String> secondRow = new ArrayList<>(words.subList(words.indexOf("&&"), words.size()));

                for (int i = 0; i < firstRow.size(); i++) {

                    if (firstRow.get(i).equals("||")) {

                        layoutHead.addView(createSpaceView());
                    } else {

                        layoutHead.addView(createBlankView());
                    }
                }

                for (int i = 0; i < secondRow.size(); i++) {

                    if (secondRow.get(i).equals("||")) {

                        layoutFoot.addView(createSpaceView());
                    } else if (secondRow.get(i).equals("&&")) {

                        // The "&&" view is never attached to a layout; it only keeps letterViews
                        // in step with words, so index i means the same token in both.
                        AppCompatTextView paramview = new AppCompatTextView(this, null);

                        letterViews.add(paramview);
                    } else {

                        layoutFoot.addView(createBlankView());
                    }
                }

                binding.layoutWord.addView(layoutHead);

                binding.layoutWord.addView(layoutFoot);
            } catch (Exception ignored) {
            }
        }

        KeyboardAdapter kma = new KeyboardAdapter(this, choices);

        Animation grid_anim = AnimationUtils.loadAnimation(this, R.anim.grid_item_anim);

        // The 0.1 and 0.5 are the column and row delays, as fractions of the key animation's
        // duration, so the keys appear staggered across the grid.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(grid_anim, 0.1f, 0.5f);

        binding.gvLetters.setAdapter(kma);

        binding.gvLetters.setLayoutAnimation(controller);

        binding.gvLetters.setLayoutAnimationListener(new AnimationEndListener(this, DEFAULT_CODE));

        binding.ivHintCharacterCoin.setOnClickListener(this);

        binding.ivHintCharacterAd.setOnClickListener(this);

        binding.tvCoins.setOnClickListener(new e.ScreenClickListener(this, 3));

        binding.tvCategoryName.setText(categoryName);

        binding.layoutResult.ivNext.setOnClickListener(this);

        binding.layoutResult.ivBack.setOnClickListener(this);

        if (roundPlay) {

            binding.layoutGame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 1));

            RichPathView pathView = binding.pathView;

            // Vector drawables are named "z_<reference>_<word id>".
            int resourceId = getResources().getIdentifier("z_" + categoryReferenceName + "_" + roundWord.id, "drawable", getPackageName());

            try {

                // getIdentifier returns 0 when no drawable of that name exists, and then no new
                // drawing is set on the path view.
                if (resourceId != 0) {

                    pathView.setVectorDrawable(resourceId);

                    pathView.invalidate();
                }

                RichPath[] paths = pathView.findAllRichPaths();

                // Every path gets a blue stroke and fill 0 (transparent), so the drawing shows as
                // an outline that updateProgress reveals by trimming the stroke.
                for (int i = 0; i < paths.length; i++) {

                    int blueColor = pathRepository.context.getResources().getColor(R.color.colorPenBlue);

                    paths[i].setStrokeColor(blueColor);

                    paths[i].setFillColor(0);
                }
            } catch (Exception ignored) {
            }

            // The first progress step is drawn as the game opens.
            updateProgress(false);
        }

        // Ask for child-directed ads with a "G" content rating
        u_2 currentConfiguration = i2_2.a().b;

        g0.e_2 configurationBuilder = new g0.e_2();

        configurationBuilder.g(currentConfiguration.a);

        int underAgeTag = currentConfiguration.b;

        // Only -1, 0 and 1 are accepted for the under-age tag; any other value is logged and the
        // builder's own value is kept.
        if (underAgeTag != -1 && underAgeTag != 0 && underAgeTag != 1) {

            k0_2.j("Invalid value passed to setTagForUnderAgeOfConsent: " + underAgeTag);
        } else {

            configurationBuilder.m = underAgeTag;
        }

        configurationBuilder.f(currentConfiguration.c);

        configurationBuilder.n.clear();

        List testDeviceIds = currentConfiguration.d;

        if (testDeviceIds != null) {

            configurationBuilder.n.addAll(testDeviceIds);
        }

        configurationBuilder.g(1);

        configurationBuilder.f("G");

        // The replacement is assembled from the builder, so it carries the copied settings plus
        // the two overrides set just above.
        u_2 newConfiguration = new u_2(configurationBuilder.l, configurationBuilder.m, configurationBuilder.k, configurationBuilder.n, configurationBuilder.o);

        i2_2 adsSettings = i2_2.a();

        synchronized (adsSettings.a) {

            adsSettings.b = newConfiguration;
        }

        // An interstitial is loaded once the level counter reaches the threshold
        boolean showAd = getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("levelCountAds", 1)
                    >= AdConfig.levelThreshold;

        if (showAd) {
            try {
                g_2 builder = new g_2();

                j4.h_2 adRequest = new j4.h_2(builder);

                // Until a loaded ad is stored in interstitialAd, onClick and onBackPressed skip
                // the interstitial.
                w4.a_2.load(this, getString(R.string.ad_interstitial), adRequest, new InterstitialLoadCallback(this));
            } catch (Exception ignored) {}
        }

        // The counter is read for the ad check before it is advanced. With a threshold of 3,
        // launches read 1, 2, 3; the ad loads on the third launch, which resets the stored value
        // to 1.
        int levelCount = getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("levelCountAds", 1);

        if (levelCount < AdConfig.levelThreshold) {

            levelCount++;
        } else {

            levelCount = 1;
        }

        getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("levelCountAds", levelCount).apply();
    }

    /**
     * Creates an underlined placeholder for one letter token and appends it to letterViews. Its
     * tag "blank" lets finishRound fill it with the letter on a loss, and callers must create
     * views in token order to keep the index pairing with words.
     */
    public final AppCompatTextView createBlankView() {

        AppCompatTextView generatedWordView = new AppCompatTextView(this, null);

        generatedWordView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._24ssp));

        String text = "   ";

        generatedWordView.setText(text);

        generatedWordView.setTag("blank");

        generatedWordView.setTypeface(generatedWordView.getTypeface(), Typeface.BOLD);

        generatedWordView.setBackgroundResource(R.drawable.underline_bg);

        generatedWordView.setLayoutParams(letterLayoutParams);

        generatedWordView.setTextColor(getResources().getColor(R.color.colorPenBlue));

        generatedWordView.setPivotX(generatedWordView.getWidth() / 2);
        generatedWordView.setPivotY(generatedWordView.getHeight() / 2);

        letterViews.add(generatedWordView);

        return generatedWordView;
    }

    /**
     * Creates an un-underlined gap for a "||" token. Its tag "space" makes the loss reveal skip
     * it, and like a letter blank it is appended to letterViews.
     */
    public final AppCompatTextView createSpaceView() {

        AppCompatTextView generatedWordView = new AppCompatTextView(this, null);

        generatedWordView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._24ssp));

        generatedWordView.setText("  ");

        generatedWordView.setTag("space");

        generatedWordView.setTypeface(generatedWordView.getTypeface(), Typeface.BOLD);

        generatedWordView.setLayoutParams(letterLayoutParams);

        generatedWordView.setTextColor(getResources().getColor(R.color.colorPenBlue));

        letterViews.add(generatedWordView);

        return generatedWordView;
    }

    /**
     * A category counts as completed for a language only when its index row exists and
     * current_index has passed last_index; with no row it is not completed. For example, current
     * 11 with last 10 is completed, while 10 with 10 is not yet.
     */
    private boolean isCategoryCompleted(String categoryFolderName, String language) {

        boolean isCompleted = false;

        Cursor wordIndex = wordDatabase.getReadableDatabase().rawQuery("SELECT * FROM category_word_index where category_name=? And language_code=?", new String[]{categoryFolderName, language});

        if (wordIndex.moveToFirst() && wordIndex.getCount() != 0) {

            wordIndex.moveToFirst();

            int category_current_index          = wordIndex.getInt(wordIndex.getColumnIndex("current_index"));

            int level_last_index                = wordIndex.getInt(wordIndex.getColumnIndex("last_index"));

            if (category_current_index > level_last_index) {

                isCompleted = true;
            }
        }

        // The cursor is closed on both paths before the result is returned.
        wordIndex.close();

        return isCompleted;
    }

    @Override
    public void onClick(View view) {

        // The coin hint costs 5 coins. showHintButton(false) runs first, which hides both buttons
        // and brings the coin button back only while hintShown is false.
        if (view.getId() == R.id.iv_hint_character_coin) {

            Session.playClick(this);

            showHintButton(false);

            if (purchaseTracker.spendCoins(5)) {

                updateCoins();

                revealHintLetter();
            } else {

                // If the spend fails, no letter is revealed and a coin purchase dialog is offered
                // instead.
                showBuyCoinsDialog(getString(R.string.buy_coins_hint_title), getString(R.string.buy_coins_hint_description));
            }
        }

        if (view.getId() == R.id.iv_hint_character_ad) {

            Session.playClick(this);

            // Both hint buttons are hidden even when no rewarded ad has loaded and nothing is
            // shown.
            hideHintButtons();

            if (rewardedAd != null) {

                rewardedAd.show(this, new HintRewardListener(this));
            }
        }

        // Back runs the same path as the system back button, including the possible interstitial.
        if (view.getId() == R.id.iv_back) {

            Session.playClick(this);

            onBackPressed();
        }

        if (view.getId() == R.id.iv_next) {

            Session.playClick(this);

            // Unless the ad-removal product is owned, a loaded interstitial is shown first, and the
            // return skips nextRound here.
            if (interstitialAd != null) {

                String productId = getString(R.string.product_id_ads_remove);

                // The owned-products cache is reloaded before checking for the ad-removal product.
                h3.OwnedProducts productCache = billingClient.ownedProducts;

                productCache.reload();

                if (!productCache.products.containsKey(productId)) {

                    interstitialAd.setFullScreenContentCallback(new BackPressHandler(this, 0));

                    interstitialAd.show(this);

                    return;
                }
            }

            // Reached when no interstitial is loaded or the ad-removal product is owned.
            nextRound();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();

        // Registration is paired with the unregister in onStop, so coin updates are received only
        // between start and stop.
        LocalBroadcastManager.getInstance(this).registerReceiver(coinReceiver, new IntentFilter("update-coins"));
    }

    @Override
    public final void onStop() {

        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(coinReceiver);

        // The Lottie animation is cancelled and cleared only when the activity is finishing, not
        // on a plain stop.
        if (isFinishing()) {

            binding.lottieView.cancelAnimation();

            binding.lottieView.clearAnimation();
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        // The coin count is re-read on every resume, so changes made while the screen was away are
        // shown.
        refreshCoins();
    }

    @Override
    public final void onBackPressed() {

        backPressed = true;

        if (interstitialAd != null) {

            String productId = getString(R.string.product_id_ads_remove);

            h3.OwnedProducts productCache = billingClient.ownedProducts;

            productCache.reload();

            // Unless the ad-removal product is owned, the interstitial is shown and the method
            // returns without leaving the screen.
            if (!productCache.products.containsKey(productId)) {

                interstitialAd.setFullScreenContentCallback(new BackPressHandler(this, 0));

                interstitialAd.show(this);

                return;
            }
        }

        // With no ad to show, it goes back, opens MenuActivity and finishes this screen.
        super.onBackPressed();

        startActivity(new Intent(this, MenuActivity.class));

        finish();
    }

    /**
     * Hides both hint buttons, then, unless hintShown is true, fades one back in over 1 s with a
     * decelerating curve. The ad button returns when isAd is true, the coin button otherwise.
     */
    public final void showHintButton(boolean isAd) {

        hideHintButtons();

        if (!hintShown) {

            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);

            anim.setInterpolator(new DecelerateInterpolator());

            anim.setDuration(1000L);

            if (isAd) {

                Drawable icon_hint_ad = AppCompatResources.getDrawable(this, R.drawable.ic_hint_ad);

                binding.ivHintCharacterAd.setImageDrawable(icon_hint_ad);

                binding.ivHintCharacterAd.startAnimation(anim);

                binding.ivHintCharacterAd.setVisibility(View.VISIBLE);
            } else {

                Drawable icon_hint_coin = AppCompatResources.getDrawable(this, R.drawable.ic_hint_coin);

                binding.ivHintCharacterCoin.setImageDrawable(icon_hint_coin);

                binding.ivHintCharacterCoin.startAnimation(anim);

                binding.ivHintCharacterCoin.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideHintButtons() {

        binding.ivHintCharacterAd.setVisibility(View.GONE);

        binding.ivHintCharacterCoin.setVisibility(View.GONE);
    }

    /**
     * Picks a random unguessed letter token of the answer and clicks its key in the grid, so the
     * hint goes through the same handling as a player's tap.
     */
    public final void revealHintLetter() {

        ArrayList<String> hintCharacters = new ArrayList<>();

        // Candidates are tokens that match no guessed letter exactly and are not markers. Repeated
        // letters stay repeated, so in "B O O K" with nothing guessed, O is picked with chance
        // 2/4.
        for (String word : words) {

            boolean toAdd = true;

            for (String guessedLetter : guessedLetters) {

                if (word.equals(guessedLetter)) {

                    toAdd = false;

                    break;
                }
            }

            if (word.equalsIgnoreCase("&&") || word.equalsIgnoreCase("||")) {

                toAdd = false;
            }

            if (toAdd) {

                hintCharacters.add(word);
            }
        }

        // When no candidate is left, nothing happens.
        if (hintCharacters.size() > 0) {

            String word = hintCharacters.get(new Random().nextInt(hintCharacters.size()));

            for (int i = 0; i < choices.size(); i++) {

                boolean equals = false;

                // The key is found with the collator, so an accented answer letter matches its
                // base-letter key; the first matching key is clicked.
                if (collator.compare(word, choices.get(i)) == 0) {

                    equals = true;
                }

                if (equals) {

                    // The right key is clicked only if grid child i shows choices.get(i).
                    binding.gvLetters.getChildAt(i).performClick();

                    return;
                }
            }
        }
    }

    /**
     * Shows the current coin total; nothing happens when purchaseTracker is null.
     */
    public final void refreshCoins() {

        if (purchaseTracker != null) {

            binding.tvCoins.setText("" + purchaseTracker.getCoins());
        }
    }

    /**
     * Called after coins are spent or added, with the same null check as refreshCoins.
     */
    public final void updateCoins() {

        if (purchaseTracker != null) {

            binding.tvCoins.setText("" + purchaseTracker.getCoins());
        }
    }

    /**
     * Ends the round with the given outcome. It stores the result, pays coins on a win, reveals
     * missing letters on a loss, chooses the result panel's buttons and slides the panel in.
     */
    public final void finishRound(boolean isWon) {

        roundWon = isWon;

        int stars = 0;

        if (isWon) {

            try {

                if (AppUtils.isEnabled(this)) {

                    // A BackgroundTask runs on a new single-thread executor, which is passed to it
                    // along with code 4 on a win or code 2 on a loss. This happens only when
                    // AppUtils.isEnabled allows it, and any exception is ignored.
                    ExecutorService executor = Executors.newSingleThreadExecutor();

                    executor.execute(new BackgroundTask(this, executor, 4));
                }
            } catch (Exception ignored) {}

            // Stars scale with maxMisses: 5 gives 3, 3 gives round(1.8) = 2, and 0 gives 0.
            stars = Math.round((float) this.maxMisses / 5.0f * 3.0f);

            if (roundPlay) {

                q2.c_2 gpg = AppUtils.getGamesClient();

                // On every round-play win, the round number is passed to the games client together
                // with the leaderboard id.
                gpg.k.x(new r_2(getString(R.string.leaderboard_record_id), roundNumber));

                int currentRecord = purchaseTracker.getRecord();

                // Only a round above the stored record is written. The single score row named
                // "record" is updated when present and inserted otherwise.
                if (currentRecord < roundNumber) {

                    recordBroken = true;

                    Cursor scoreObject = purchaseTracker.getReadableDatabase().rawQuery("SELECT * FROM  score where name='record'", null);

                    boolean scoreExists = (scoreObject.moveToFirst() && scoreObject.getCount() != 0);

                    scoreObject.close();

                    SQLiteDatabase db = purchaseTracker.getWritableDatabase();

                    if (scoreExists) {

                        ContentValues contentValues = new ContentValues();

                        contentValues.put("value", roundNumber);

                        db.update("score", contentValues, "name='record'", null);
                    } else {

                        ContentValues contentValues = new ContentValues();

                        contentValues.put("name", "record");

                        contentValues.put("value", roundNumber);

                        db.insert("score", null, contentValues);
                    }
                }

                // A win completes the drawing by animating its trim end to 1.
                updateProgress(true);
            } else if (categoryWord != null) {

                // Category play marks the word with its star rating, flag 1 and a timestamp, and
                // sets its status to 1, which the medal count reads as won.
                SQLiteDatabase db = wordDatabase.getWritableDatabase();

                ContentValues contentValues = new ContentValues();

                String modifiedOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                contentValues.put("rating", (float) stars);

                contentValues.put("flag", 1);

                contentValues.put("modified_on", modifiedOn);

                db.update(categoryTableName, contentValues, "id=" + categoryWord.id, null);

                wordDatabase.updateWordStatus(categoryWord.id, 1, categoryTableName);
            }

            if (!roundPlay) {

                binding.lottieView.playAnimation();
            }

            // The coins paid equal the star count.
            purchaseTracker.addCoins(stars);

            updateCoins();
        } else {

            try {

                if (AppUtils.isEnabled(this)) {

                    ExecutorService executor2 = Executors.newSingleThreadExecutor();

                    executor2.execute(new BackgroundTask(this, executor2, 2));
                }
            } catch (Exception ignored) {}

            if (!roundPlay && categoryWord != null) {

                // Status 2 marks a lost word, which the medal count reads as a failure.
                wordDatabase.updateWordStatus(categoryWord.id, 2, categoryTableName);
            }

            // On a loss, every view still tagged "blank" takes its token from words at the same
            // index, turns red and loses its underline and margins. Space views are left alone.
            for (int i = 0; i < letterViews.size(); i++) {

                if (letterViews.get(i).getTag() == "blank") {

                    letterViews.get(i).setText(words.get(i));

                    letterViews.get(i).setBackgroundResource(0);

                    letterViews.get(i).setLayoutParams(blankLayoutParams);

                    letterViews.get(i).setTextColor(getResources().getColor(R.color.colorPenRed));

                    letterViews.get(i).setTag("filled");
                }
            }

            if (!roundPlay) {

                binding.lottieView.setAnimation("lottie/common/failed.lottie");

                binding.lottieView.playAnimation();
            }
        }

        if (roundPlay) {

            // Round play advances the category's index past this word on both win and loss. Once
            // current_index passes last_index, isCategoryCompleted drops the category from the
            // draw.
            wordDatabase.updateCategoryIndex(roundWord.index + 1, -1, categoryFolderName, language);
        }

        hideHintButtons();

        binding.layoutResult.ratingBar.setRating(stars);

        // The description comes from whichever word the current mode set.
        if (categoryWord != null) {

            binding.layoutResult.tvWordDescription.setText(categoryWord.description);
        } else if (roundWord != null) {

            binding.layoutResult.tvWordDescription.setText(roundWord.description);
        }

        // A tap on the word's info opens its Wikipedia page in the game's language
        binding.layoutResult.tvWordDescription.setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("wiki_url", "https://" + language + ".wikipedia.org/wiki/" + answer.replace(" ", "").replace("||", "_").replace("&&", "_").toLowerCase(new Locale(language)))));

        // The panel has four outcomes: a round-play win, a finished category with a medal, a
        // category-play win, and any other result, which offers a replay.
        if (roundPlay && roundWon) {

            if (recordBroken) {

                binding.layoutResult.layoutSucceeded.setVisibility(View.VISIBLE);

                binding.layoutResult.layoutRetry.setVisibility(View.GONE);
            } else {

                binding.layoutResult.layoutSucceeded.setVisibility(View.VISIBLE);

                binding.layoutResult.layoutRetry.setVisibility(View.GONE);

                binding.layoutResult.ivNext.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_next));
            }
        } else if (!roundPlay && wordDatabase.getNextWord(categoryTableName) == null) {

            // No words left in this category: show the final medal
            binding.layoutResult.ivNext.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_graph));

            // With no next word left, the Next button gets a ClickHandler that replaces this
            // activity's listener.
            binding.layoutResult.ivNext.setOnClickListener(new ClickHandler(this, DEFAULT_CODE));

            binding.layoutResult.ivNext.setVisibility(View.VISIBLE);

            binding.layoutResult.layoutWordResult.setVisibility(View.GONE);

            binding.layoutResult.tvTitle.setText(getString(R.string.completed));

            binding.layoutResult.layoutMedal.setVisibility(View.VISIBLE);

            int allScoreSum     = wordDatabase.getWordsByStatus(1, categoryTableName).size();

            // The medal score is the share of won words among won and lost ones. 9 of 10 gives 90,
            // gold; 7 of 10 gives 70, silver; 6 of 10 gives exactly 60, which is not above 60, so
            // bronze.
            int categoryWordSum = allScoreSum + wordDatabase.getWordsByStatus(2, categoryTableName).size();

            float medalScore = ((float) allScoreSum * 100) / (float) categoryWordSum;

            if (medalScore > 85) {

                binding.layoutResult.ivMedal.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medal_gold));
            } else if (medalScore > 60) {

                binding.layoutResult.ivMedal.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medal_silver));
            } else {

                binding.layoutResult.ivMedal.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medal_bronze));
            }
        } else if (!roundPlay && roundWon) {

            binding.layoutResult.layoutSucceeded.setVisibility(View.VISIBLE);

            binding.layoutResult.layoutRetry.setVisibility(View.GONE);

            binding.layoutResult.ivNext.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_next));
        } else {

            binding.layoutResult.ivNext.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_replay));

            binding.layoutResult.layoutRetry.setVisibility(View.VISIBLE);

            // round_failed appears for a round-play loss, the generic failed text otherwise.
            binding.layoutResult.tvFailed.setText(roundPlay && !roundWon ? getString(R.string.round_failed) : getString(R.string.failed));
        }

        // slide animation
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);

        binding.layoutResult.layoutResultRoot.setVisibility(View.VISIBLE);

        binding.layoutResult.layoutResultRoot.startAnimation(slideAnimation);

        slideAnimation.setAnimationListener(new AnimationEndListener(this, 1));
    }

    /**
     * Removes the Lottie view and calls recreate(), so a new activity instance runs onCreate again
     * and picks the next word. Before that, roundNumber goes up after a round-play win and back to
     * 1 after a round-play loss.
     */
    public final void nextRound() {

        binding.layoutGame.removeView(binding.lottieView);

        if (roundPlay && roundWon) {

            roundNumber++;
        } else if (roundPlay && !roundWon) {

            roundNumber = 1;
        }

        recreate();
    }

    /**
     * Animates every drawing path's trim end from progressStart to progressEnd over 1000 ms. With
     * animate false the end moves by progressStep, e.g. from 0.083 to 0.167; with animate true it
     * jumps from wherever it stands to 1.
     */
    public final void updateProgress(boolean animate) {

        if (animate) {

            // progressStart always takes the previous end, so each animation continues where the
            // last one stopped.
            progressStart   = progressEnd;

            progressEnd     = 1f;
        } else {

            progressStart   = progressEnd;

            progressEnd     += progressStep;
        }

        RichPathView pathView = binding.pathView;

        float start = progressStart;

        float end   = progressEnd;

        RichPath[] paths = pathView.findAllRichPaths();

        for (int i = 0; i < paths.length; i++) {

            RichPathAnimator
                    .animate(paths[i])
                    .trimPathEnd(start, end)
                    .duration(1000)
                    .start();
        }
    }
}
