package flc.ast.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallpaperFragment;

import jmc.jmtt.cn.R;

/**
 * The start: the home page, the maker page and the cartoon page, switched by a bottom bar of three
 * tabs. All three pages are added once and shown or hidden.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private final Fragment[] mPages = new Fragment[3];
    private TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabs = new TextView[]{findViewById(R.id.tvTabHome), findViewById(R.id.tvTabMake), findViewById(R.id.tvTabCartoon)};
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = i == 0 ? new HomeFragment() : i == 1 ? new WallpaperFragment() : new CartoonFragment();
            transaction.add(R.id.flPage, mPages[i], "page" + i);
            mTabs[i].setOnClickListener(this);
        }
        transaction.commitNow();
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.parseColor("#888888"));
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }
}
