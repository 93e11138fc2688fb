/*
 * Turns a layout resource id into the binding object that wraps a view inflated from that layout.
 * DataBindingUtil inflation in the screens then hands back their typed binding, such as the
 * ActivityMainBinding used by MainActivity. Each case builds a new binding over the given view
 * with the given component. Some layouts share one binding class, and most layouts map to a class
 * whose name does not follow the layout's name.
 */
package jmc.jmtt.cn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityTailorPictureBindingImpl;
import app.binding.ActivityWallpaperDetailBindingImpl;
import app.binding.ActivityWallpaperPreviewBindingImpl;
import app.binding.AvatarItemBindingImpl;
import app.binding.BackgroundStyleItemBindingImpl;
import app.binding.CameraPageBindingImpl;
import app.binding.CornerMarkerItemBindingImpl;
import app.binding.EventListBindingImpl;
import app.binding.FilterItemBinding;
import app.binding.FragmentCartoonBindingImpl;
import app.binding.FragmentWallpaperBindingImpl;
import app.binding.HomeBinding;
import app.binding.HomeMoreBindingImpl;
import app.binding.HotStyleItemBindingImpl;
import app.binding.IconDetailBindingImpl;
import app.binding.ImageEditBinding;
import app.binding.ItemShootStyleBindingImpl;
import app.binding.MoreListItemBindingImpl;
import app.binding.PhotoDetailBindingImpl;
import app.binding.PhotoPageBindingImpl;
import app.binding.RecenterItemBindingImpl;
import app.binding.RecyclerBinding;
import app.binding.RecyclerOnlyBindingImpl;
import app.binding.RefreshBinding;
import app.binding.RoundAvatarBindingImpl;
import app.binding.StickerItemBinding;
import app.binding.TextEditBinding;
import app.binding.TitleBarBinding;
import app.binding.ToolbarPageBindingImpl;

/**
 * This module's layout → binding table (generated in a normal build). Layouts read only through
 * findViewById or BRVAH's BaseViewHolder (dialogs, banner, tab and provider rows) have no entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A new binding is built on every call, and nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // The class a screen declares must match its row here: activity_choose_photo yields
            // PhotoPageBinding, which SelPictureActivity reads for rvPhoto, tvPhotoDataTips and
            // topPart.
            case R.layout.activity_choose_photo:
                return new PhotoPageBindingImpl(component, view);
            case R.layout.activity_detail:
                return new EventListBindingImpl(component, view);
            case R.layout.activity_home_more:
                return new HomeMoreBindingImpl(component, view);
            case R.layout.activity_icon_detail:
                return new IconDetailBindingImpl(component, view);
            // Some rows build the binding class itself, and others build an Impl subclass; either
            // way the caller gets a ViewDataBinding of the type its screen declares.
            case R.layout.activity_made_icon:
                return new ImageEditBinding(component, view);
            case R.layout.activity_made_wallpaper:
                return new TextEditBinding(component, view);
            // activity_main yields the ActivityMainBinding that MainActivity reads for its three
            // tab views.
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_more_list:
                return new RefreshBinding(component, view);
            case R.layout.activity_photo_detail:
                return new PhotoDetailBindingImpl(component, view);
            case R.layout.activity_shoot_icon:
                return new CameraPageBindingImpl(component, view);
            case R.layout.activity_shoot_preview:
                return new ToolbarPageBindingImpl(component, view);
            case R.layout.activity_tailor_picture:
                return new ActivityTailorPictureBindingImpl(component, view);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, view);
            case R.layout.activity_wallpaper_preview:
                return new ActivityWallpaperPreviewBindingImpl(component, view);
            case R.layout.fragment_cartoon:
                return new FragmentCartoonBindingImpl(component, view);
            // fragment_home yields HomeBinding, which HomeFragment reads for the banner, both
            // lists and the entry views.
            case R.layout.fragment_home:
                return new HomeBinding(component, view);
            // Three layouts fall through to one class, so each of them must contain the views
            // RecyclerBinding reads.
            case R.layout.fragment_head:
            case R.layout.fragment_love:
            case R.layout.fragment_wall:
                return new RecyclerBinding(component, view);
            case R.layout.fragment_wallpaper:
                return new FragmentWallpaperBindingImpl(component, view);
            case R.layout.fragment_youth:
                return new RecyclerOnlyBindingImpl(component, view);
            case R.layout.item_background_color:
                return new RoundAvatarBindingImpl(component, view);
            case R.layout.item_background_style:
                return new BackgroundStyleItemBindingImpl(component, view);
            case R.layout.item_corner_marker:
                return new CornerMarkerItemBindingImpl(component, view);
            case R.layout.item_filter:
                return new FilterItemBinding(component, view);
            case R.layout.item_hot_style:
                return new HotStyleItemBindingImpl(component, view);
            case R.layout.item_more_list_style:
                return new MoreListItemBindingImpl(component, view);
            case R.layout.item_photo_style:
                return new AvatarItemBindingImpl(component, view);
            case R.layout.item_recenter_style:
                return new RecenterItemBindingImpl(component, view);
            case R.layout.item_shoot_style:
                return new ItemShootStyleBindingImpl(component, view);
            case R.layout.item_sticker:
                return new StickerItemBinding(component, view);
            case R.layout.item_top_part:
                return new TitleBarBinding(component, view);
            // This row uses the full class name instead of an import. Order inside a switch does
            // not matter, so its place at the end changes nothing.
            case R.layout.activity_poster:
                return new app.binding.PosterBindingImpl(component, view);
        }
        // Returning null instead of throwing leaves the caller to decide what an unknown id means.
        return null;
    }
}
