/*
 * Collects the input for generating a script: a required theme, an optional plot, a genre picked
 * from a four-column grid, custom style text when the custom genre is picked, and a target of 500
 * or 1000 words. generateScript checks the input and the login state, packs the fields into a
 * ParamsInfos conditions map and opens GalleryFilmConfirmationActivity for a result. When that
 * screen returns a non-empty script under "key", this activity passes it to its own caller and
 * finishes. Live character counters follow each of the three text fields.
 */
package com.bl.aisphhcz.aiui.aicomic.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.aicomic.adapter.AiScriptGenreAdapter;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;

public class AiScriptCreationActivity extends BaseActivity {

    /**
     * The three limits serve only as the denominators of the counters; nothing in this activity
     * cuts input to these lengths.
     */
    private static final int THEME_MAX_LENGTH = 20;
    private static final int PLOT_MAX_LENGTH = 200;
    private static final int CUSTOM_STYLE_MAX_LENGTH = 200;
    private static final int WORD_COUNT_500 = 500;
    private static final int WORD_COUNT_1000 = 1000;
    /**
     * Request code that onActivityResult matches before it accepts a returned script.
     */
    private static final int REQUEST_SCRIPT_GENERATION = 2001;

    private EditText etTheme;
    private EditText etPlot;
    private EditText etCustomStyle;
    private TextView tvThemeCount;
    private TextView tvPlotCount;
    private TextView tvCustomStyleCount;
    private TextView tvWord500;
    private TextView tvWord1000;
    private LinearLayout layoutCustomStyle;

