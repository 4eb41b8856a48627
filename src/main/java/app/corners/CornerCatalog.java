/*
 * Builds lists of corner categories, each a Category holding CornerUpgradeModel entries. Each
 * entry gets an id, a name looked up from string resources, two drawable resources, a fifth value
 * that is either the literal 100 or PremiumCodes.premiumCode(), and on some entries a sixth
 * number. There are two sets: a basic one with two categories and a full one with four.
 * categoriesFor picks one set by testing a flavor string, and on every call it also builds both
 * sets to store, in a static field, how many more upgrades the full set holds; getCountDiff
 * reports that stored number. Nothing is cached, so each build repeats every getString and
 * premiumCode call against the given Context.
 */
package app.corners;

import android.content.Context;

import java.util.List;

import app.settings.PremiumCodes;
import app.topics.Category;
import app.topics.TopicUpgrades;
import app.upgrades.CornerUpgradeModel;
import kotlin.collections.CollectionsKt;
import garviza.smallapps.com.roundedcorners.R;
import kotlin.text.StringsKt;

/**
 * Built-in catalog of corner categories and their upgrades.
 */
public final class CornerCatalog {
    // How many more upgrades the full catalog has than the basic one
    private static int countDiff = 0;

    /**
     * Private, so no other class can create a catalog, and callers reach the methods through
     * instance. Declaring the constructor above instance does not change anything, because the
     * static initializer only runs after the class loads.
     */
    private CornerCatalog() {
    }

    /**
     * Returns whatever the latest categoriesFor call wrote, or 0 if categoriesFor has not yet run
     * in this process. The value depends only on the contents of the two sets, not on which flavor
     * was passed. Read it only after categoriesFor has run at least once; an earlier read gets the
     * default 0 rather than the real gap.
     */
    public static int getCountDiff() {
        return countDiff;
    }

    /**
     * The one shared instance. The catalog methods are instance methods, but the count they write
     * lives in the static countDiff, so every caller shares that single value.
     */
    public static final CornerCatalog instance = new CornerCatalog();
    /**
     * Each call builds the full set and the basic set to measure them, then builds the chosen set
     * once more. That makes three list builds per call, each with its own resource lookups. Worked
     * count: the basic set has 8 + 9 = 17 entries and the full set has 12 + 9 + 22 + 5 = 48. If
     * flattenCornerUpgrades yields one item per entry, countDiff becomes 48 - 17 = 31. Because the
     * third argument to contains (ignoreCase) is false, the match is case sensitive: a flavor
     * holding "RoundedCorners" with capitals gets the basic set.
     */
    public List<Category> categoriesFor(Context context, String flavor) {
        countDiff = TopicUpgrades.flattenCornerUpgrades(fullCategories(context)).size() - TopicUpgrades.flattenCornerUpgrades(basicCategories(context)).size();
        // A true result from StringsKt.contains on the flavor and "roundedcorners" selects the full catalog,
        // and anything else falls back to the basic one. On the full path, fullCategories runs a
        // second time, so the returned lists are new objects and not the ones just counted.
        return StringsKt.contains(flavor, "roundedcorners", false) ? fullCategories(context) : basicCategories(context);
    }

