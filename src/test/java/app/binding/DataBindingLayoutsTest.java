package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import jmc.jmtt.cn.R;

/** Layouts become their binding classes through DataBindingUtil and the project's table. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void screenBindingHoldsItsViewsAndItsIncludedTitleBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPageBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_choose_photo);
        assertEquals(PhotoPageBindingImpl.class, binding.getClass());
        assertSame(activity.findViewById(R.id.rvPhoto), binding.rvPhoto);
        assertSame(activity.findViewById(R.id.tvPhotoDataTips), binding.tvPhotoDataTips);

        assertEquals(TitleBarBinding.class, binding.topPart.getClass());
        assertSame(binding.getRoot(), binding.topPart.getRoot().getParent());
        assertSame(activity.findViewById(R.id.ivBack), binding.topPart.ivBack);
        assertSame(activity.findViewById(R.id.tvTitle), binding.topPart.tvTitle);
        assertSame(activity.findViewById(R.id.tvConfirm), binding.topPart.tvConfirm);
    }

    /** Every layout whose root carries a binding tag gets a binding with all its view fields set. */
    @Test
    public void everyBindingLayoutFillsEveryViewField() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        int bound = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int layout = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            View root = inflater.inflate(layout, parent, false);
            if (!("layout/" + name + "_0").equals(root.getTag())) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertSame(name, root, binding.getRoot());
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        assertTrue("bound " + bound, bound >= 30);
    }
}
