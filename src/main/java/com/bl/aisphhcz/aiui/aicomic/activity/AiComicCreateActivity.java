/*
 * Collects a comic script, a visual style, a video quality and an aspect ratio, then submits them
 * as a generation request and opens the works screen on success. Script text can be typed,
 * returned from the AI script screen, or imported: a picked document is copied to the cache,
 * uploaded through OSSService, and its object key is sent to a text-extraction request whose reply
 * fills the editor. Styles start from the repository's local list and are rebuilt when the API
 * load succeeds, keeping whichever style was selected before the load. Extras written by
 * startWithExample prefill prompt, style and ratio after the defaults are in place. The
 * selectedStyle, selectedQuality and selectedRatio fields hold the user's choices until
 * submitCreate reads them.
 */
package com.bl.aisphhcz.aiui.aicomic.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.aicomic.AiComicStyleRepository;
import com.bl.aisphhcz.aiui.aicomic.AiComicUtils;
import com.bl.aisphhcz.aiui.aicomic.HorizontalCenterScrollHelper;
import com.bl.aisphhcz.aiui.aicomic.adapter.AiComicStyleAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.export.OSSService;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AiComicStyleBean;
import com.bl.aisphhcz.network.bean.ComicStyle;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import androidx.annotation.Nullable;
import logging.Logger;

public class AiComicCreateActivity extends BaseActivity {
    /**
     * Intent extra keys; startWithExample writes them and applyExampleParams reads them back.
     */
    private static final String EXTRA_EXAMPLE_PROMPT = "extra_example_prompt";
    private static final String EXTRA_EXAMPLE_RATIO = "extra_example_ratio";
    private static final String EXTRA_EXAMPLE_RESOLUTION = "extra_example_resolution";
    private static final String EXTRA_EXAMPLE_STYLE = "extra_example_style";
    private static final String EXTRA_EXAMPLE_STYLE_ID = "extra_example_style_id";
    /**
     * The input limit drives both the LengthFilter and the counter text, while the submit limit is
     * checked against the trimmed script in submitCreate.
     */
    private static final int MAX_INPUT_LENGTH = 5000;
    private static final int MAX_SUBMIT_LENGTH = 5000;
    /**
     * Request codes that onActivityResult uses to tell the three child-screen results apart.
     */
    private static final int REQUEST_AI_CREATE = 1001;
    private static final int REQUEST_IMPORT_DOC = 1002;
    private static final int REQUEST_STYLE_MORE = 1003;
    /**
     * Each option pairs the label shown in the UI with the value sent to the server. The quality
     * value goes through Integer.parseInt in submitCreate, so it must stay numeric. The first
     * entry is the initial selection.
     */
    private static final OptionItem[] QUALITY_OPTIONS = {
            new OptionItem("720P", "1"),
            new OptionItem("1080P", "2")
    };
    /**
     * Labels are matched exactly by ratioValueOf after spaces are removed, so "16 : 9" resolves to
     * the second entry with value "2". The value is sent as the "ratio" field.
     */
    private static final OptionItem[] RATIO_OPTIONS = {
            new OptionItem("9:16", "1"),
            new OptionItem("16:9", "2"),
            new OptionItem("1:1", "3"),
            new OptionItem("3:4", "4"),
            new OptionItem("4:3", "5")
    };

    private EditText etScript;
    private TextView tvCount;
    private TextView tvQualityValue;
    private TextView tvRatioValue;
    private RecyclerView rvStyles;

