/*
 * Builds lists of Category objects, each holding RemoverUpgradeModel entries that pair a number
 * and a display name with two drawable resources, a boolean and an int. getCategories is the only
 * public entry point: it checks its arguments, tests the flavor string and delegates to
 * buildNotchCategories or buildDecorCategories. Each builder resolves names through the given
 * Context, fills fixed-size arrays, wraps them as lists and groups them into Category objects.
 * Nothing is cached apart from the INSTANCE singleton, so every call allocates new lists and reads
 * strings from the Context as it is at that moment.
 */
package app.corners;

import android.content.Context;

import upgrademodel.RemoverUpgradeModel;
import app.settings.PremiumCodes;
import app.topics.Category;
import java.util.List;
import garviza.smallapps.com.roundedcorners.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stateless singleton holding two hard-coded catalogs; all data lives in the builder methods, and
 * the only field is the shared instance.
 */
public final class DecorCatalog {
	/**
	 * Assigned once in the static initializer when the class loads, so callers reach the catalogs
	 * through DecorCatalog.INSTANCE rather than by constructing their own.
	 */
	public static final DecorCatalog INSTANCE;

	/**
	 * Private so that the static block is the only place an instance is made.
	 */
	private DecorCatalog() {
	}

	// Flavors containing "garviza" or neither known name get the decorations catalog.
	public final List<Category> getCategories(String flavor, Context context) {
		// Both checks throw as soon as a null argument arrives, before any string test or resource
		// lookup runs.
		Intrinsics.checkNotNullParameter(flavor, "flavor");
		Intrinsics.checkNotNullParameter(context, "context");
		// The "garviza" test runs first, so a flavor matching both names gets the decorations
		// catalog. Only a flavor that matches "iphonize" and not "garviza" reaches the notch
		// catalog, and every other string falls through to decorations.
		return StringsKt.contains(flavor, "garviza", false) ? buildDecorCategories(context)
				: StringsKt.contains(flavor, "iphonize", false) ? buildNotchCategories(context)
						: buildDecorCategories(context);
	}

