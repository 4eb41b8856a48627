/*
 * Holds attribute id arrays together with the indices used to read them. indexStart and indexEnd
 * point into pairAttrIds, and indexTop through indexHeight point into sevenAttrIds. Each array's
 * order must therefore match its index constants, and reordering an array changes which attribute
 * an index reads.
 */
package app.resources;

/**
 * 存放自定义属性集合的id及其索引
 **/
public final class StyleableAttrs {

    /*pairAttrIds 中的索引*/
    public final static int indexStart = 0x0;

    /*pairAttrIds 中的索引*/
    public final static int indexEnd = 0x01;

    /*sevenAttrIds 中的索引*/
    public final static int indexTop = 0x00;

    /*sevenAttrIds 中的索引*/
    public final static int indexBottom = 0x01;

    /*sevenAttrIds 中的索引*/
    public final static int indexLeft = 0x02;

    /*sevenAttrIds 中的索引*/
    public final static int indexRight = 0x03;

    /*sevenAttrIds 中的索引*/
    public final static int indexCenter = 0x04;

    /*sevenAttrIds 中的索引*/
    public final static int indexWidth = 0x05;

    /*sevenAttrIds 中的索引*/
    public final static int indexHeight = 0x06;

    /**
     * Two entries: index 0 is indexStart and index 1 is indexEnd.
     */
    public static final int[] pairAttrIds;

    public static final int[] sevenAttrIds;

    public static final int[] sixAttrIdsA;

    public static final int[] sixAttrIdsB;

    static {
        pairAttrIds = new int[]{2130968785, 2130968932};
        // Seven entries: indexTop is 0 and indexHeight, at 6, is the last one.
        sevenAttrIds = new int[]{16842931, 2130968788, 2130968789, 2130968790, 2130968837, 2130968847, 2130968848};
        // No index constant in this class refers to either six-entry array.
        sixAttrIdsA = new int[]{2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754};
        sixAttrIdsB = new int[]{16844082, 16844083, 16844095, 2130968747, 2130968755, 2130968756};
    }

}
