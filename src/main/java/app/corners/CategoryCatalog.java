/*
 * Builds the fixed, localized decoration categories: a one-item decorations group, an eleven-item
 * nature group and a ten-item cities group. Each item is a NavBarUpgradeModel made from a resource
 * string title and two drawable resources. Titles are resolved through the supplied Context on
 * every call, so the result follows that context's resources and nothing is kept between calls.
 * Each nature and city item receives a fresh PremiumCodes.premiumCode() result, while the single
 * decorations item gets a literal 100. DefaultItemCatalog.getDecorations reaches this through
 * INSTANCE.
 */
package app.corners;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.settings.PremiumCodes;
import app.topics.Category;
import p1.NavBarUpgradeModel;
import garviza.smallapps.com.roundedcorners.R;

/**
 * Holds no fields; all output is built fresh by buildCategories.
 */
public final class CategoryCatalog {

    /**
     * The single shared instance, assigned in the static initializer; the private constructor
     * leaves this as the only way to reach buildCategories.
     */
    public static final CategoryCatalog INSTANCE;

    /**
     * Returns three categories in the order decorations, nature, cities, numbered 0, 2 and 3; no
     * category gets 1. A string id that cannot be resolved makes getString throw
     * Resources.NotFoundException, so the whole call fails rather than returning a partial list.
     */
    public final List<Category> buildCategories(Context context) {
        // Rejects a null context before any resource lookup runs.
        Intrinsics.checkNotNullParameter(context, "context");
        String decorationsTitle = context.getString(R.string.decorations);
        // Each of these checks turns a null lookup result into an immediate failure that names the
        // expression, instead of passing null into a model.
        Intrinsics.checkNotNullExpressionValue(decorationsTitle, "context.getString(R.string.decorations)");
        String monochromeTitle = context.getString(R.string.monochrome);
        Intrinsics.checkNotNullExpressionValue(monochromeTitle, "context.getString(R.string.monochrome)");
        // The decorations group's one item reuses the monochrome title rather than the decorations
        // title, and its last argument is the literal 100 rather than a premiumCode() result.
        List decorationItems =  CollectionsKt.listOf(new NavBarUpgradeModel(1100, monochromeTitle, R.drawable.black_remover, R.drawable.ic_remover, 100));
        Category decorations = new Category(0, decorationsTitle, decorationItems);
        String natureTitle = context.getString(R.string.nature);
        Intrinsics.checkNotNullExpressionValue(natureTitle, "context.getString(R.string.nature)");
        // Sized exactly to the eleven nature entries filled below; an unset slot would reach
        // listOf as null, so adding or removing an entry means changing this size too.
        NavBarUpgradeModel[] items = new NavBarUpgradeModel[11];
        String title = context.getString(R.string.island);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.island)");
        // premiumCode() is called again before every item rather than once per group, so each item
        // gets whatever that call returns at its own moment.
        int premiumCode = PremiumCodes.premiumCode();
        // The first numbers of the nature items are distinct but not in list order: 1216, 1217,
        // 1232 to 1235, 1228, 1236, 1237, 1231, 1212. List position, not that number, fixes the
        // order here.
        items[0] = new NavBarUpgradeModel(1216, title, R.drawable.garviza_island, R.drawable.ic_island, premiumCode);
        title = context.getString(R.string.savanna);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.savanna)");
        premiumCode = PremiumCodes.premiumCode();
        items[1] = new NavBarUpgradeModel(1217, title, R.drawable.garviza_lionking, R.drawable.ic_savanna, premiumCode);
        title = context.getString(R.string.desert);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.desert)");
        premiumCode = PremiumCodes.premiumCode();
        items[2] = new NavBarUpgradeModel(1232, title, R.drawable.desert, R.drawable.ic_desert, premiumCode);
        title = context.getString(R.string.forest);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.forest)");
        premiumCode = PremiumCodes.premiumCode();
        items[3] = new NavBarUpgradeModel(1233, title, R.drawable.forest, R.drawable.ic_forest, premiumCode);
        title = context.getString(R.string.mountainse);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.mountainse)");
        premiumCode = PremiumCodes.premiumCode();
        items[4] = new NavBarUpgradeModel(1234, title, R.drawable.mountains, R.drawable.ic_mountains, premiumCode);
        title = context.getString(R.string.mountains_white);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.mountains_white)");
        premiumCode = PremiumCodes.premiumCode();
        // Reuses ic_mountains as its second drawable, the only repeat of that argument within this
        // group.
        items[5] = new NavBarUpgradeModel(1235, title, R.drawable.mountains_white, R.drawable.ic_mountains, premiumCode);
        title = context.getString(R.string.lighthouse);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.lighthouse)");
        premiumCode = PremiumCodes.premiumCode();
        items[6] = new NavBarUpgradeModel(1228, title, R.drawable.lighthouse, R.drawable.ic_lighthouse, premiumCode);
        title = context.getString(R.string.grass);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.grass)");
        premiumCode = PremiumCodes.premiumCode();
        items[7] = new NavBarUpgradeModel(1236, title, R.drawable.grass, R.drawable.ic_grass, premiumCode);
        title = context.getString(R.string.flowers);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.flowers)");
        premiumCode = PremiumCodes.premiumCode();
        items[8] = new NavBarUpgradeModel(1237, title, R.drawable.flowers, R.drawable.ic_flowers, premiumCode);
        title = context.getString(R.string.waves);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.waves)");
        premiumCode = PremiumCodes.premiumCode();
        items[9] = new NavBarUpgradeModel(1231, title, R.drawable.vawes, R.drawable.ic_vawes, premiumCode);
        title = context.getString(R.string.icicles);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.icicles)");
        premiumCode = PremiumCodes.premiumCode();
        items[10] = new NavBarUpgradeModel(1212, title, R.drawable.garviza_icicles, R.drawable.ic_icicles, premiumCode);
        // listOf can keep the array as its backing store, which is why items is pointed at a new
        // array below instead of being refilled in place.
        Category nature = new Category(2, natureTitle, CollectionsKt.listOf(items));
        String citiesTitle = context.getString(R.string.cities);
        Intrinsics.checkNotNullExpressionValue(citiesTitle, "context.getString(R.string.cities)");
        // A new ten-slot array for the cities; their first numbers run from 1318 to 1327 in list
        // order.
        items = new NavBarUpgradeModel[10];
        title = context.getString(R.string.bangkok);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.bangkok)");
        premiumCode = PremiumCodes.premiumCode();
        items[0] = new NavBarUpgradeModel(1318, title, R.drawable.garviza_bangkok, R.drawable.ic_bangkok, premiumCode);
        title = context.getString(R.string.mumbai);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.mumbai)");
        premiumCode = PremiumCodes.premiumCode();
        items[1] = new NavBarUpgradeModel(1319, title, R.drawable.mumbai, R.drawable.ic_mumbai, premiumCode);
        title = context.getString(R.string.jakarta);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.jakarta)");
        premiumCode = PremiumCodes.premiumCode();
        items[2] = new NavBarUpgradeModel(1320, title, R.drawable.jakarta, R.drawable.ic_jakarta, premiumCode);
        title = context.getString(R.string.hanoi);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.hanoi)");
        premiumCode = PremiumCodes.premiumCode();
        items[3] = new NavBarUpgradeModel(1321, title, R.drawable.hanoi, R.drawable.ic_hanoi, premiumCode);
        title = context.getString(R.string.moscow);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.moscow)");
        premiumCode = PremiumCodes.premiumCode();
        items[4] = new NavBarUpgradeModel(1322, title, R.drawable.moscow, R.drawable.ic_moscow, premiumCode);
        title = context.getString(R.string.manila);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.manila)");
        premiumCode = PremiumCodes.premiumCode();
        items[5] = new NavBarUpgradeModel(1323, title, R.drawable.manila, R.drawable.ic_manila, premiumCode);
        title = context.getString(R.string.rio_de_janeiro);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.rio_de_janeiro)");
        premiumCode = PremiumCodes.premiumCode();
        items[6] = new NavBarUpgradeModel(1324, title, R.drawable.rio_de_janeiro, R.drawable.ic_rio_de_janeiro, premiumCode);
        title = context.getString(R.string.cairo);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.cairo)");
        premiumCode = PremiumCodes.premiumCode();
        items[7] = new NavBarUpgradeModel(1325, title, R.drawable.cairo, R.drawable.ic_cairo, premiumCode);
        title = context.getString(R.string.istanbul);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.istanbul)");
        premiumCode = PremiumCodes.premiumCode();
        items[8] = new NavBarUpgradeModel(1326, title, R.drawable.istanbul, R.drawable.ic_istanbul, premiumCode);
        title = context.getString(R.string.mexico);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.mexico)");
        premiumCode = PremiumCodes.premiumCode();
        items[9] = new NavBarUpgradeModel(1327, title, R.drawable.mexico, R.drawable.ic_mexico, premiumCode);
        // Positions 0, 1 and 2 in the returned list do not match the category numbers 0, 2 and 3,
        // so code that looks a category up must use its number, not its index.
        return CollectionsKt.listOf(new Category[]{decorations, nature, new Category(3, citiesTitle, CollectionsKt.listOf(items))});
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private CategoryCatalog() {
    }

    static {
        // Runs once, when the class is first loaded, before INSTANCE can be read.
        CategoryCatalog instance = new CategoryCatalog();
        INSTANCE = instance;
    }
}
