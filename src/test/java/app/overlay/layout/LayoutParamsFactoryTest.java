/*
 * Robolectric tests for LayoutParamsFactory, which turns a CornerParams and an Orientation into
 * overlay window LayoutParams. The first test walks a table of expected gravity, x and y for every
 * corner in every orientation. The second test covers the vertical flag. The third feeds a real
 * display rotation through currentOrientation.
 */
package app.overlay.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.Surface;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.DeviceRotationKt;
import app.ui.Orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Where each corner's overlay window goes in each orientation, and that it never takes touches. */
@RunWith(RobolectricTestRunner.class)
public class LayoutParamsFactoryTest {

    /**
     * Gravity masks that join a vertical and a horizontal edge, one for each screen corner.
     */
    private static final int TL = Gravity.TOP | Gravity.LEFT, TR = Gravity.TOP | Gravity.RIGHT;
    private static final int BL = Gravity.BOTTOM | Gravity.LEFT, BR = Gravity.BOTTOM | Gravity.RIGHT;

    @Test
    public void eachOrientationPlacesTheFourCornersWithTheirOffsetAndInset() {
        // Offset 40, inset 10 (not vertical), size 50; rows are {gravity, x, y} for corners 1-4.
        Object[][] expected = {
                {Orientation.PORTRAIT_NORMAL, new int[][]{{TL, 0, 40}, {TR, 0, 40}, {BL, 0, 40}, {BR, 0, 40}}},
                {Orientation.PORTRAIT_UPSIDE_DOWN, new int[][]{{TL, 0, 40}, {TR, 0, 40}, {BL, 0, 30}, {BR, 0, 30}}},
                {Orientation.LANDSCAPE_LEFT, new int[][]{{BL, 40, 0}, {TL, 40, 0}, {BR, 30, 0}, {TR, 30, 0}}},
                // From Oreo on, landscape-right takes the inset off the left corners.
                {Orientation.LANDSCAPE_RIGHT, new int[][]{{TR, 40, 0}, {BR, 40, 0}, {TL, 30, 0}, {BL, 30, 0}}},
        };
        // In portrait the offset runs along y, and in landscape along x. The inset comes off
        // corners 3 and 4 in every orientation except normal portrait; for example, upside down
        // they get 40 - 10 = 30. The gravities turn with the screen, so landscape-left puts corner
        // 1 at the bottom left.
        LayoutParamsFactory factory = new LayoutParamsFactory();
        for (Object[] row : expected) {
            int[][] corners = (int[][]) row[1];
            for (int corner = 1; corner <= 4; corner++) {
                // Each call builds fresh params with the same offset, inset and size, so only the
                // corner and orientation change.
                LayoutParams params = factory.createForOrientation(new CornerParams(corner, 40, 10, false, 50), (Orientation) row[0]);
                // The failure message names the orientation and the corner.
                String where = row[0] + " corner " + corner;
                assertEquals(where, corners[corner - 1][0], params.gravity);
                assertEquals(where, corners[corner - 1][1], params.x);
                assertEquals(where, corners[corner - 1][2], params.y);
                assertEquals(where, 50, params.width);
                assertEquals(where, 50, params.height);
                assertEquals(LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
                // Every window is an overlay that passes touches and focus to whatever lies below.
                assertTrue(where, (params.flags & LayoutParams.FLAG_NOT_TOUCHABLE) != 0
                        && (params.flags & LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
            }
        }
    }

    @Test
    public void aVerticalInsetLiftsTheLandscapeBottomCornersInstead() {
        LayoutParamsFactory factory = new LayoutParamsFactory();
        // With a vertical inset, landscape-left corner 3 has x 0 instead of 30, and y becomes -10,
        // the inset taken from 0.
        LayoutParams leftBottom = factory.createForOrientation(new CornerParams(3, 40, 10, true, 50), Orientation.LANDSCAPE_LEFT);
        assertEquals(0, leftBottom.x);
        assertEquals(-10, leftBottom.y);
        // Landscape-right corner 4 gets the full offset 40 on x instead of 30, and also y -10.
        LayoutParams rightBottom = factory.createForOrientation(new CornerParams(4, 40, 10, true, 50), Orientation.LANDSCAPE_RIGHT);
        assertEquals(40, rightBottom.x);
        assertEquals(-10, rightBottom.y);
    }

    @Test
    public void theDeviceTopLeftCornerIsWhereTheDisplayRotationPutsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Turned counter-clockwise (ROTATION_90) the device's top left is at the screen's bottom
        // left, turned clockwise (ROTATION_270) at its top right.
        int[][] rotationAndGravity = {{Surface.ROTATION_0, TL}, {Surface.ROTATION_90, BL}, {Surface.ROTATION_270, TR}};
        for (int[] row : rotationAndGravity) {
            // Sets the rotation on Robolectric's shadow of the default display before
            // currentOrientation reads it.
            shadowOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).setRotation(row[0]);
            // Offset and inset of 0 leave gravity as the only value that differs between rows.
            LayoutParams params = new LayoutParamsFactory().createForOrientation(new CornerParams(1, 0, 0, false, 50),
                    DeviceRotationKt.currentOrientation(context));
            assertEquals("rotation " + row[0], row[1], params.gravity);
        }
    }
}
