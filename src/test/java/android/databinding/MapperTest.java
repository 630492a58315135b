/*
 * Checks the generated DataBinderMapperImpl against every layout in R.layout. A layout whose tag
 * "layout/<name>_0" maps back to its own id must inflate to a binding class named after it, and it
 * must reject a view with no tag or with a wrong tag; every other layout must give a null binder.
 * The test also fixes the number of such layouts and the mapper's names for binding variables.
 */
package android.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calberio.app.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MapperTest {
    /** Each layout the mapper maps back from its tag binds through it; any other layout gets null. */
    @Test
    public void everyListedLayoutBindsTagsCheckedIdsMapBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        int listed = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // Without this reset, the tag set for the previous layout would reach this layout's
            // checks.
            view.setTag(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                assertNull(mapper.getDataBinder(null, view, id));
                continue;
            }
            listed++;
            StringBuilder className = new StringBuilder();
            // Builds the class name by capitalizing each word between underscores; for example,
            // fragment_hero_custom gives FragmentHeroCustom and then FragmentHeroCustomBinding.
            for (String word : name.split("_")) {
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(className + "Binding", DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false).getClass().getSimpleName());
            assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, id)).getMessage());
            // A _1 suffix is not the tag the mapper accepts for this layout, so it must throw with
            // the layout name and the tag in its message.
            view.setTag("layout/" + name + "_1");
            assertEquals("The tag for " + name + " is invalid. Received: layout/" + name + "_1",
                    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, id)).getMessage());
        }
        assertEquals(24, listed);
        // A null tag and the item_reason tag are both expected to map to 0, which means neither is
        // a listed layout.
        assertEquals(0, mapper.getLayoutId(null) + mapper.getLayoutId("layout/item_reason_0"));
        // Id 0 is _all and id 1 is context, the variable these bindings declare; ids outside that
        // range give null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("context", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(-1));
    }
}
