package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jmc.jmtt.cn.R;

@RunWith(RobolectricTestRunner.class)
public class TitleBarBindingTest {

    @Test
    public void setContentViewBindsEveryViewOfTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseTitleBarBinding binding = DataBindingUtil.setContentView(activity, R.layout.item_top_part);
        assertEquals(TitleBarBinding.class, binding.getClass());
        assertSame(activity.findViewById(R.id.ivBack), binding.ivBack);
        assertSame(activity.findViewById(R.id.tvTitle), binding.tvTitle);
        assertSame(activity.findViewById(R.id.tvConfirm), binding.tvConfirm);
    }
}
