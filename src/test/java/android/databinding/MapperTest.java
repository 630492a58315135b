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
    public void j18EveryListedLayoutBindsTagsCheckedIdsMapBack() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        View v = new View(c);
        int listed = 0;
        for (Field f : R.layout.class.getFields()) {
            String n = f.getName();
            int id = f.getInt(null);
            v.setTag(null);
            if (m.getLayoutId("layout/" + n + "_0") != id) {
                assertNull(m.getDataBinder(null, v, id));
                continue;
            }
            listed++;
            StringBuilder b = new StringBuilder();
            for (String w : n.split("_")) b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            assertEquals(b + "Binding", DataBindingUtil.inflate(LayoutInflater.from(c), id, null, false).getClass().getSimpleName());
            assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> m.getDataBinder(null, v, id)).getMessage());
            v.setTag("layout/" + n + "_1");
            assertEquals("The tag for " + n + " is invalid. Received: layout/" + n + "_1",
                    assertThrows(IllegalArgumentException.class, () -> m.getDataBinder(null, v, id)).getMessage());
        }
        assertEquals(24, listed);
        assertEquals(0, m.getLayoutId(null) + m.getLayoutId("layout/item_reason_0"));
        assertEquals("_all", m.convertBrIdToString(0));
        assertEquals("context", m.convertBrIdToString(1));
        assertNull(m.convertBrIdToString(2));
        assertNull(m.convertBrIdToString(-1));
    }
}
