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
public class PosterBindingTest {

    @Test
    public void activityPosterBindsBackSavePosterAndStyleList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PosterBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_poster);
        assertEquals(PosterBindingImpl.class, binding.getClass());
        assertSame(activity.findViewById(R.id.backIcon), binding.backIcon);
        assertSame(activity.findViewById(R.id.tvPosterSave), binding.saveButton);
        assertSame(activity.findViewById(R.id.posterView), binding.posterView);
        assertSame(activity.findViewById(R.id.styleList), binding.styleList);
    }
}
