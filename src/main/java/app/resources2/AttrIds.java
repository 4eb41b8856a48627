/*
 * Holds fixed int tables that callers read by position. Each attrs array lists its values in
 * ascending order, and each attrs<Name>IndexN constant gives position N inside the array of the
 * same name. Index constants exist for eleven arrays here: G, N, V, B1, G1, X1, H0, L0, B2, E1 and
 * L1. For each of them the constants run from 0 to the array's last position with no gaps. There
 * are no methods, so callers read the fields directly.
 */
package app.resources2;

/**
 * The index constants are compile-time constants, so Java copies their values into every class
 * that uses them; after changing one, recompile all users, or they keep reading the old position.
 */
public final class AttrIds {
    /**
     * Positions 0 to 4 of attrsG, which holds exactly five values; attrsG[attrsGIndex3] reads
     * 2130968727.
     */
    public static final int attrsGIndex0 = 0;
    public static final int attrsGIndex1 = 1;
    public static final int attrsGIndex2 = 2;
    public static final int attrsGIndex3 = 3;
    public static final int attrsGIndex4 = 4;
    /**
     * Positions 0 and 1 of the two-value attrsN; attrsN[attrsNIndex1] reads 2130968854.
     */
    public static final int attrsNIndex0 = 0;
    public static final int attrsNIndex1 = 1;
    /**
     * Positions 0 to 4 of the five-value attrsV; attrsV[attrsVIndex2] reads 2130968781.
     */
    public static final int attrsVIndex0 = 0;
    public static final int attrsVIndex1 = 1;
    public static final int attrsVIndex2 = 2;
    public static final int attrsVIndex3 = 3;
    public static final int attrsVIndex4 = 4;
    /**
     * Cover the three values of attrsB1; attrsB1Index2 reaches its last value, 2130968641.
     */
    public static final int attrsB1Index0 = 0;
    public static final int attrsB1Index1 = 1;
    public static final int attrsB1Index2 = 2;
    /**
     * Positions 0 to 15 of the sixteen-value attrsG1, not of attrsG. attrsG1[attrsG1Index13] reads
     * 2130968983. Using a G1 index above 4 on attrsG throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrsG1Index0 = 0;
    public static final int attrsG1Index1 = 1;
    public static final int attrsG1Index2 = 2;
    public static final int attrsG1Index3 = 3;
    public static final int attrsG1Index4 = 4;
    public static final int attrsG1Index5 = 5;
    public static final int attrsG1Index6 = 6;
    public static final int attrsG1Index7 = 7;
    public static final int attrsG1Index8 = 8;
    public static final int attrsG1Index9 = 9;
    public static final int attrsG1Index10 = 10;
    public static final int attrsG1Index11 = 11;
    public static final int attrsG1Index12 = 12;
    public static final int attrsG1Index13 = 13;
    public static final int attrsG1Index14 = 14;
    public static final int attrsG1Index15 = 15;
    /**
     * Both positions of the two-value attrsX1.
     */
    public static final int attrsX1Index0 = 0;
    public static final int attrsX1Index1 = 1;
    /**
     * The single position of attrsH0, whose only value is 2130968637.
     */
    public static final int attrsH0Index0 = 0;
    /**
     * Positions 0 to 2 of attrsL0; attrsL0[attrsL0Index2] reads 2130968757.
     */
    public static final int attrsL0Index0 = 0;
    public static final int attrsL0Index1 = 1;
    public static final int attrsL0Index2 = 2;
    /**
     * The single position of the one-value attrsB2.
     */
    public static final int attrsB2Index0 = 0;
    /**
     * Positions 0 to 2 of the three-value attrsE1. attrsE1Index1 reads 2130968727, a value that
     * attrsG also holds at position 3 and attrsV at position 0.
     */
    public static final int attrsE1Index0 = 0;
    public static final int attrsE1Index1 = 1;
    public static final int attrsE1Index2 = 2;
    /**
     * Positions 0 to 15 of attrsL1, whose values run consecutively from 2130968945, so attrsL1[n]
     * equals 2130968945 + n; attrsL1Index15 gives 2130968960.
     */
    public static final int attrsL1Index0 = 0;
    public static final int attrsL1Index1 = 1;
    public static final int attrsL1Index2 = 2;
    public static final int attrsL1Index3 = 3;
    public static final int attrsL1Index4 = 4;
    public static final int attrsL1Index5 = 5;
    public static final int attrsL1Index6 = 6;
    public static final int attrsL1Index7 = 7;
    public static final int attrsL1Index8 = 8;
    public static final int attrsL1Index9 = 9;
    public static final int attrsL1Index10 = 10;
    public static final int attrsL1Index11 = 11;
    public static final int attrsL1Index12 = 12;
    public static final int attrsL1Index13 = 13;
    public static final int attrsL1Index14 = 14;
    public static final int attrsL1Index15 = 15;
    /**
     * Twenty-nine values with no index constants in this class. Its first two values also open
     * attrsD, but the two arrays are separate literals, so editing one leaves the other unchanged.
     */
    public static final int attrsA[] = {2130968629, 2130968630, 2130968631, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968710, 2130968715, 2130968716, 2130968727, 2130968762, 2130968763, 2130968767, 2130968768, 2130968769, 2130968774, 2130968782, 2130968866, 2130968875, 2130968893, 2130968897, 2130968898, 2130968936, 2130968939, 2130968983, 2130968993};
    /**
     * A one-value table; the same value, 16842931, is also the first entry of attrsD0 and attrsQ0.
     */
    public static final int attrsB[] = {16842931};
    public static final int attrsC[] = {16843071};
    public static final int attrsD[] = {2130968629, 2130968630, 2130968669, 2130968762, 2130968939, 2130968993};
    public static final int attrsE[] = {2130968731, 2130968775};
    public static final int attrsF[] = {16842994, 2130968652, 2130968653, 2130968857, 2130968858, 2130968872, 2130968920, 2130968921};
    public static final int attrsG[] = {16842964, 16843919, 16844096, 2130968727, 2130968732};
    /**
     * Holds the same two values, in the same order, as StyleIds.first and StyleIds.second. The
     * copies are separate literals, so any change must be made in both places.
     */
    public static final int attrsM[] = {2130968930, 2130968931};
    public static final int attrsN[] = {2130968853, 2130968854};
    public static final int attrsQ[] = {16843033, 2130968927, 2130968981, 2130968982};
    public static final int attrsR[] = {16843074, 2130968978, 2130968979, 2130968980};
    /**
     * attrsS and attrsT both begin with 16842804; the rest of each array differs.
     */
    public static final int attrsS[] = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int attrsT[] = {16842804, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968748, 2130968961};
    /**
     * The longest table here. Adding a value at its sorted place shifts every later position,
     * which moves what any fixed index into this array reads.
     */
    public static final int attrsU[] = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968612, 2130968613, 2130968614, 2130968615, 2130968622, 2130968643, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968654, 2130968655, 2130968666, 2130968667, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968704, 2130968713, 2130968714, 2130968717, 2130968719, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968767, 2130968773, 2130968855, 2130968856, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968884, 2130968885, 2130968886, 2130968892, 2130968894, 2130968901, 2130968902, 2130968903, 2130968904, 2130968913, 2130968914, 2130968915, 2130968916, 2130968924, 2130968925, 2130968943, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972, 2130968995, 2130968996, 2130968997, 2130968998, 2130969005, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016};
    public static final int attrsV[] = {2130968727, 2130968780, 2130968781, 2130968784, 2130968871};
    public static final int attrsB1[] = {2130968638, 2130968640, 2130968641};
    public static final int attrsF1[] = {2130968617};
    /**
     * Sixteen values read through the attrsG1Index constants. Position 10 jumps from 2130968739 to
     * 2130968909, so these values ascend but are not consecutive, unlike attrsL1.
     */
    public static final int attrsG1[] = {2130968672, 2130968673, 2130968703, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968909, 2130968910, 2130968933, 2130968983, 2130968984, 2130968994};
    public static final int attrsX1[] = {2130968791, 2130968792};
    public static final int attrsA0[] = {16843173, 16843551, 2130968618};
    public static final int attrsB0[] = {16843015, 2130968656, 2130968657};
    public static final int attrsC0[] = {2130968785, 2130968932};
    public static final int attrsD0[] = {16842931, 2130968788, 2130968789, 2130968790, 2130968837, 2130968847, 2130968848};
    public static final int attrsE0[] = {2130968644, 2130968645, 2130968971};
    public static final int attrsF0[] = {2130968620, 2130968621, 2130968634, 2130968674, 2130968720, 2130968758, 2130968923, 2130968974};
    public static final int attrsG0[] = {2130968632, 2130968633, 2130968642, 2130968727, 2130968740, 2130968741, 2130968896, 2130968906, 2130969003};
    public static final int attrsH0[] = {2130968637};
    /**
     * Six consecutive values, 2130968749 to 2130968754, with no index constants in this class.
     */
    public static final int attrsJ0[] = {2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754};
    public static final int attrsK0[] = {16844082, 16844083, 16844095, 2130968747, 2130968755, 2130968756};
    public static final int attrsL0[] = {16843017, 16843264, 2130968757};
    public static final int attrsP0[] = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968716, 2130968718, 2130968870, 2130968918};
    public static final int attrsQ0[] = {16842931, 16842996, 16842997, 16843137};
    public static final int attrsR0[] = {16843436, 16843437};
    public static final int attrsS0[] = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Thirteen values from 16842754 up are followed by ten from 2130968589 up, and the ascending
     * order holds across that join.
     */
    public static final int attrsT0[] = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968619, 2130968691, 2130968770, 2130968771, 2130968877, 2130968917, 2130968999};
    public static final int attrsU0[] = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968895, 2130968934};
    public static final int attrsV0[] = {16842964, 16842973, 16843039, 2130968727, 2130968761, 2130968780, 2130968781, 2130968783, 2130968784, 2130968871};
    public static final int attrsW0[] = {16843126, 16843465, 2130968879};
    public static final int attrsX0[] = {2130968929};
    public static final int attrsY0[] = {2130968880, 2130968883};
    public static final int attrsZ0[] = {16842948, 16842993, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968787, 2130968905, 2130968922, 2130968928};
    public static final int attrsA1[] = {2130968776};
    public static final int attrsB2[] = {2130968639};
    public static final int attrsD1[] = {16842970, 16843039, 16843296, 16843364, 2130968668, 2130968687, 2130968711, 2130968759, 2130968772, 2130968786, 2130968899, 2130968900, 2130968911, 2130968912, 2130968935, 2130968940, 2130969006};
    public static final int attrsE1[] = {16843039, 2130968727, 2130968868};
    public static final int attrsI1[] = {16842930, 16843126, 16843131, 16843362, 2130968893};
    public static final int attrsJ1[] = {16843044, 16843045, 16843074, 2130968919, 2130968926, 2130968941, 2130968942, 2130968944, 2130968975, 2130968976, 2130968977, 2130969000, 2130969001, 2130969002};
    public static final int attrsK1[] = {16842754, 16842994, 16843087};
    /**
     * Read through the attrsL1Index constants; each index equals its value minus 2130968945.
     */
    public static final int attrsL1[] = {2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960};
    public static final int attrsC1[] = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968748, 2130968961};
    public static final int attrsD2[] = {16842906, 16843088, 2130968706, 2130968707, 2130968708, 2130968709, 2130968729, 2130968730, 2130968764, 2130968765, 2130968766, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891};
    public static final int attrsE2[] = {16842927, 16843072, 2130968651, 2130968670, 2130968671, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968866, 2130968867, 2130968869, 2130968873, 2130968874, 2130968893, 2130968936, 2130968937, 2130968938, 2130968983, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992};
    public static final int attrsF2[] = {16842752, 16842970, 2130968881, 2130968882, 2130968973};
    public static final int attrsG2[] = {16842964, 2130968632, 2130968633};
    public static final int attrsH2[] = {16842960, 16842994, 16842995};
}
