/*
 * Keeps a process-wide list of comic style definitions guarded by sLock. The list is seeded with
 * built-in entries when the class loads, and a non-empty server list from loadFromApi or
 * applyFromApi replaces it wholesale. createStyles turns the current list into ComicStyle items
 * with at most one name marked selected. findBestStyle maps an incoming style id and name to a
 * definition through a fixed cascade: exact name, id or alias token, normalized name, normalized
 * alias, then a fuzzy substring match that must be unique, with the first definition as the last
 * resort. matchDefinition copies the list first, so its early passes run outside the lock.
 */
package com.bl.aisphhcz.aiui.aicomic;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.AiComicStyleBean;
import com.bl.aisphhcz.network.bean.ComicStyle;
import com.bl.aisphhcz.network.interfaces.OnDataListener;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public final class AiComicStyleRepository {

    /**
     * Order matters: index 0 is the default for createStyles, getDefaultStyleName and
     * getDefaultDefinition, and earlier entries win in each first-match pass.
     */
    private static final List<StyleDefinition> sDefinitions = new ArrayList<>();
    /**
     * Guards every read and write of sDefinitions; the list object is final and is only cleared
     * and refilled, never swapped.
     */
    private static final Object sLock = new Object();

    static {
        // Built-in entries let matching work before any server response; the first non-empty
        // applyFromApi discards them.
        sDefinitions.addAll(buildFallbackDefinitions());
    }

    private AiComicStyleRepository() {
    }

    // ------------------------------------------------------------------ //
    //  API 数据接入
    // ------------------------------------------------------------------ //

    public static void applyFromApi(List<AiComicStyleBean> apiStyles) {
        // A null or empty response leaves the current list, built-in or from an earlier call, as
        // it is, so a blank response cannot leave the repository without styles.
        if (apiStyles == null || apiStyles.isEmpty()) {
            Logger.warn("[AiComicStyleRepo] applyFromApi received empty list, keeping current definitions");
            return;
        }
        // Clearing and refilling under one lock keeps readers from running between the two steps.
        synchronized (sLock) {
            sDefinitions.clear();
            for (AiComicStyleBean bean : apiStyles) {
                sDefinitions.add(convert(bean));
            }
        }
        Logger.info("[AiComicStyleRepo] applyFromApi replaced definitions, count=" + apiStyles.size());
    }

    // 内置风格定义，接口数据到达之前使用
    private static List<StyleDefinition> buildFallbackDefinitions() {
        List<StyleDefinition> list = new ArrayList<>();
        // Arguments are id, display name, description, image URL, then aliases. The first alias of
        // each entry is a digits-only string that matchesStyleId accepts as an id, while
        // matchesFuzzy skips it.
        list.add(new StyleDefinition("general", "通用",
                "适配多种题材，强调节奏清晰、情绪稳定、镜头自然。",
                "https://cdn.example/wx/tuiwen/res/shared/6wy8unuu5i1.png", "1",
                "通用风格", "默认", "基础"));
        list.add(new StyleDefinition("3d-love", "3D爱情",
                "偏浪漫恋爱向，突出人物情绪与甜感氛围。",
                "https://cdn.example/wx/tuiwen/res/shared/9w9f8zwzzg15.png", "2",
                "爱情", "3D恋爱", "恋爱"));
        list.add(new StyleDefinition("3d-wuxia", "3D武侠",
                "江湖侠义、古风打斗、人物气场更强。",
                "https://cdn.example/wx/tuiwen/res/shared/vgy13l8zcj2.png", "3",
                "武侠", "江湖", "国风武侠"));
        list.add(new StyleDefinition("urban-fantasy", "都市玄幻",
                "现代都市叠加玄幻设定，兼顾爽感与奇异氛围。",
                "https://cdn.example/wx/tuiwen/res/shared/p9t2sdwska8.png", "4",
                "都市", "都市奇幻", "现代玄幻"));
        list.add(new StyleDefinition("xuanhuan-cultivation", "玄幻修仙",
                "仙气缭绕、宗门修炼、法宝斗法，适合升级流剧情。",
                "https://cdn.example/wx/tuiwen/res/shared/vgy13l8zcj2.png", "5",
                "修仙", "仙侠", "玄幻仙侠"));
        list.add(new StyleDefinition("sweet-romance", "甜宠恋爱",
                "甜度更强，适合双向奔赴、日常心动类剧情。",
                "https://cdn.example/wx/tuiwen/res/shared/5j0ag7y9sx3.png", "6",
                "甜宠", "甜宠爱情", "恋爱甜宠"));
        list.add(new StyleDefinition("suspense-detective", "悬疑推理",
                "镜头更克制，强调反转、线索与压迫感。",
                "https://cdn.example/wx/tuiwen/res/shared/iotxcj5qzw9.png", "7",
                "悬疑", "推理", "悬疑破案"));
        list.add(new StyleDefinition("apocalypse-survival", "末世求生",
                "废土与危机氛围更强，适合冲突密集的剧情。",
                "https://cdn.example/wx/tuiwen/res/shared/hwmciehq5v4.png", "8",
                "末世", "求生", "废土"));
        list.add(new StyleDefinition("historical-time-travel", "历史穿越",
                "古今碰撞、权谋成长，画面会更偏历史气质。",
                "https://cdn.example/wx/tuiwen/res/shared/8n53mdh9jp6.png", "9",
                "历史", "穿越", "古代穿越"));
        list.add(new StyleDefinition("sci-fi-evolution", "科幻进化",
                "未来科技感更强，适合高概念与升级设定。",
                "https://cdn.example/wx/tuiwen/res/shared/dk0zdyzljx7.png", "10",
                "科幻", "未来科幻", "科技进化"));
        list.add(new StyleDefinition("martial-arts", "国术武道",
                "拳脚力量感更足，适合热血打斗与成长故事。",
                "https://cdn.example/wx/tuiwen/res/shared/ckmju68dpa13.png", "11",
                "国术", "武道", "热血武道"));
        list.add(new StyleDefinition("ai-live-action", "AI仿真人剧",
                "更贴近真人镜头质感，人物表现自然。",
                "https://cdn.example/wx/tuiwen/res/shared/fr5q02nfwa22.png", "12",
                "AI真人", "真人剧", "仿真"));
        list.add(new StyleDefinition("3d-animated", "3D动画漫剧",
                "三维动画感更强，适合奇幻、冒险和高动态画面。",
                "https://cdn.example/wx/tuiwen/res/shared/4n9shihm9m23.png", "13",
                "3D动画", "动画漫剧", "动漫"));
        return list;
    }

    /**
     * Null bean fields become empty strings, so the match passes need no null checks. The
     * comma-separated alias string becomes the varargs array.
     */
    private static StyleDefinition convert(AiComicStyleBean bean) {
        return new StyleDefinition(
                nonNull(bean.getStyleId()),
                nonNull(bean.getName()),
                nonNull(bean.getDescription()),
                nonNull(bean.getImageUrl()),
                parseAliases(bean.getAliases())
        );
    }

    private static String[] parseAliases(String raw) {
        // Blank input yields no aliases rather than one empty alias; an empty alias would make
        // matchesFuzzy accept every input, since every string contains the empty string.
        if (raw == null || raw.trim().isEmpty()) {
            return new String[0];
        }
        // The regex removes whitespace around each comma, so "a , b,c" gives a, b and c.
        // Whitespace at the outer ends stays, but normalizeToken trims it later.
        return raw.split("\\s*,\\s*");
    }

    private static String nonNull(String val) {
        return val == null ? "" : val;
    }

    // ------------------------------------------------------------------ //
    //  公共方法
    // ------------------------------------------------------------------ //

    public static ArrayList<ComicStyle> createStyles(String selectedStyleName) {
        synchronized (sLock) {
            List<StyleDefinition> defs = sDefinitions;
            if (defs.isEmpty()) {
                return new ArrayList<>();
            }
            String selectedKey = normalizeStyleName(selectedStyleName);
            // A null or blank selection marks the first definition. A non-blank name that matches
            // nothing leaves every item unselected.
            if (selectedKey.isEmpty()) {
                selectedKey = normalizeStyleName(defs.get(0).name);
            }
            ArrayList<ComicStyle> styles = new ArrayList<>();
            for (StyleDefinition item : defs) {
                styles.add(new ComicStyle(
                        item.name,
                        item.description,
                        item.imageUrl,
                        normalizeStyleName(item.name).equals(selectedKey)
                ));
            }
            return styles;
        }
    }

    public static String getDefaultStyleName() {
        synchronized (sLock) {
            List<StyleDefinition> defs = sDefinitions;
            // The literal is used only when the list is empty; it equals the first built-in name.
            return defs.isEmpty() ? "通用" : defs.get(0).name;
        }
    }

    public static StyleMatchResult findBestStyle(List<ComicStyle> styles, String styleId, String styleName) {
        // matchDefinition reports which pass succeeded. When nothing matches, the first definition
        // is used and tagged fallbackDefault.
        MatchCandidate matched = matchDefinition(styleId, styleName);
        if (matched == null) {
            matched = new MatchCandidate(getDefaultDefinition(), "fallbackDefault");
        }

        // The caller's own ComicStyle instance is preferred, so its selected flag carries over. If
        // the list lacks it, a fresh unselected style is built from the definition.
        ComicStyle resolvedStyle = findStyle(styles, matched.definition.name);
        if (resolvedStyle == null) {
            StyleDefinition definition = matched.definition;
            resolvedStyle = new ComicStyle(definition.name, definition.description, definition.imageUrl, false);
        }

        return new StyleMatchResult(
                resolvedStyle,
                matched.definition.name,
                matched.matchType,
                styleId,
                styleName
        );
    }

    public static ComicStyle findStyle(List<ComicStyle> styles, String styleName) {
        if (styles == null || styleName == null) {
            return null;
        }
        // The exact name is tried first, and the normalized comparison only when no exact match
        // exists, so "悬疑推理风格" still finds 悬疑推理.
        String normalizedTargetName = normalizeStyleName(styleName);
        for (ComicStyle item : styles) {
            if (item != null && styleName.equals(item.name)) {
                return item;
            }
        }
        // A name that normalizes to empty, such as "风格" or " - ", returns null here instead of
        // matching items whose names also normalize to empty.
        if (normalizedTargetName.isEmpty()) {
            return null;
        }
        for (ComicStyle item : styles) {
            if (item != null && normalizedTargetName.equals(normalizeStyleName(item.name))) {
                return item;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ //
    //  从服务端加载风格列表并更新本地定义
    // ------------------------------------------------------------------ //

    public static void loadFromApi(Context context, final OnDataListener<List<AiComicStyleBean>> listener) {
        // The listener is called only after applyFromApi, so any createStyles call it makes
        // already sees the new list. On error the definitions are left unchanged.
        DataManager.getInstance().getAiComicStyleList(new OnDataListener<List<AiComicStyleBean>>() {
            @Override
            public void onSuccess(List<AiComicStyleBean> data) {
                applyFromApi(data);
                Logger.info("[AiComicStyleRepo] loadFromApi success, count=" + (data == null ? 0 : data.size()));
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onError(String msg) {
                Logger.warn("[AiComicStyleRepo] loadFromApi failed, using fallback: " + msg);
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    // ------------------------------------------------------------------ //
    //  私有工具
    // ------------------------------------------------------------------ //

    private static StyleDefinition getDefaultDefinition() {
        synchronized (sLock) {
            List<StyleDefinition> defs = sDefinitions;
            // The empty-list branch builds a minimal general entry with a blank description and
            // image URL.
            return defs.isEmpty() ? new StyleDefinition("general", "通用", "", "") : defs.get(0);
        }
    }

    /**
     * Trims, removes every occurrence of spaces, full-width spaces and the listed separators and
     * brackets, then upper-cases. For example, " 3d-Love " and "3D_LOVE" both become "3DLOVE".
     */
    private static String normalizeToken(String value) {
        if (value == null) {
            return "";
        }
        return value.trim()
                .replace(" ", "")
                .replace("　", "")
                .replace("-", "")
                .replace("_", "")
                .replace("/", "")
                .replace("\\", "")
                .replace("|", "")
                .replace("·", "")
                .replace(":", "")
                .replace("：", "")
                .replace("（", "")
                .replace("）", "")
                .replace("(", "")
                .replace(")", "")
                .toUpperCase();
    }

    private static String normalizeStyleName(String styleName) {
        String normalized = normalizeToken(styleName);
        // At most one trailing and one leading 风格 are dropped, suffix first; a name that is only
        // 风格 becomes empty.
        if (normalized.endsWith("风格")) {
            normalized = normalized.substring(0, normalized.length() - 2);
        }
        if (normalized.startsWith("风格")) {
            normalized = normalized.substring(2);
        }
        return normalized;
    }

    private static MatchCandidate matchDefinition(String styleId, String styleName) {
        // The list is copied under the lock, so the passes below iterate without holding it and
        // are unaffected by a concurrent applyFromApi.
        List<StyleDefinition> snapshot;
        synchronized (sLock) {
            snapshot = new ArrayList<>(sDefinitions);
        }

        // First pass: raw, case-sensitive equality with the display name, before any
        // normalization.
        if (!TextUtils.isEmpty(styleName)) {
            for (StyleDefinition item : snapshot) {
                if (TextUtils.equals(styleName, item.name)) {
                    return new MatchCandidate(item, "byName");
                }
            }
        }

        // Second pass: the token-normalized id is compared with each definition's id and aliases,
        // so digits-only aliases act as ids. For example, "3D_WUXIA" matches the id "3d-wuxia".
        String normalizedStyleId = normalizeToken(styleId);
        if (!normalizedStyleId.isEmpty()) {
            for (StyleDefinition item : snapshot) {
                if (item.matchesStyleId(normalizedStyleId)) {
                    return new MatchCandidate(item, "byStyleId");
                }
            }
        }

        String normalizedStyleName = normalizeStyleName(styleName);
        // The remaining passes need a non-empty normalized name; a blank name with an unmatched id
        // ends here with null.
        if (normalizedStyleName.isEmpty()) {
            return null;
        }

        for (StyleDefinition item : snapshot) {
            if (normalizedStyleName.equals(normalizeStyleName(item.name))) {
                return new MatchCandidate(item, "byNormalizedName");
            }
        }

        // Fourth pass: exact equality with a normalized alias, so "江湖" resolves to 3D武侠.
        for (StyleDefinition item : snapshot) {
            if (item.matchesAlias(normalizedStyleName)) {
                return new MatchCandidate(item, "byAlias");
            }
        }

        // Last pass, accepted only when exactly one definition hits. "甜宠爱情故事" contains the alias
        // 爱情 of 3D爱情 and the alias 甜宠 of 甜宠恋爱, so it returns null and findBestStyle falls back to
        // the default.
        StyleDefinition fuzzyMatch = findUniqueFuzzyMatch(normalizedStyleName);
        if (fuzzyMatch != null) {
            return new MatchCandidate(fuzzyMatch, "byAliasFuzzy");
        }
        return null;
    }

    /**
     * A second hit returns null at once, so an ambiguous fuzzy match counts as no match.
     */
    private static StyleDefinition findUniqueFuzzyMatch(String normalizedStyleName) {
        synchronized (sLock) {
            StyleDefinition match = null;
            for (StyleDefinition item : sDefinitions) {
                if (!item.matchesFuzzy(normalizedStyleName)) {
                    continue;
                }
                if (match != null) {
                    return null;
                }
                match = item;
            }
            return match;
        }
    }

    // ------------------------------------------------------------------ //
    //  内部数据结构
    // ------------------------------------------------------------------ //

    private static final class StyleDefinition {
        final String styleId;
        final String name;
        final String description;
        final String imageUrl;
        final String[] aliases;

        StyleDefinition(String styleId, String name, String description, String imageUrl, String... aliases) {
            this.styleId = styleId;
            this.name = name;
            this.description = description;
            this.imageUrl = imageUrl;
            // A null varargs array becomes an empty one, so the alias loops need no null check.
            this.aliases = aliases == null ? new String[0] : aliases;
        }

        /**
         * Both sides use normalizeToken only, so 风格 affixes are not stripped here. An empty
         * styleId is skipped, but the aliases are still checked.
         */
        boolean matchesStyleId(String normalizedStyleId) {
            if (!TextUtils.isEmpty(styleId) && TextUtils.equals(normalizedStyleId, normalizeToken(styleId))) {
                return true;
            }
            for (String alias : aliases) {
                if (TextUtils.equals(normalizedStyleId, normalizeToken(alias))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The caller passes a name already run through normalizeStyleName, and each alias gets the
         * same treatment before the exact comparison.
         */
        boolean matchesAlias(String normalizedStyleName) {
            for (String alias : aliases) {
                if (TextUtils.equals(normalizedStyleName, normalizeStyleName(alias))) {
                    return true;
                }
            }
            return false;
        }

        boolean matchesFuzzy(String normalizedStyleName) {
            // Containment is checked both ways. "末世求生故事" contains the normalized name 末世求生, and a
            // short input such as "武侠" is contained in 3D武侠.
            if (normalizedStyleName.contains(normalizeStyleName(name))
                    || normalizeStyleName(name).contains(normalizedStyleName)) {
                return true;
            }
            for (String alias : aliases) {
                String normalizedAlias = normalizeStyleName(alias);
                // Numeric id aliases are matched only exactly through matchesStyleId.
                if (!normalizedAlias.isEmpty() && TextUtils.isDigitsOnly(normalizedAlias)) {
                    continue;
                }
                // The same two-way containment applies to each non-numeric alias.
                if (normalizedStyleName.contains(normalizedAlias)
                        || normalizedAlias.contains(normalizedStyleName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Pairs a definition with the name of the pass that found it; that name becomes
     * StyleMatchResult.matchType.
     */
    private static final class MatchCandidate {
        final StyleDefinition definition;
        final String matchType;

        MatchCandidate(StyleDefinition definition, String matchType) {
            this.definition = definition;
            this.matchType = matchType;
        }
    }

    /**
     * Returned by findBestStyle. style is never null, and resolvedStyleName is the definition's
     * name even when style came from the caller's list under a differently spelled name.
     */
    public static final class StyleMatchResult {
        public final ComicStyle style;
        public final String resolvedStyleName;
        public final String matchType;
        public final String sourceStyleId;
        public final String sourceStyleName;

        StyleMatchResult(
                ComicStyle style,
                String resolvedStyleName,
                String matchType,
                String sourceStyleId,
                String sourceStyleName
        ) {
            this.style = style;
            this.resolvedStyleName = resolvedStyleName;
            this.matchType = matchType;
            this.sourceStyleId = sourceStyleId;
            this.sourceStyleName = sourceStyleName;
        }
    }
}