    private AiScriptGenreAdapter genreAdapter;
    private List<String> genreList;
    /**
     * Display text of the custom genre; a selected genre equal to this text switches to the custom
     * style field.
     */
    private String customGenreName;
    /**
     * Index into genreList; both updateCustomStyleVisibility and generateScript read it.
     */
    private int selectedGenrePosition = 0;
    private int selectedWordCount = WORD_COUNT_500;

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_script_creation;
    }

    @Override
    protected void initView() {
        hideStatusBar(findViewById(R.id.status_bar_view), true, true);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the lower fields can still
        // scroll into view.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTitle(getString(R.string.ai_script_creation_title));

        etTheme = findViewById(R.id.et_theme);
        etPlot = findViewById(R.id.et_plot);
        etCustomStyle = findViewById(R.id.et_custom_style);
        tvThemeCount = findViewById(R.id.tv_theme_count);
        tvPlotCount = findViewById(R.id.tv_plot_count);
        tvCustomStyleCount = findViewById(R.id.tv_custom_style_count);
        tvWord500 = findViewById(R.id.tv_words_500);
        tvWord1000 = findViewById(R.id.tv_words_1000);
        layoutCustomStyle = findViewById(R.id.layout_custom_style);

        RecyclerView rvGenre = findViewById(R.id.rv_genre);
        customGenreName = getString(R.string.ai_script_genre_custom);
        genreList = Arrays.asList(getResources().getStringArray(R.array.ai_script_genres));
        // A tap stores the position, moves the adapter's highlight, and shows the custom field
        // with the keyboard if the custom genre was picked.
        genreAdapter = new AiScriptGenreAdapter(genreList, position -> {
            selectedGenrePosition = position;
            genreAdapter.setSelectedPosition(position);
            updateCustomStyleVisibility(true);
        });
        rvGenre.setLayoutManager(new GridLayoutManager(this, 4));
        rvGenre.setNestedScrollingEnabled(false);
        rvGenre.setAdapter(genreAdapter);

        etTheme.addTextChangedListener(createCounterWatcher(tvThemeCount, THEME_MAX_LENGTH));
        etPlot.addTextChangedListener(createCounterWatcher(tvPlotCount, PLOT_MAX_LENGTH));
        etCustomStyle.addTextChangedListener(createCounterWatcher(tvCustomStyleCount, CUSTOM_STYLE_MAX_LENGTH));
        etPlot.setOnTouchListener((v, event) -> handleNestedEditTouch(v, event));
        // Both multi-line fields share the nested-scroll touch handling; the theme field does not
        // get it.
        etCustomStyle.setOnTouchListener((v, event) -> handleNestedEditTouch(v, event));

        tvWord500.setOnClickListener(v -> selectWordCount(WORD_COUNT_500));
        tvWord1000.setOnClickListener(v -> selectWordCount(WORD_COUNT_1000));

        findViewById(R.id.btn_generate).setOnClickListener(v -> generateScript());

        // Counters show zero before any text is typed, because the watchers fire only on changes.
        updateCounter(tvThemeCount, 0, THEME_MAX_LENGTH);
        updateCounter(tvPlotCount, 0, PLOT_MAX_LENGTH);
        updateCounter(tvCustomStyleCount, 0, CUSTOM_STYLE_MAX_LENGTH);
        // Starts with the 500-word chip selected, and shows the custom field only if the first
        // genre is the custom one, without opening the keyboard.
        selectWordCount(WORD_COUNT_500);
        updateCustomStyleVisibility(false);
    }

    private TextWatcher createCounterWatcher(TextView counterView, int maxLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters in the current text; for example, typing "abc" in the theme
                // passes 3 and 20 to the count format.
                updateCounter(counterView, s == null ? 0 : s.length(), maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void updateCounter(TextView counterView, int currentLength, int maxLength) {
        counterView.setText(getString(
                R.string.ai_script_count_format,
                currentLength,
                maxLength));
    }

    private void selectWordCount(int wordCount) {
        selectedWordCount = wordCount;
        // Exactly one chip looks selected when wordCount is one of the two constants.
        updateWordViewState(tvWord500, wordCount == WORD_COUNT_500);
        updateWordViewState(tvWord1000, wordCount == WORD_COUNT_1000);
    }

    private void updateWordViewState(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setBackgroundResource(selected
                ? R.drawable.bg_ai_comic_chip_selected
                : R.drawable.bg_ai_comic_chip_normal);
        textView.setTextColor(ContextCompat.getColor(this,
                selected ? R.color.ai_comic_text_light : R.color.ai_comic_chip_normal_text));
    }

    private void updateCustomStyleVisibility(boolean autoFocus) {
        // The genre is matched by text, so the custom genre can sit at any position in the string
        // array.
        boolean customSelected = TextUtils.equals(genreList.get(selectedGenrePosition), customGenreName);
        layoutCustomStyle.setVisibility(customSelected ? View.VISIBLE : View.GONE);
        if (customSelected) {
            if (autoFocus) {
                // Posting waits until the field has become visible before the keyboard is
                // requested for it.
                etCustomStyle.post(() -> showKeyboard(etCustomStyle));
            }
        } else {
            // Leaving the custom genre hides the keyboard and drops focus, so the hidden field no
            // longer takes typing.
            hideKeyboard(etCustomStyle);
            etCustomStyle.clearFocus();
        }
    }

    // Lets a scrollable EditText inside a scrolling parent handle its own vertical scrolling.
    private boolean handleNestedEditTouch(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }

        // The parent is kept from stealing the gesture only while the field itself can scroll
        // vertically, and is released on ACTION_UP. Returning false lets the EditText still handle
        // the touch for scrolling and cursor placement.
        if (Utils.canVerticalScroll((EditText) v)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private void generateScript() {
        String theme = etTheme.getText() == null ? "" : etTheme.getText().toString().trim();
        String plot = etPlot.getText() == null ? "" : etPlot.getText().toString().trim();
        String customStyle = etCustomStyle.getText() == null ? "" : etCustomStyle.getText().toString().trim();
        String selectedStyle = genreList.get(selectedGenrePosition);

        // Only the theme is required; an empty plot is sent as "".
        if (StringUtil.isEmptyTrim(theme)) {
            toast(getString(R.string.ai_script_theme_required));
            return;
        }

        // With the custom genre, the typed custom style is required and is sent in place of the
        // genre name.
        if (TextUtils.equals(selectedStyle, customGenreName)) {
            if (StringUtil.isEmptyTrim(customStyle)) {
                toast(getString(R.string.ai_script_custom_style_required));
                return;
            }
            selectedStyle = customStyle;
        }

        // An invalid user, or a visitor that still needs binding, goes to login instead; the form
        // keeps what was typed.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            Utils.goLogin(this);
            return;
        }

        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = "333336";
        HashMap<String, Object> conditionsMap = new HashMap<>();
        conditionsMap.put("theme", theme);
        conditionsMap.put("plot", plot);
        conditionsMap.put("style", selectedStyle);
        // The chosen word count is sent as a string, such as "1000".
        conditionsMap.put("word", String.valueOf(selectedWordCount));
        paramsInfos.conditionsMap = conditionsMap;

        Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("key_type", "小说漫画-AI写文案");
        // Starts for a result so the generated script can come back through onActivityResult.
        startActivityForResult(intent, REQUEST_SCRIPT_GENERATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancellations and a missing result intent.
        if (requestCode != REQUEST_SCRIPT_GENERATION || resultCode != RESULT_OK || data == null) {
            return;
        }

        String generatedScript = data.getStringExtra("key");
        if (TextUtils.isEmpty(generatedScript)) {
            return;
        }

        Intent result = new Intent();
        // The script goes back under the same "key" extra it arrived in, and this screen closes.
        result.putExtra("key", generatedScript);
        setResult(RESULT_OK, result);
        finish();
    }
}
