/*
 * Robolectric tests that check the app's generated resource table and a sample of its values
 * against the loaded Application. The first test walks every nested R class by reflection, and the
 * rest read single strings, colours, a drawable and a style.
 */
package com.rallerel.blued.night;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Each nested R class must match the resource type, so R.color ids report "color";
                // the field name labels any failure.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void applicationLabelIsAppName() {
        assertEquals(res.getString(R.string.app_name),
                app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
    }

    @Test
    public void colourTakesTheValueItsNameSpells() {
        assertEquals(0x141E1F23, res.getColor(R.color.syc_141E1F23, null));
        // A six-digit name expects opaque alpha: syc_a4aabe should give 0xffa4aabe.
        assertEquals(0xffa4aabe, res.getColor(R.color.syc_a4aabe, null));
        assertEquals(0x00000000, res.getColor(R.color.transparent, null));
        assertEquals(0xff000000, res.getColor(R.color.syc_a, null));
    }

    @Test
    public void drawableIsATransparentPlaceholder() {
        // The cast throws ClassCastException if the resource is not a ColorDrawable.
        ColorDrawable drawable = (ColorDrawable) res.getDrawable(R.drawable.aboutlogo, null);
        // A colour of 0 has zero alpha, so the drawable is fully transparent.
        assertEquals(0, drawable.getColor());
    }

    @Test
    public void strings() {
        assertEquals("Night", res.getString(R.string.app_name));
        assertEquals("Sent", res.getString(R.string.biao_b_sended));
    }

    @Test
    public void layoutFillWrapMatchesParentWidth() {
        TypedArray a = app.obtainStyledAttributes(R.style.layout_fill_wrap,
                new int[] {android.R.attr.layout_width});
        // Index 0 matches the one-attribute array, and a missing value returns 0, which differs
        // from MATCH_PARENT (-1).
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.getLayoutDimension(0, 0));
        // The TypedArray must not be read after recycle.
        a.recycle();
    }
}