    /**
     * One list object backs the adapter for the whole lifetime of the screen: setupStyleArea and
     * refreshStyles clear and refill it in place. Positions passed to selectStyle are indexes into
     * this list.
     */
    private final ArrayList<ComicStyle> styles = new ArrayList<>();
    private OptionItem selectedQuality = QUALITY_OPTIONS[0];
    private OptionItem selectedRatio = RATIO_OPTIONS[0];
    /**
     * Stays null when the default style name is not found in the list; submitCreate retries the
     * lookup and then falls back to a string resource.
     */
    private ComicStyle selectedStyle;
    private AiComicStyleAdapter styleAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_ai_comic_create;
    }

    @Override
    protected void initView() {
        hideStatusBar(findViewById(R.id.status_bar_view), true, false);
        setTitle(getString(R.string.ai_comic_create_title));

        // The order matters: views are bound before setup, and styles and the adapter exist before
        // applyExampleParams, because applyExampleStyle searches styles and calls styleAdapter.
        // updateOptions runs first so the default labels show even when no example ratio matches.
        bindViews();
        setupInputArea();
        setupStyleArea();
        setupClickEvents();
        updateCount();
        updateOptions();
        applyExampleParams();
        // Captures the style chosen so far, possibly from the example extras, before the async
        // load. refreshStyles reselects it by name after rebuilding the list, or uses the default
        // name when this is null.
        final String pendingStyleName = selectedStyle != null ? selectedStyle.name : null;
        AiComicStyleRepository.loadFromApi(this, new OnDataListener<List<AiComicStyleBean>>() {
            @Override
            public void onSuccess(List<AiComicStyleBean> data) {
                // The callback can arrive after the screen is closing, so the view work is
                // skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                refreshStyles(pendingStyleName);
            }

            @Override
            public void onError(String msg) {
                // On failure the local list built in setupStyleArea stays in use.
                Logger.warn("[AiComicCreate] loadStyles failed, using fallback: " + msg);
            }
        });
    }

    private void bindViews() {
        etScript = findViewById(R.id.et_script);
        tvCount = findViewById(R.id.tv_count);
        tvQualityValue = findViewById(R.id.tv_quality_value);
        tvRatioValue = findViewById(R.id.tv_ratio_value);
        rvStyles = findViewById(R.id.rv_styles);
    }

    private void setupInputArea() {
        // The LengthFilter also caps text set programmatically, so imported or generated scripts
        // longer than the limit are truncated in the editor.
        etScript.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        etScript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including setText calls, so the counter stays in sync with
                // imports and with the clear button.
                updateCount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // While the input can scroll itself, keep the parent from taking the touch events.
        etScript.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(etScript)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Releases the request on finger up so the parent can intercept later gestures
                    // again.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and its own scrolling.
            return false;
        });
    }

    private void setupStyleArea() {
        styles.clear();
        // The initial list comes from the repository, built with the default style name;
        // refreshStyles rebuilds it the same way once the API data arrives.
        styles.addAll(AiComicStyleRepository.createStyles(AiComicStyleRepository.getDefaultStyleName()));
        selectedStyle = AiComicStyleRepository.findStyle(styles, AiComicStyleRepository.getDefaultStyleName());
        // User taps select with a smooth scroll to center; programmatic selections elsewhere pass
        // false so they jump without animation.
        styleAdapter = new AiComicStyleAdapter((position, item) -> selectStyle(item, position, true));
        rvStyles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvStyles.setAdapter(styleAdapter);
        styleAdapter.setData(styles);
    }

    private void setupClickEvents() {
        findViewById(R.id.tv_ai_create).setOnClickListener(v -> openAiScriptCreation());
        findViewById(R.id.tv_import_doc).setOnClickListener(v -> openDocumentPicker());
        findViewById(R.id.iv_help).setOnClickListener(v -> toast(getString(R.string.ai_comic_create_help_tip)));
        findViewById(R.id.iv_clear).setOnClickListener(v -> etScript.setText(""));
        findViewById(R.id.ll_more).setOnClickListener(v -> openStyleMore());
        // Each dialog callback stores the chosen item and then refreshes both value labels.
        findViewById(R.id.ll_quality).setOnClickListener(v -> showOptionDialog(getString(R.string.ai_comic_create_select_quality), QUALITY_OPTIONS, selectedQuality, item -> {
            selectedQuality = item;
            updateOptions();
        }));
        findViewById(R.id.ll_ratio).setOnClickListener(v -> showOptionDialog(getString(R.string.ai_comic_create_select_ratio), RATIO_OPTIONS, selectedRatio, item -> {
            selectedRatio = item;
            updateOptions();
        }));
        findViewById(R.id.ll_generate).setOnClickListener(v -> submitCreate());
    }

    private void openAiScriptCreation() {
        startActivityForResult(new Intent(this, AiScriptCreationActivity.class), REQUEST_AI_CREATE);
    }

    /**
     * Every extra is optional. An empty prompt leaves the editor untouched. An explicit ratio wins
     * over the resolution; when the ratio is empty, the resolution is turned into a ratio by
     * AiComicUtils.resolveRatio. A result that matches no RATIO_OPTIONS label leaves the current
     * ratio, initially 9:16.
     */
    private void applyExampleParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String prompt = intent.getStringExtra(EXTRA_EXAMPLE_PROMPT);
        String styleId = intent.getStringExtra(EXTRA_EXAMPLE_STYLE_ID);
        String style = intent.getStringExtra(EXTRA_EXAMPLE_STYLE);
        String ratio = intent.getStringExtra(EXTRA_EXAMPLE_RATIO);
        String resolution = intent.getStringExtra(EXTRA_EXAMPLE_RESOLUTION);
        Logger.info("[AiComicCreate] applyExampleParams styleId=" + styleId
                + ", styleName=" + style
                + ", videoRatio=" + ratio
                + ", videoResolution=" + resolution
                + ", promptLength=" + (prompt == null ? 0 : prompt.length()));
        if (!TextUtils.isEmpty(prompt)) {
            etScript.setText(prompt);
            etScript.setSelection(prompt.length());
            updateCount();
        }
        applyExampleStyle(styleId, style);
        // For example, ratio "4 : 3" becomes "4:3" and selects value "5"; with ratio null and a
        // resolution given, resolveRatio's output must use the same "W:H" form to match.
        OptionItem ratioInput = TextUtils.isEmpty(ratio) ? ratioValueOf(AiComicUtils.resolveRatio(resolution)) : ratioValueOf(ratio);
        if (ratioInput != null) {
            selectedRatio = ratioInput;
            updateOptions();
        }
    }

    private void applyExampleStyle(String styleId, String styleName) {
        // findBestStyle searches the current list using the id and name. A "fallbackDefault" match
        // is only logged as a warning and is still applied below.
        AiComicStyleRepository.StyleMatchResult matchResult = AiComicStyleRepository.findBestStyle(styles, styleId, styleName);
        if (matchResult == null) {
            Logger.error("[AiComicCreate] applyExampleStyle matchResult is null"
                    + ", styleId=" + styleId
                    + ", styleName=" + styleName);
            return;
        }
        Logger.info("[AiComicCreate] applyExampleStyle matchType=" + matchResult.matchType
                + ", sourceStyleId=" + matchResult.sourceStyleId
                + ", sourceStyleName=" + matchResult.sourceStyleName
                + ", resolvedStyleName=" + matchResult.resolvedStyleName);
        if (TextUtils.equals("fallbackDefault", matchResult.matchType)) {
            Logger.warn("[AiComicCreate] applyExampleStyle fallback to default"
                    + ", rawStyleId=" + styleId
                    + ", rawStyleName=" + styleName
                    + ", resolvedStyleName=" + matchResult.resolvedStyleName);
        }
        ComicStyle targetStyle = matchResult.style;
        if (targetStyle == null) {
            return;
        }
        // The style is looked up by name in the current list to find its position, which
        // selectStyle needs for centering.
        for (int i = 0; i < styles.size(); i++) {
            ComicStyle item = styles.get(i);
            if (item != null && TextUtils.equals(item.name, targetStyle.name)) {
                selectStyle(item, i, false);
                return;
            }
        }
        // A style that is not in the list is still stored and highlighted by name, but no
        // scrolling happens since it has no position.
        selectedStyle = targetStyle;
        styleAdapter.setSelectedStyle(targetStyle.name);
    }

    /**
     * Public entry point for launching prefilled from an example; any argument may be null, and
     * each one simply becomes an extra.
     */
    public static void startWithExample(Context context,
                                        String prompt,
                                        String styleId,
                                        String styleName,
                                        String videoRatio,
                                        String videoResolution) {
        Intent intent = new Intent(context, AiComicCreateActivity.class);
        intent.putExtra(EXTRA_EXAMPLE_PROMPT, prompt);
        intent.putExtra(EXTRA_EXAMPLE_STYLE_ID, styleId);
        intent.putExtra(EXTRA_EXAMPLE_STYLE, styleName);
        intent.putExtra(EXTRA_EXAMPLE_RATIO, videoRatio);
        intent.putExtra(EXTRA_EXAMPLE_RESOLUTION, videoResolution);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results or results without data are ignored for all three request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_AI_CREATE) {
            // The AI script screen returns its text under "key"; an empty result leaves the editor
            // as it was.
            String scriptText = data.getStringExtra("key");
            if (!TextUtils.isEmpty(scriptText)) {
                etScript.setText(scriptText);
                etScript.setSelection(etScript.getText().length());
            }
            return;
        }
        if (requestCode == REQUEST_STYLE_MORE) {
            // The style screen returns a name, which is matched against the current list; a name
            // that is not in the list is ignored.
            String styleName = data.getStringExtra("selected_style_name");
            if (!TextUtils.isEmpty(styleName)) {
                for (int i = 0; i < styles.size(); i++) {
                    ComicStyle item = styles.get(i);
                    if (item != null && TextUtils.equals(item.name, styleName)) {
                        selectStyle(item, i, false);
                        break;
                    }
                }
            }
            return;
        }
        if (requestCode == REQUEST_IMPORT_DOC) {
            // Passes the picked document's content Uri; handleImportDocument handles a null Uri
            // itself.
            handleImportDocument(data.getData());
        }
    }

    /**
     * Rebuilds the list after the API load, preferring the given name and falling back to the
     * default name. It selects the matching style at its index, otherwise the first item. An empty
     * list leaves selectedStyle unchanged.
     */
    private void refreshStyles(String preferredStyleName) {
        String styleName = TextUtils.isEmpty(preferredStyleName) ? AiComicStyleRepository.getDefaultStyleName() : preferredStyleName;
        styles.clear();
        styles.addAll(AiComicStyleRepository.createStyles(styleName));
        // The adapter receives the rebuilt contents before selectStyle, so the highlight and
        // scroll position refer to the new list.
        styleAdapter.setData(styles);

        ComicStyle targetStyle = AiComicStyleRepository.findStyle(styles, styleName);
        if (targetStyle != null) {
            for (int i = 0; i < styles.size(); i++) {
                ComicStyle item = styles.get(i);
                if (item != null && TextUtils.equals(item.name, targetStyle.name)) {
                    selectStyle(item, i, false);
                    return;
                }
            }
        }
        if (!styles.isEmpty()) {
            selectStyle(styles.get(0), 0, false);
        }
    }

    /**
     * The single place that updates the selected field, the adapter highlight and the scroll
     * position together; a null style is ignored. The position must be the style's index in
     * styles.
     */
    private void selectStyle(ComicStyle style, int position, boolean smoothScrollToCenter) {
        if (style == null) {
            return;
        }
        selectedStyle = style;
        styleAdapter.setSelectedStyle(style.name);
        HorizontalCenterScrollHelper.centerHorizontalItem(rvStyles, position, smoothScrollToCenter);
    }

    private void showOptionDialog(String title,
                                  OptionItem[] options,
                                  OptionItem selectedOption,
                                  OnOptionSelectListener listener) {
        // Inflating against a throwaway FrameLayout without attaching it lets the root's layout
        // params resolve.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ai_comic_option, new FrameLayout(this), false);
        TextView tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
        LinearLayout llOptionContainer = contentView.findViewById(R.id.ll_option_container);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        tvDialogTitle.setText(title);

        // Full-width dialog anchored to the bottom, closable by back, by an outside tap, or by the
        // close icon.
        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(this)
                .setContentView(contentView)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(v -> builder.dismiss());

        LayoutInflater inflater = LayoutInflater.from(this);
        for (OptionItem option : options) {
            View itemView = inflater.inflate(R.layout.item_ai_comic_option, llOptionContainer, false);
            LinearLayout llOptionItem = itemView.findViewById(R.id.ll_option_item);
            TextView tvOptionName = itemView.findViewById(R.id.tv_option_name);
            TextView tvOptionDesc = itemView.findViewById(R.id.tv_option_desc);
            ImageView ivSelected = itemView.findViewById(R.id.iv_selected);
            View vIndicator = itemView.findViewById(R.id.view_indicator);
            // Selection is compared by value rather than by object identity.
            boolean selected = selectedOption != null && TextUtils.equals(option.value, selectedOption.value);
            tvOptionName.setText(option.name);
            String desc = getOptionDescription(options, option);
            if (TextUtils.isEmpty(desc)) {
                tvOptionDesc.setVisibility(View.GONE);
            } else {
                tvOptionDesc.setVisibility(View.VISIBLE);
                tvOptionDesc.setText(desc);
            }
            llOptionItem.setBackgroundResource(selected
                    ? R.drawable.bg_ai_comic_option_item_selected
                    : R.drawable.bg_ai_comic_option_item);
            vIndicator.setBackgroundResource(selected
                    ? R.drawable.bg_ai_comic_option_indicator_selected
                    : R.drawable.bg_ai_comic_option_indicator);
            ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
            // The listener runs before the dialog is dismissed, and it runs even when the tapped
            // option is already selected.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(option);
                }
                builder.dismiss();
            });
            llOptionContainer.addView(itemView);
        }
        builder.show();
    }

    /**
     * Tells the two lists apart by array identity with QUALITY_OPTIONS; any other array is treated
     * as the ratio list. An unknown value yields "", which hides the description row.
     */
    private String getOptionDescription(OptionItem[] options, OptionItem option) {
        if (option == null) {
            return "";
        }
        if (options == QUALITY_OPTIONS) {
            if ("1".equals(option.value)) {
                return "生成更轻量，适合快速出片";
            }
            if ("2".equals(option.value)) {
                return "画面更清晰，细节表现更丰富";
            }
            return "";
        }
        if ("1".equals(option.value)) {
            return "竖屏构图，适合短视频分发";
        }
        if ("2".equals(option.value)) {
            return "横屏画幅，适合剧情场景铺陈";
        }
        if ("3".equals(option.value)) {
            return "方形比例，适合封面与社媒展示";
        }
        if ("4".equals(option.value)) {
            return "偏竖幅镜头，更突出人物特写";
        }
        if ("5".equals(option.value)) {
            return "经典画幅，适合复古故事表达";
        }
        return "";
    }

    private void openDocumentPicker() {
        // Users who are not logged in, or visitors who need binding, get a toast and the login
        // screen instead of the picker.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            toast("请先登录");
            Utils.goLogin(this);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/plain"
        });
        startActivityForResult(intent, REQUEST_IMPORT_DOC);
    }

    private void openStyleMore() {
        Intent intent = new Intent(this, AiComicStyleMoreActivity.class);
        // Sends the current style name, or an empty string when none is selected, so the style
        // screen can mark it.
        intent.putExtra("selected_style_name", selectedStyle == null ? "" : selectedStyle.name);
        startActivityForResult(intent, REQUEST_STYLE_MORE);
    }

    /**
     * Runs validation, extension check, cache copy, upload and text extraction in that order; each
     * failure shows a toast and stops. The loading dialog opens just before the upload and is
     * dismissed either on upload failure or inside extractFileText's callbacks.
     */
    private void handleImportDocument(Uri uri) {
        if (uri == null) {
            toast(getString(R.string.ai_comic_create_import_path_error));
            return;
        }
        String ext = resolveExtension(uri);
        // For example, "Notes.DOCX" resolves to "docx" and is accepted, while "notes.pdf" is
        // rejected before any copy happens.
        if (TextUtils.isEmpty(ext) || (!"doc".equals(ext) && !"docx".equals(ext) && !"txt".equals(ext))) {
            toast(getString(R.string.ai_comic_create_import_type_error));
            return;
        }
        String localPath = copyUriToCache(uri, ext);
        if (TextUtils.isEmpty(localPath)) {
            toast(getString(R.string.ai_comic_create_import_path_error));
            return;
        }
        showDialog(getString(R.string.ai_comic_create_import_uploading));
        // The uploaded object is named with a random UUID and keeps the resolved extension.
        OSSService.instance().upload(localPath, "AIDraw", UUID.randomUUID().toString(), ext, null, new OSSServiceListener() {
            @Override
            public void onProgress(float v) {
            }

            @Override
            public void onUploadFinish(boolean success, String message, String objectKey) {
                // Extraction only starts when the flag is true, the message is exactly "success"
                // and a key came back; anything else closes the dialog and reports failure.
                if (success && "success".equals(message) && !TextUtils.isEmpty(objectKey)) {
                    extractFileText(objectKey);
                    return;
                }
                dismissDialog();
                toast(getString(R.string.ai_comic_create_import_failed));
            }
        });
    }

    /**
     * Sends the uploaded object key as "fileUrl". The loading dialog from the upload is still open
     * at this point and is dismissed in both callbacks.
     */
    private void extractFileText(String fileKey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fileUrl", fileKey);
        NetRequestUtil.tweetRequest_V9(this, "13220", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // Empty extracted text shows a toast and leaves the editor unchanged; otherwise
                // the text replaces the editor content (still capped by the length filter) with
                // the cursor at the end.
                String text = parseExtractedText(result);
                if (TextUtils.isEmpty(text)) {
                    toast(getString(R.string.ai_comic_create_import_empty));
                    return;
                }
                etScript.setText(text);
                etScript.setSelection(etScript.getText().length());
                toast(getString(R.string.ai_comic_create_import_success));
            }

            @Override
            public void onFailed(String error) {
                dismissDialog();
                // A server error message is shown as is when present, otherwise a generic
                // parse-failure message.
                if (!TextUtils.isEmpty(error)) {
                    toast(error);
                    return;
                }
                toast(getString(R.string.ai_comic_create_parse_failed));
            }
        });
    }

    /**
     * Copies the document into a file in the cache directory named with a timestamp, and returns
     * its absolute path. It returns "" when the stream is null or on any exception.
     * Try-with-resources closes both streams.
     */
    private String copyUriToCache(Uri uri, String ext) {
        File outFile = new File(getCacheDir(), "ai_comic_doc_" + System.currentTimeMillis() + "." + ext);
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(outFile)) {
            if (inputStream == null) {
                return "";
            }
            // Copies in 8 KB chunks until read returns -1, writing only the bytes actually read
            // each time.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Looks for the text in "data.text" first, then in the root "text", and otherwise returns the
     * raw reply, including when it is not JSON. For example, {"data":{"text":"abc"}} gives "abc",
     * {"text":"x"} gives "x", and a plain string comes back unchanged.
     */
    private String parseExtractedText(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        try {
            JSONObject root = new JSONObject(result);
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                String text = data.optString("text");
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }
            String text = root.optString("text");
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Prefers the suffix after the last dot of the display name, lowercased, so "report.v2.Docx"
     * gives "docx". Without a dotted name it maps the three picker MIME types to extensions, and
     * otherwise returns "".
     */
    private String resolveExtension(Uri uri) {
        String displayName = queryDisplayName(uri);
        if (!TextUtils.isEmpty(displayName) && displayName.contains(".")) {
            return displayName.substring(displayName.lastIndexOf('.') + 1).toLowerCase();
        }
        String mimeType = getContentResolver().getType(uri);
        if ("application/msword".equals(mimeType)) {
            return "doc";
        }
        if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document".equals(mimeType)) {
            return "docx";
        }
        if ("text/plain".equals(mimeType)) {
            return "txt";
        }
        return "";
    }

    /**
     * Reads DISPLAY_NAME from the first row. It returns "" for a null cursor, a missing column or
     * any exception; the cursor is closed by try-with-resources.
     */
    private String queryDisplayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Unlike the import path, the login gate here redirects without a toast. The script is trimmed
     * before the empty and length checks, so the counter, which counts raw characters, can differ
     * from the checked length.
     */
    private void submitCreate() {
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            Utils.goLogin(this);
            return;
        }
        String scriptContent = etScript.getText() == null ? "" : etScript.getText().toString().trim();
        if (TextUtils.isEmpty(scriptContent)) {
            toast(getString(R.string.ai_comic_create_script_empty));
            return;
        }
        if (scriptContent.length() > MAX_SUBMIT_LENGTH) {
            toast(getString(R.string.ai_comic_create_script_too_long));
            return;
        }
        // Retries the default lookup when no style was ever selected, for example when the default
        // name was missing from the list.
        if (selectedStyle == null) {
            selectedStyle = AiComicStyleRepository.findStyle(styles, AiComicStyleRepository.getDefaultStyleName());
        }
        Logger.info("[AiComicCreate] submitCreate style=" + (selectedStyle == null ? "" : selectedStyle.name)
                + ", ratio=" + selectedRatio.name
                + ", quality=" + selectedQuality.name
                + ", scriptLength=" + scriptContent.length());
        showDialog(getString(R.string.ai_comic_create_submit_loading));
        HashMap<String, Object> map = new HashMap<>();
        map.put("scriptContent", scriptContent);
        // When the style is still null, the request uses a default style name from resources and
        // an empty style prompt.
        map.put("style", selectedStyle == null ? getString(R.string.ai_comic_create_default_style) : selectedStyle.name);
        map.put("stylePrompt", selectedStyle == null ? "" : selectedStyle.description);
        map.put("ratio", selectedRatio.value);
        // Quality is sent as an int (value "2" becomes 2), while ratio stays a string.
        map.put("videoQuality", Integer.parseInt(selectedQuality.value));
        map.put("fcode", "fvid1201");
        // On success the screen confirms and opens WorkActivity with 0. On failure the dialog
        // closes and a toast appears only if the server sent a message.
        NetRequestUtil.tweetRequest_V9(this, "13233", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                toast(getString(R.string.ai_comic_create_submit_success));
                WorkActivity.start(AiComicCreateActivity.this, 0);
            }

            @Override
            public void onFailed(String error) {
                dismissDialog();
                if (!TextUtils.isEmpty(error)) {
                    toast(error);
                }
            }
        });
    }

    private void updateCount() {
        // Shows the raw character count, whitespace included, against the input limit.
        int count = etScript.getText() == null ? 0 : etScript.getText().length();
        tvCount.setText(getString(R.string.ai_comic_create_count_format, count, MAX_INPUT_LENGTH));
    }

    private void updateOptions() {
        tvQualityValue.setText(selectedQuality.name);
        tvRatioValue.setText(selectedRatio.name);
    }

    /**
     * Only spaces are removed before an exact label match. It returns null for empty or unmatched
     * input, so callers keep the current ratio.
     */
    private static OptionItem ratioValueOf(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return null;
        }
        String normalized = ratio.replace(" ", "");
        for (OptionItem item : RATIO_OPTIONS) {
            if (TextUtils.equals(item.name, normalized)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Callback the option dialog uses to hand back the tapped item.
     */
    private interface OnOptionSelectListener {
        void onSelect(OptionItem item);
    }

    /**
     * Immutable pair of a display label and the value sent in the request.
     */
    private static final class OptionItem {
        final String name;
        final String value;

        OptionItem(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

}