    /**
     * Returns the smaller set: category 0 with ids 100 to 107 and category 1 with ids 108 to 116,
     * listed in id order. Every id here also appears in fullCategories with the same arguments.
     * Changing an entry in this method leaves the full set's copy as it was, so the two stay
     * consistent only if both are edited.
     */
    public List<Category> basicCategories(Context context) {
        // Ids 100 to 102 pass the literal 100 as the fifth argument, where every later entry calls
        // PremiumCodes.premiumCode(). Id 100 passes 0 as its first drawable and a transparent
        // platform drawable as its second. Id 112 is the only basic entry that uses the
        // six-argument constructor, passing 180, and nothing in this class reads that value back.
        // countDiff is a plain size difference. An entry added here and not to the full set lowers
        // it by one, and an entry added only to the full set raises it by one.
        return CollectionsKt.listOf(
                new Category(0, context.getString(R.string.black), CollectionsKt.listOf(
                        new CornerUpgradeModel(100, context.getString(R.string.upgrades_none), 0, android.R.drawable.screen_background_light_transparent, 100),
                        new CornerUpgradeModel(101, context.getString(R.string.upgrades_rounded_corners), R.drawable.ic_corner_0_rounded, R.drawable.ic_corner_0_rounded, 100),
                        new CornerUpgradeModel(102, context.getString(R.string.football_field), R.drawable.ic_ff1, R.drawable.ic_ff1, 100),
                        new CornerUpgradeModel(103, context.getString(R.string.ornament_1), R.drawable.ic_corner_ornament_black_1, R.drawable.ic_corner_ornament_black_1, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(104, context.getString(R.string.ornament_2), R.drawable.ic_corner_ornament_black_2, R.drawable.ic_corner_ornament_black_2, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(105, context.getString(R.string.ornament_3), R.drawable.ic_corner_ornament_black_3, R.drawable.ic_corner_ornament_black_3, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(106, context.getString(R.string.ornament_4), R.drawable.ic_corner_ornament_black_4, R.drawable.ic_corner_ornament_black_4, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(107, context.getString(R.string.ornament_5), R.drawable.ic_corner_ornament_black_5, R.drawable.ic_corner_ornament_black_5, PremiumCodes.premiumCode())
                )),
                new Category(1, context.getString(R.string.colorful), CollectionsKt.listOf(
                        new CornerUpgradeModel(108, context.getString(R.string.paper_gray), R.drawable.ic_corner_paper_gray, R.drawable.ic_corner_paper_gray, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(109, context.getString(R.string.paper_brown), R.drawable.ic_corner_paper_yellow, R.drawable.ic_corner_paper_yellow, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(110, context.getString(R.string.ornament_blue), R.drawable.ic_corner_ornament_blue, R.drawable.ic_corner_ornament_blue, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(111, context.getString(R.string.ornament_pink), R.drawable.ic_corner_ornament_pink, R.drawable.ic_corner_ornament_pink, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(112, context.getString(R.string.ornament_oragnge), R.drawable.ic_corner_ornament_orange, R.drawable.ic_corner_ornament_orange, PremiumCodes.premiumCode(), 180),
                        new CornerUpgradeModel(113, context.getString(R.string.stars), R.drawable.ic_corner_stars, R.drawable.ic_corner_stars, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(114, context.getString(R.string.ornament), R.drawable.ic_corner_ornament_coloured, R.drawable.ic_corner_ornament_coloured, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(115, context.getString(R.string.ornament_gold), R.drawable.ic_corner_ornament_gold, R.drawable.ic_corner_ornament_gold, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(116, context.getString(R.string.ornament_silver), R.drawable.ic_corner_ornament_silver, R.drawable.ic_corner_ornament_silver, PremiumCodes.premiumCode())
                ))

        );
    }

    /**
     * Returns the larger set with category ids 0 to 3. Category 0 repeats ids 100 to 107 and adds
     * 123 to 126. Category 1 keeps 110 to 116 and adds 201 and 202. Category 2 is new, with ids
     * 301 to 322. Category 3 is new, with 401 to 403 followed by 108 and 109, which sit in
     * category 1 in the basic set. All 17 basic ids are present, so the full set is a superset by
     * id, though not by category placement.
     */
    public List<Category> fullCategories(Context context) {
        // Entries keep the order they are written in, not id order, so 108 and 109 come last in
        // category 3 and 123 to 126 follow 107 in category 0. Id 308 is the only entry, other than
        // 100, whose two drawable arguments differ: one drawable has a _png suffix and the other
        // does not. Many entries pass a sixth argument of 90 and id 112 passes 180; each value
        // goes straight to CornerUpgradeModel without being read here. Within each list the ids
        // are unique, and no id appears in two categories of this set. Keep that true when adding
        // entries, so that flattening does not give two entries with one id.
        return CollectionsKt.listOf(


                new Category(0, context.getString(R.string.black), CollectionsKt.listOf(
                        new CornerUpgradeModel(100, context.getString(R.string.upgrades_none), 0, android.R.drawable.screen_background_light_transparent,100),
                        new CornerUpgradeModel(101, context.getString(R.string.upgrades_rounded_corners), R.drawable.ic_corner_0_rounded, R.drawable.ic_corner_0_rounded, 100),
                        new CornerUpgradeModel(102, context.getString(R.string.football_field), R.drawable.ic_ff1, R.drawable.ic_ff1, 100),
                        new CornerUpgradeModel(103, context.getString(R.string.ornament_1), R.drawable.ic_corner_ornament_black_1, R.drawable.ic_corner_ornament_black_1, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(104, context.getString(R.string.ornament_2), R.drawable.ic_corner_ornament_black_2, R.drawable.ic_corner_ornament_black_2, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(105, context.getString(R.string.ornament_3), R.drawable.ic_corner_ornament_black_3, R.drawable.ic_corner_ornament_black_3, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(106, context.getString(R.string.ornament_4), R.drawable.ic_corner_ornament_black_4, R.drawable.ic_corner_ornament_black_4, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(107, context.getString(R.string.ornament_5), R.drawable.ic_corner_ornament_black_5, R.drawable.ic_corner_ornament_black_5, PremiumCodes.premiumCode()),

                        new CornerUpgradeModel(123, context.getString(R.string.art_deco_1), R.drawable.ic_corner_exclusive_victorian_1, R.drawable.ic_corner_exclusive_victorian_1, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(124, context.getString(R.string.art_deco_2), R.drawable.ic_corner_exclusive_victorian_2, R.drawable.ic_corner_exclusive_victorian_2, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(125, context.getString(R.string.art_deco_3), R.drawable.ic_corner_exclusive_victorian_3, R.drawable.ic_corner_exclusive_victorian_3, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(126, context.getString(R.string.art_deco_4), R.drawable.ic_corner_exclusive_victorian_4, R.drawable.ic_corner_exclusive_victorian_4, PremiumCodes.premiumCode())
                )),
                new Category(1, context.getString(R.string.colorful), CollectionsKt.listOf(

                        new CornerUpgradeModel(110, context.getString(R.string.ornament_blue), R.drawable.ic_corner_ornament_blue, R.drawable.ic_corner_ornament_blue, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(111, context.getString(R.string.ornament_pink), R.drawable.ic_corner_ornament_pink, R.drawable.ic_corner_ornament_pink, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(112, context.getString(R.string.ornament_oragnge), R.drawable.ic_corner_ornament_orange, R.drawable.ic_corner_ornament_orange, PremiumCodes.premiumCode(), 180),
                        new CornerUpgradeModel(113, context.getString(R.string.stars), R.drawable.ic_corner_stars, R.drawable.ic_corner_stars, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(114, context.getString(R.string.ornament), R.drawable.ic_corner_ornament_coloured, R.drawable.ic_corner_ornament_coloured, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(115, context.getString(R.string.ornament_gold), R.drawable.ic_corner_ornament_gold, R.drawable.ic_corner_ornament_gold, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(116, context.getString(R.string.ornament_silver), R.drawable.ic_corner_ornament_silver, R.drawable.ic_corner_ornament_silver, PremiumCodes.premiumCode()),

                        new CornerUpgradeModel(201, context.getString(R.string.frame), R.drawable.ic_corner_exclusive_frame, R.drawable.ic_corner_exclusive_frame, PremiumCodes.premiumCode(),90),
                        new CornerUpgradeModel(202, context.getString(R.string.frame_2), R.drawable.ic_corner_exclusive_frame_2, R.drawable.ic_corner_exclusive_frame_2, PremiumCodes.premiumCode())
                )),

                new Category(2, context.getString(R.string.withes_and_flowers), CollectionsKt.listOf(

                        new CornerUpgradeModel(301, context.getString(R.string.with_purple), R.drawable.ic_corner_exclusive_with_purple, R.drawable.ic_corner_exclusive_with_purple, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(302, context.getString(R.string.with_black_golden), R.drawable.ic_corner_exclusive_with_black_gold, R.drawable.ic_corner_exclusive_with_black_gold, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(303, context.getString(R.string.with_green), R.drawable.ic_corner_exclusive_with_green, R.drawable.ic_corner_exclusive_with_green, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(304, context.getString(R.string.with_green_yellow), R.drawable.ic_corner_exclusive_with_yellow, R.drawable.ic_corner_exclusive_with_yellow, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(305, context.getString(R.string.with_pink), R.drawable.ic_corner_exclusive_with_pink, R.drawable.ic_corner_exclusive_with_pink, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(306, context.getString(R.string.with_pink_purple), R.drawable.ic_corner_exclusive_with_purple_orange, R.drawable.ic_corner_exclusive_with_purple_orange, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(307, context.getString(R.string.with_purple_orange), R.drawable.ic_corner_exclusive_with_orange, R.drawable.ic_corner_exclusive_with_orange, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(308, context.getString(R.string.with), R.drawable.ic_corner_exclusive_branch_png, R.drawable.ic_corner_exclusive_branch, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(309, context.getString(R.string.chamomile), R.drawable.ic_corner_exclusive_flowers_chamomile_white, R.drawable.ic_corner_exclusive_flowers_chamomile_white, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(310, context.getString(R.string.chamomile_white_blue), R.drawable.ic_corner_exclusive_flowers_chamomile_blue, R.drawable.ic_corner_exclusive_flowers_chamomile_blue, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(311, context.getString(R.string.chamomile_pink_purple), R.drawable.ic_corner_exclusive_flowers_chamomile_pink_purple, R.drawable.ic_corner_exclusive_flowers_chamomile_pink_purple, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(312, context.getString(R.string.chamomile_pink_orange), R.drawable.ic_corner_exclusive_flowers_chamomile_purple_pale_orange, R.drawable.ic_corner_exclusive_flowers_chamomile_purple_pale_orange, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(313, context.getString(R.string.chamomile_yellow_purple), R.drawable.ic_corner_exclusive_flowers_chamomile_yellow_purple, R.drawable.ic_corner_exclusive_flowers_chamomile_yellow_purple, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(314, context.getString(R.string.tutsan_purple), R.drawable.ic_corner_exclusive_flower_purple, R.drawable.ic_corner_exclusive_flower_purple, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(315, context.getString(R.string.tutsan_red), R.drawable.ic_corner_exclusive_flower_red, R.drawable.ic_corner_exclusive_flower_red, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(316, context.getString(R.string.tutsan_yellow), R.drawable.ic_corner_exclusive_flower_yellow, R.drawable.ic_corner_exclusive_flower_yellow, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(317, context.getString(R.string.heartsease_blue), R.drawable.ic_corner_exclusive_flowers_1_blue, R.drawable.ic_corner_exclusive_flowers_1_blue, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(318, context.getString(R.string.heartsease_purple), R.drawable.ic_corner_exclusive_flowers_1_purple, R.drawable.ic_corner_exclusive_flowers_1_purple, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(319, context.getString(R.string.heartsease_red), R.drawable.ic_corner_exclusive_flowers_1_red, R.drawable.ic_corner_exclusive_flowers_1_red, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(320, context.getString(R.string.heartsease_yellow), R.drawable.ic_corner_exclusive_flowers_1_yellow, R.drawable.ic_corner_exclusive_flowers_1_yellow, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(321, context.getString(R.string.sunflowers), R.drawable.ic_corner_exclusive_flower_2_sunflower, R.drawable.ic_corner_exclusive_flower_2_sunflower, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(322, context.getString(R.string.flower_neon), R.drawable.ic_corner_exclusive_flower_neon, R.drawable.ic_corner_exclusive_flower_neon, PremiumCodes.premiumCode())
                )),


                new Category(3, context.getString(R.string.paper_corners), CollectionsKt.listOf(
                        new CornerUpgradeModel(401, context.getString(R.string.paper_silver), R.drawable.ic_corner_exclusive_paper_silver, R.drawable.ic_corner_exclusive_paper_silver, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(402, context.getString(R.string.paper_old), R.drawable.ic_corner_exclusive_paper_old, R.drawable.ic_corner_exclusive_paper_old, PremiumCodes.premiumCode(), 90),
                        new CornerUpgradeModel(403, context.getString(R.string.paper_rainbow), R.drawable.ic_corner_exclusive_paper_rainbow, R.drawable.ic_corner_exclusive_paper_rainbow, PremiumCodes.premiumCode(), 90),

                        new CornerUpgradeModel(108, context.getString(R.string.paper_gray), R.drawable.ic_corner_paper_gray, R.drawable.ic_corner_paper_gray, PremiumCodes.premiumCode()),
                        new CornerUpgradeModel(109, context.getString(R.string.paper_brown), R.drawable.ic_corner_paper_yellow, R.drawable.ic_corner_paper_yellow, PremiumCodes.premiumCode())
                ))


        );
    }

}