	/**
	 * Returns two categories of ten entries each, plain notches first and black notches second.
	 * Their Category numbers, 0 and 1, match their positions in the returned list.
	 */
	private final List<Category> buildNotchCategories(Context context) {
		Category category;
		Category category2;
		List<RemoverUpgradeModel> d;

		String string = context.getString(R.string.notches);
		Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.notches)");
		// The array length must equal the number of indices filled below. A larger array would
		// leave null slots that listOf carries into the list, and a smaller one would throw
		// ArrayIndexOutOfBoundsException on the extra assignment.
		RemoverUpgradeModel[] removerUpgradeModelArr = new RemoverUpgradeModel[10];
		// The first entry differs from the rest of this array: its last argument is the literal
		// 100 rather than PremiumCodes.premiumCode(), and it passes the same drawable as both
		// image arguments. All names in this array are literal strings, so they are not looked up
		// through the Context.
		removerUpgradeModelArr[0] = new RemoverUpgradeModel(201, "Phone X", R.drawable.no_corners_iphone_original,
				R.drawable.no_corners_iphone_original, false, 100);
		// PremiumCodes.premiumCode() is called once per entry, nine times for this array, so it
		// must be callable repeatedly while the list is being built.
		removerUpgradeModelArr[1] = new RemoverUpgradeModel(210, "S10", R.drawable.iphonize_s10_bottom,
				R.drawable.ic_iphonize_s10_bottom, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[2] = new RemoverUpgradeModel(211, "S10+", R.drawable.iphonize_s10_plsu,
				R.drawable.ic_iphonize_s10_plsu, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[3] = new RemoverUpgradeModel(203, "Essential", R.drawable.no_corners_essential,
				R.drawable.ic_no_corners_essential, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[4] = new RemoverUpgradeModel(204, "Huawei P20", R.drawable.huawei_p20,
				R.drawable.ic_huawei_p20, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[5] = new RemoverUpgradeModel(205, "Oppo P9", R.drawable.oppo, R.drawable.ic_oppo, false,
				PremiumCodes.premiumCode());
		removerUpgradeModelArr[6] = new RemoverUpgradeModel(206, "Oppo P7", R.drawable.oppo7, R.drawable.ic_oppo7, false,
				PremiumCodes.premiumCode());
		removerUpgradeModelArr[7] = new RemoverUpgradeModel(207, "Pixel 3XL", R.drawable.iphonize_pixel_3xl,
				R.drawable.ic_iphonize_pixel_3xl, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[8] = new RemoverUpgradeModel(208, "OnePlus 6T", R.drawable.iphonize_one_plus_6t,
				R.drawable.ic_iphonize_one_plus_6t, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr[9] = new RemoverUpgradeModel(209, "Asus Zenfone 5", R.drawable.iphonize_asus_zenfone_5,
				R.drawable.ic_iphonize_asus_zenfone_5, false, PremiumCodes.premiumCode());
		// Wraps the filled array as a List in index order, so the on-screen order follows array
		// positions, not the first numbers: 201, 210, 211, 203, and so on.
		d = CollectionsKt.listOf(removerUpgradeModelArr);
		category2 = new Category(0, string, d);
		// Second category title; its list below mirrors the first list device by device, in the
		// same order.
		String string11 = context.getString(R.string.black_notches);
		Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.black_notches)");
		RemoverUpgradeModel[] removerUpgradeModelArr2 = new RemoverUpgradeModel[10];
		// The only name in this builder that comes from a string resource; the other entries in
		// the black list use literals like the plain list.
		String string12 = context.getString(R.string.phone_x_black);
		Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.phone_x_black)");
		// Like the plain Phone X entry, it takes the literal 100 as its last argument instead of
		// the premium code.
		removerUpgradeModelArr2[0] = new RemoverUpgradeModel(202, string12, R.drawable.no_corners_black_iphonex,
				R.drawable.ic_no_corners_black_iphonex, false, 100);
		// Black variants change only the main drawable. The icon drawables are the same ones the
		// plain list uses at the same position, and the numbers 300 to 308 do not collide with the
		// plain list's 201 to 211.
		removerUpgradeModelArr2[1] = new RemoverUpgradeModel(300, "S10", R.drawable.black_iphonize_s10_bottom,
				R.drawable.ic_iphonize_s10_bottom, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[2] = new RemoverUpgradeModel(301, "S10+", R.drawable.black_s10_plsu,
				R.drawable.ic_iphonize_s10_plsu, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[3] = new RemoverUpgradeModel(302, "Essential", R.drawable.black_essential,
				R.drawable.ic_no_corners_essential, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[4] = new RemoverUpgradeModel(303, "Huawei P20", R.drawable.black_huawei_p20,
				R.drawable.ic_huawei_p20, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[5] = new RemoverUpgradeModel(304, "Oppo P9", R.drawable.black_oppo, R.drawable.ic_oppo,
				false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[6] = new RemoverUpgradeModel(305, "Oppo P7", R.drawable.black_oppo7, R.drawable.ic_oppo7,
				false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[7] = new RemoverUpgradeModel(306, "Pixel 3XL", R.drawable.black_pixel_3xl,
				R.drawable.ic_iphonize_pixel_3xl, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[8] = new RemoverUpgradeModel(307, "OnePlus 6T", R.drawable.black_one_plus_6t,
				R.drawable.ic_iphonize_one_plus_6t, false, PremiumCodes.premiumCode());
		removerUpgradeModelArr2[9] = new RemoverUpgradeModel(308, "Asus Zenfone 5", R.drawable.black_asus_zenfone_5,
				R.drawable.ic_iphonize_asus_zenfone_5, false, PremiumCodes.premiumCode());
		// The local d is reused for each category; Category receives the list built just before
		// it, so moving these lines changes which entries a title gets.
		d = CollectionsKt.listOf(removerUpgradeModelArr2);
		category = new Category(1, string11, d);
		// Returns plain notches at index 0 and black notches at index 1.
		return CollectionsKt.listOf(category2, category);

	}

	/**
	 * Returns four categories in the order decorations, nature, cities and transformations, with
	 * 12, 11, 10 and 4 entries, 37 in total. Every name here is resolved through the Context.
	 * Within this catalog no first number repeats, though some numbers also appear with other
	 * entries in the notch catalog.
	 */
	private final List<Category> buildDecorCategories(Context context) {
		Category category4;
		Category category5;
		Category category6;
		Category category7;

		List<RemoverUpgradeModel> d;

		String string = context.getString(R.string.decorations);
		Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.decorations)");
		// Twelve slots, indices 0 to 11, all filled below.
		RemoverUpgradeModel[] removerUpgradeModelArr = new RemoverUpgradeModel[12];
		String string2 = context.getString(R.string.notch_remover);
		Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.notch_remover)");
		// Only the first decoration takes the literal 100 as its last argument; the other 36
		// entries built here call PremiumCodes.premiumCode().
		removerUpgradeModelArr[0] = new RemoverUpgradeModel(200, string2, R.drawable.black_remover, R.drawable.ic_remover,
				true, 100);
		String string3 = context.getString(R.string.kitty);
		Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.kitty)");
		// Number 205 is also used by the Oppo P9 entry in the notch catalog, so the same number
		// names different entries depending on which catalog was built.
		removerUpgradeModelArr[1] = new RemoverUpgradeModel(205, string3, R.drawable.garviza_kitty,
				R.drawable.ic_kitty, false, PremiumCodes.premiumCode());
		String string4 = context.getString(R.string.panda);
		Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.panda)");
		removerUpgradeModelArr[2] = new RemoverUpgradeModel(206, string4, R.drawable.garviza_panda_sharp,
				R.drawable.ic_panda, false, PremiumCodes.premiumCode());
		String string5 = context.getString(R.string.android);
		Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.android)");
		removerUpgradeModelArr[3] = new RemoverUpgradeModel(207, string5, R.drawable.garviza_android,
				R.drawable.ic_android, false, PremiumCodes.premiumCode());
		String string6 = context.getString(R.string.horns);
		Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.horns)");
		// The boolean flag is mixed within a category, true here and false for the three entries
		// before it, so it is set per entry and not per category.
		removerUpgradeModelArr[4] = new RemoverUpgradeModel(209, string6, R.drawable.garviza_horns,
				R.drawable.ic_horn, true, PremiumCodes.premiumCode());
		String string7 = context.getString(R.string.rounds);
		Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.rounds)");
		removerUpgradeModelArr[5] = new RemoverUpgradeModel(210, string7, R.drawable.garviza_rounds,
				R.drawable.ic_rounds, false, PremiumCodes.premiumCode());
		String string8 = context.getString(R.string.decor);
		Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.decor)");
		// Numbers do not follow array order: 229 and 230 sit between 210 and 211, so sorting by
		// number would reorder what the user sees.
		removerUpgradeModelArr[6] = new RemoverUpgradeModel(229, string8, R.drawable.decor1, R.drawable.ic_decor1,
				false, PremiumCodes.premiumCode());
		String string9 = context.getString(R.string.hearts);
		Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.hearts)");
		removerUpgradeModelArr[7] = new RemoverUpgradeModel(230, string9, R.drawable.hearts, R.drawable.ic_hearts,
				false, PremiumCodes.premiumCode());
		String string10 = context.getString(R.string.gradient);
		Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.gradient)");
		removerUpgradeModelArr[8] = new RemoverUpgradeModel(211, string10, R.drawable.garviza_gradient,
				R.drawable.ic_gradient, true, PremiumCodes.premiumCode());
		String string11 = context.getString(R.string.charlies_hat);
		Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.charlies_hat)");
		removerUpgradeModelArr[9] = new RemoverUpgradeModel(213, string11, R.drawable.garviza_charlies_hat,
				R.drawable.ic_charlies_hat, true, PremiumCodes.premiumCode());
		String string12 = context.getString(R.string.cats_trails);
		Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.cats_trails)");
		removerUpgradeModelArr[10] = new RemoverUpgradeModel(214, string12, R.drawable.garviza_cat_trails,
				R.drawable.ic_cat_trail, true, PremiumCodes.premiumCode());
		String string13 = context.getString(R.string.bow);
		Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.bow)");
		removerUpgradeModelArr[11] = new RemoverUpgradeModel(215, string13, R.drawable.garviza_bow,
				R.drawable.ic_bow, true, PremiumCodes.premiumCode());
		// The decorations list is built in full before the nature strings are read, and the array
		// is not reused afterwards.
		d = CollectionsKt.listOf(removerUpgradeModelArr);
		// Number 0 and index 0 in the returned list coincide only for this category.
		category7 = new Category(0, string, d);
		String string14 = context.getString(R.string.nature);
		Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.nature)");
		// Eleven slots, indices 0 to 10.
		RemoverUpgradeModel[] removerUpgradeModelArr2 = new RemoverUpgradeModel[11];
		String string15 = context.getString(R.string.island);
		Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.island)");
		removerUpgradeModelArr2[0] = new RemoverUpgradeModel(216, string15, R.drawable.garviza_island,
				R.drawable.ic_island, true, PremiumCodes.premiumCode());
		String string16 = context.getString(R.string.savanna);
		Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.savanna)");
		removerUpgradeModelArr2[1] = new RemoverUpgradeModel(217, string16, R.drawable.garviza_lionking,
				R.drawable.ic_savanna, true, PremiumCodes.premiumCode());
		String string17 = context.getString(R.string.desert);
		Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.desert)");
		removerUpgradeModelArr2[2] = new RemoverUpgradeModel(232, string17, R.drawable.desert, R.drawable.ic_desert,
				true, PremiumCodes.premiumCode());
		String string18 = context.getString(R.string.forest);
		Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.string.forest)");
		removerUpgradeModelArr2[3] = new RemoverUpgradeModel(233, string18, R.drawable.forest, R.drawable.ic_forest,
				false, PremiumCodes.premiumCode());
		String string19 = context.getString(R.string.mountainse);
		Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.string.mountainse)");
		removerUpgradeModelArr2[4] = new RemoverUpgradeModel(234, string19, R.drawable.mountains, R.drawable.ic_mountains,
				false, PremiumCodes.premiumCode());
		String string20 = context.getString(R.string.mountains_white);
		Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.mountains_white)");
		removerUpgradeModelArr2[5] = new RemoverUpgradeModel(235, string20, R.drawable.mountains_white,
				R.drawable.ic_mountains, false, PremiumCodes.premiumCode());
		String string21 = context.getString(R.string.lighthouse);
		Intrinsics.checkNotNullExpressionValue(string21, "context.getString(R.string.lighthouse)");
		removerUpgradeModelArr2[6] = new RemoverUpgradeModel(228, string21, R.drawable.lighthouse, R.drawable.ic_lighthouse,
				true, PremiumCodes.premiumCode());
		String string22 = context.getString(R.string.grass);
		Intrinsics.checkNotNullExpressionValue(string22, "context.getString(R.string.grass)");
		removerUpgradeModelArr2[7] = new RemoverUpgradeModel(236, string22, R.drawable.grass, R.drawable.ic_grass, false,
				PremiumCodes.premiumCode());
		String string23 = context.getString(R.string.flowers);
		Intrinsics.checkNotNullExpressionValue(string23, "context.getString(R.string.flowers)");
		removerUpgradeModelArr2[8] = new RemoverUpgradeModel(237, string23, R.drawable.flowers, R.drawable.ic_flowers, false,
				PremiumCodes.premiumCode());
		String string24 = context.getString(R.string.waves);
		Intrinsics.checkNotNullExpressionValue(string24, "context.getString(R.string.waves)");
		removerUpgradeModelArr2[9] = new RemoverUpgradeModel(231, string24, R.drawable.vawes, R.drawable.ic_vawes, false,
				PremiumCodes.premiumCode());
		String string25 = context.getString(R.string.icicles);
		Intrinsics.checkNotNullExpressionValue(string25, "context.getString(R.string.icicles)");
		// Number 212 closes the nature list even though it is lower than all the other numbers in
		// the category, again showing that array position, not number, sets the order.
		removerUpgradeModelArr2[10] = new RemoverUpgradeModel(212, string25, R.drawable.garviza_icicles,
				R.drawable.ic_icicles, true, PremiumCodes.premiumCode());
		d = CollectionsKt.listOf(removerUpgradeModelArr2);
		// Given number 2 while appearing second in the returned list, where its index is 1.
		category6 = new Category(2, string14, d);
		String string26 = context.getString(R.string.cities);
		Intrinsics.checkNotNullExpressionValue(string26, "context.getString(R.string.cities)");
		// Ten city entries carry the consecutive numbers 218 to 227, and every one passes true as
		// its boolean.
		RemoverUpgradeModel[] removerUpgradeModelArr3 = new RemoverUpgradeModel[10];
		String string27 = context.getString(R.string.bangkok);
		Intrinsics.checkNotNullExpressionValue(string27, "context.getString(R.string.bangkok)");
		removerUpgradeModelArr3[0] = new RemoverUpgradeModel(218, string27, R.drawable.garviza_bangkok,
				R.drawable.ic_bangkok, true, PremiumCodes.premiumCode());
		String string28 = context.getString(R.string.mumbai);
		Intrinsics.checkNotNullExpressionValue(string28, "context.getString(R.string.mumbai)");
		removerUpgradeModelArr3[1] = new RemoverUpgradeModel(219, string28, R.drawable.mumbai, R.drawable.ic_mumbai, true,
				PremiumCodes.premiumCode());
		String string29 = context.getString(R.string.jakarta);
		Intrinsics.checkNotNullExpressionValue(string29, "context.getString(R.string.jakarta)");
		removerUpgradeModelArr3[2] = new RemoverUpgradeModel(220, string29, R.drawable.jakarta, R.drawable.ic_jakarta, true,
				PremiumCodes.premiumCode());
		String string30 = context.getString(R.string.hanoi);
		Intrinsics.checkNotNullExpressionValue(string30, "context.getString(R.string.hanoi)");
		removerUpgradeModelArr3[3] = new RemoverUpgradeModel(221, string30, R.drawable.hanoi, R.drawable.ic_hanoi, true,
				PremiumCodes.premiumCode());
		String string31 = context.getString(R.string.moscow);
		Intrinsics.checkNotNullExpressionValue(string31, "context.getString(R.string.moscow)");
		removerUpgradeModelArr3[4] = new RemoverUpgradeModel(222, string31, R.drawable.moscow, R.drawable.ic_moscow, true,
				PremiumCodes.premiumCode());
		String string32 = context.getString(R.string.manila);
		Intrinsics.checkNotNullExpressionValue(string32, "context.getString(R.string.manila)");
		removerUpgradeModelArr3[5] = new RemoverUpgradeModel(223, string32, R.drawable.manila, R.drawable.ic_manila, true,
				PremiumCodes.premiumCode());
		String string33 = context.getString(R.string.rio_de_janeiro);
		Intrinsics.checkNotNullExpressionValue(string33, "context.getString(R.string.rio_de_janeiro)");
		removerUpgradeModelArr3[6] = new RemoverUpgradeModel(224, string33, R.drawable.rio_de_janeiro,
				R.drawable.ic_rio_de_janeiro, true, PremiumCodes.premiumCode());
		String string34 = context.getString(R.string.cairo);
		Intrinsics.checkNotNullExpressionValue(string34, "context.getString(R.string.cairo)");
		removerUpgradeModelArr3[7] = new RemoverUpgradeModel(225, string34, R.drawable.cairo, R.drawable.ic_cairo, true,
				PremiumCodes.premiumCode());
		String string35 = context.getString(R.string.istanbul);
		Intrinsics.checkNotNullExpressionValue(string35, "context.getString(R.string.istanbul)");
		removerUpgradeModelArr3[8] = new RemoverUpgradeModel(226, string35, R.drawable.istanbul, R.drawable.ic_istanbul,
				true, PremiumCodes.premiumCode());
		String string36 = context.getString(R.string.mexico);
		Intrinsics.checkNotNullExpressionValue(string36, "context.getString(R.string.mexico)");
		removerUpgradeModelArr3[9] = new RemoverUpgradeModel(227, string36, R.drawable.mexico, R.drawable.ic_mexico, true,
				PremiumCodes.premiumCode());
		d = CollectionsKt.listOf(removerUpgradeModelArr3);
		// Number 3 matches this category's index 2 only by offset; see the return statement for
		// the full mapping.
		category5 = new Category(3, string26, d);
		String string37 = context.getString(R.string.transformations);
		Intrinsics.checkNotNullExpressionValue(string37, "context.getString(R.string.transformations)");
		// Four slots; this is the smallest category in the catalog.
		RemoverUpgradeModel[] removerUpgradeModelArr4 = new RemoverUpgradeModel[4];
		String string38 = context.getString(R.string.phone_x_black);
		Intrinsics.checkNotNullExpressionValue(string38, "context.getString(R.string.phone_x_black)");
		// Uses the same number 202, name resource and drawables as the black Phone X entry in the
		// notch catalog, but its last argument comes from premiumCode() instead of the literal
		// 100.
		removerUpgradeModelArr4[0] = new RemoverUpgradeModel(202, string38, R.drawable.no_corners_black_iphonex,
				R.drawable.ic_no_corners_black_iphonex, false, PremiumCodes.premiumCode());
		String string39 = context.getString(R.string.pixel_3xl);
		Intrinsics.checkNotNullExpressionValue(string39, "context.getString(R.string.pixel_3xl)");
		// Numbers 203 and 204 here go with the Pixel 3XL and Asus Zenfone 5 drawables, while the
		// notch catalog gives the same numbers to Essential and Huawei P20.
		removerUpgradeModelArr4[1] = new RemoverUpgradeModel(203, string39, R.drawable.black_pixel_3xl,
				R.drawable.ic_iphonize_pixel_3xl, false, PremiumCodes.premiumCode());
		String string40 = context.getString(R.string.azus_zenfone_5);
		Intrinsics.checkNotNullExpressionValue(string40, "context.getString(R.string.azus_zenfone_5)");
		removerUpgradeModelArr4[2] = new RemoverUpgradeModel(204, string40, R.drawable.black_asus_zenfone_5,
				R.drawable.ic_iphonize_asus_zenfone_5, false, PremiumCodes.premiumCode());
		String string41 = context.getString(R.string.android_upside_down);
		Intrinsics.checkNotNullExpressionValue(string41, "context.getString(R.string.android_upside_down)");
		// Number 208 appears only here within this catalog; in the notch catalog it belongs to the
		// OnePlus 6T entry.
		removerUpgradeModelArr4[3] = new RemoverUpgradeModel(208, string41, R.drawable.garviza_android_upside_down,
				R.drawable.ic_android_ud, false, PremiumCodes.premiumCode());
		d = CollectionsKt.listOf(removerUpgradeModelArr4);
		// Given number 1 but placed last in the returned list.
		category4 = new Category(1, string37, d);
		// The returned order is decorations, nature, cities, transformations, carrying Category
		// numbers 0, 2, 3 and 1. A caller that looks up a category by list index gets different
		// results from one that matches on the number; for example index 1 holds nature, whose
		// number is 2.
		return CollectionsKt.listOf(category7, category6, category5, category4);
	}

	static {
		// Runs once when the class is first loaded, so INSTANCE is set before any caller can read
		// it.
		DecorCatalog decorCatalog = new DecorCatalog();
		INSTANCE = decorCatalog;
	}

}
