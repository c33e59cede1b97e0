/*
 * Shows comic styles in a three-column grid with a search box that filters them by name. Tapping a
 * style returns its name as the result and closes the screen. fullStyleList holds the unfiltered
 * styles, first built through AiComicStyleRepository.createStyles with the incoming selected name.
 * If loadFromApi succeeds, the list is built again the same way; if it fails, the first list
 * stays. Every filter hands a list to the adapter's filterAndReplace, then switches between the
 * grid and the empty text.
 */
package com.bl.aisphhcz.aiui.aicomic.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.aicomic.AiComicStyleRepository;
import com.bl.aisphhcz.aiui.aicomic.adapter.AiComicStyleGridAdapter;
import com.bl.aisphhcz.aiui.aicomic.adapter.GridSpacingItemDecoration;
import com.bl.aisphhcz.network.bean.AiComicStyleBean;
import com.bl.aisphhcz.network.bean.ComicStyle;
import com.bl.aisphhcz.network.interfaces.OnDataListener;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class AiComicStyleMoreActivity extends BaseActivity {

    /**
     * Used in both directions: as an extra it carries the currently selected style name in, and as
     * a result extra it carries the chosen name out.
     */
    public static final String EXTRA_SELECTED_STYLE_NAME = "selected_style_name";

    private EditText etSearch;
    private RecyclerView rvStyleGrid;
    private TextView tvEmpty;

    private AiComicStyleGridAdapter adapter;
    /**
     * Unfiltered source for every search; it is final and refilled in place, so filters always
     * read its latest contents.
     */
    private final ArrayList<ComicStyle> fullStyleList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_comic_style_more;
    }

    @Override
    protected void initView() {
        hideStatusBar(findViewById(R.id.status_bar_view), true, false);
        setTitle(getString(R.string.ai_comic_create_more_title));

        etSearch = findViewById(R.id.et_search);
        rvStyleGrid = findViewById(R.id.rv_style_grid);
        tvEmpty = findViewById(R.id.tv_empty);

        String selectedStyleName = getIntent().getStringExtra(EXTRA_SELECTED_STYLE_NAME);
        fullStyleList.clear();
        fullStyleList.addAll(AiComicStyleRepository.createStyles(selectedStyleName));

        adapter = new AiComicStyleGridAdapter(style -> {
            // A tap ends the screen with RESULT_OK and only the style's name, not the whole
            // ComicStyle.
            Intent resultIntent = new Intent();
            resultIntent.putExtra(EXTRA_SELECTED_STYLE_NAME, style.name);
            setResult(RESULT_OK, resultIntent);
            finish();
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvStyleGrid.setLayoutManager(layoutManager);
        // Adds the spacing decoration only if none is present, so the gaps are never doubled on
        // the same RecyclerView.
        if (rvStyleGrid.getItemDecorationCount() == 0) {
            rvStyleGrid.addItemDecoration(new GridSpacingItemDecoration(3, dp(6), dp(6)));
        }
        rvStyleGrid.setAdapter(adapter);

        adapter.filterAndReplace(fullStyleList, selectedStyleName);
        // The first empty check uses the adapter's count after filtering; later checks use the
        // size of the list that was passed in.
        updateEmptyState(adapter.getItemCount() == 0);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters from fullStyleList, so deleting characters brings styles
                // back.
                filterStyles(s == null ? "" : s.toString(), selectedStyleName);
            }
        });

        AiComicStyleRepository.loadFromApi(this, new OnDataListener<List<AiComicStyleBean>>() {
            @Override
            public void onSuccess(List<AiComicStyleBean> data) {
                // The callback can arrive after the screen has closed; views are then left
                // untouched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Rebuilds through createStyles rather than from the data argument, and shows the
                // full list, replacing any filter the search box had applied.
                fullStyleList.clear();
                fullStyleList.addAll(AiComicStyleRepository.createStyles(selectedStyleName));
                adapter.filterAndReplace(fullStyleList, selectedStyleName);
                updateEmptyState(fullStyleList.isEmpty());
            }

            @Override
            public void onError(String msg) {
                // On failure the list built in initView stays on screen.
                Logger.e("[AiComicStyleMore] loadStyles failed, using fallback: " + msg);
            }
        });
    }

    private void filterStyles(String keyword, String selectedStyleName) {
        String trimmed = keyword == null ? "" : keyword.trim();
        // A blank or whitespace-only keyword shows every style.
        if (trimmed.isEmpty()) {
            adapter.filterAndReplace(fullStyleList, selectedStyleName);
            updateEmptyState(fullStyleList.isEmpty());
            return;
        }

        List<ComicStyle> result = new ArrayList<>();
        for (ComicStyle style : fullStyleList) {
            // Null entries and entries with null names never match.
            if (style == null || style.name == null) {
                continue;
            }
            // Plain case-sensitive substring match on the trimmed keyword: "ink" matches "pink
            // ink" but not "Ink wash".
            if (style.name.contains(trimmed)) {
                result.add(style);
            }
        }
        adapter.filterAndReplace(result, selectedStyleName);
        updateEmptyState(result.isEmpty());
    }

    private void updateEmptyState(boolean empty) {
        // The empty text and the grid are always shown one at a time, never together.
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvStyleGrid.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
