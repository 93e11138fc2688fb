/*
 * Builds a wallpaper from one photo. The photo sits in ivImage inside rlCenter, and the bottom
 * tabs open panels that filter the photo, add stickers, set a background colour with a margin
 * around the photo, or set text and its colour. initView must run first, because it creates the
 * lists and adapters and loads the photo; initData then fills the four lists and hands them to the
 * adapters. Item clicks from all four lists meet in onItemClickCallback, which tells them apart by
 * adapter and keeps one selected index per list. Confirm asks for storage permission, then
 * captures rlCenter after a short delay and writes it to the album as a JPEG.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.BaseAc;

import app.adapter.BackgroundColorAdapter;
import app.adapter.FilterAdapter;
import app.adapter.StickerAdapter;
import app.binding.BaseTextEditBinding;
import app.model.IconSelection;
import app.model.ResourceItem;
import app.model.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.StkTextView;

/**
 * Editor screen for a wallpaper. Four panels (filter, sticker, background colour, text) change the
 * layers inside rlCenter, and saving captures that container as one image.
 */
public class MadeWallpaperActivity extends BaseAc<BaseTextEditBinding> {

    /**
     * Both colour lists use BackgroundColorAdapter, so onItemClickCallback tells them apart by
     * instance rather than by type.
     */
    public FilterAdapter filterAdapter;
    public StickerAdapter stickerAdapter;
    public BackgroundColorAdapter bgColorAdapter;
    public BackgroundColorAdapter textColorAdapter;
    /**
     * Backing lists for the adapters, created in initView. The initData helpers clear them before
     * refilling, so running a helper again does not duplicate entries.
     */
    public List<ResourceItem> mFilterBeanList;
    public List<StickerItem> stickerBeans;
    public List<IconSelection> backgroundColorBeans;
    public List<IconSelection> textColorBeans;
    /**
     * The unfiltered base photo. Every filter works on a copy of it, and onActivityResult replaces
     * it when a new photo is picked.
     */
    public Bitmap mCurrentBitmap;
    /**
     * Result of the last non-zero filter, or null after the user goes back to position 0.
     */
    public Bitmap mFilterBitmap;
    /**
     * Index of the checked item in each list. initView sets the first, second and fourth to 0, 0
     * and 1, matching the items built with a true flag: the first filter, white background and
     * black text. mStickerPosition keeps the int default of 0, and no sticker starts checked.
     */
    public int mFilterPosition;
    public int mBackgroundPos;
    public int mStickerPosition;
    public int mFontPos;
    /**
     * Read here but never assigned in this class, so it must hold a readable image path before
     * initView runs.
     */
    public static String photoPath;
    public Dialog mDialogCharge;
    public String text;
    /**
     * Request code for the photo picker. onActivityResult does not compare it, so any OK result
     * carrying a path extra replaces the photo.
     */
    public final int ENTER_CHOOSE_PHOTO_CODE = 200;
    /**
     * When true, the file at photoPath is deleted right after it is decoded, and the photo then
     * lives on only in mCurrentBitmap.
     */
    public static boolean isSelect;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void initData() {
        // These helpers use the lists and adapters made in initView and would throw a
        // NullPointerException if called before it.
        addFilterData();
        getStickerData();
        getBackgroundColor();
        getTextColor();
    }

    /**
     * Twelve filters, and each one's list index is also the id passed to
     * PhotoProcessing.filterPhoto. R.array.filters must hold at least twelve names or the indexing
     * throws. Only the first entry starts checked.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] filters = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new ResourceItem(filters[0], R.drawable.filters1, true));
        mFilterBeanList.add(new ResourceItem(filters[1], R.drawable.filters2, false));
        mFilterBeanList.add(new ResourceItem(filters[2], R.drawable.filters3, false));
        mFilterBeanList.add(new ResourceItem(filters[3], R.drawable.filters4, false));
        mFilterBeanList.add(new ResourceItem(filters[4], R.drawable.filters5, false));
        mFilterBeanList.add(new ResourceItem(filters[5], R.drawable.filters6, false));
        mFilterBeanList.add(new ResourceItem(filters[6], R.drawable.filters7, false));
        mFilterBeanList.add(new ResourceItem(filters[7], R.drawable.filters8, false));
        mFilterBeanList.add(new ResourceItem(filters[8], R.drawable.filters9, false));
        mFilterBeanList.add(new ResourceItem(filters[9], R.drawable.filters10, false));
        mFilterBeanList.add(new ResourceItem(filters[10], R.drawable.filters11, false));
        mFilterBeanList.add(new ResourceItem(filters[11], R.drawable.filters12, false));
        filterAdapter.setList(mFilterBeanList);
    }

    /**
     * Fourteen stickers, none checked at first. When one is clicked, its imageRes is decoded and
     * added to stickerView.
     */
    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new StickerItem(R.drawable.sticker1, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker2, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker3, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker4, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker5, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker6, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker7, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker8, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker9, false));
        stickerBeans.add(new StickerItem(R.drawable.sticker10, false));
        stickerBeans.add(new StickerItem(R.drawable.tz1, false));
        stickerBeans.add(new StickerItem(R.drawable.tz2, false));
        stickerBeans.add(new StickerItem(R.drawable.tz3, false));
        stickerBeans.add(new StickerItem(R.drawable.tz4, false));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Eight colour swatches with white checked, matching mBackgroundPos = 0. The chosen colour is
     * read back from iconRes as a colour int, not as a resource id.
     */
    private void getBackgroundColor() {
        backgroundColorBeans.clear();
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#FFFFFF"), true));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#000000"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#F38282"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#F3D17C"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#41A84B"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#4F91C4"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#A95AD6"), false));
        backgroundColorBeans.add(new IconSelection(Color.parseColor("#93EBC3"), false));
        bgColorAdapter.setList(backgroundColorBeans);
    }

    /**
     * The same eight colours as the background list, but with black (index 1) checked, matching
     * mFontPos = 1.
     */
    private void getTextColor() {
        textColorBeans.clear();
        textColorBeans.add(new IconSelection(Color.parseColor("#FFFFFF"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#000000"), true));
        textColorBeans.add(new IconSelection(Color.parseColor("#F38282"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#F3D17C"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#41A84B"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#4F91C4"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#A95AD6"), false));
        textColorBeans.add(new IconSelection(Color.parseColor("#93EBC3"), false));
        textColorAdapter.setList(textColorBeans);
        // Applies the checked colour at once, so the text layer starts black before any swatch is
        // tapped.
        mDataBinding.txtStickerView.setTextColor(textColorBeans.get(1).iconRes);
    }

    @Override
    public void initView() {
        mFilterPosition = 0;
        mBackgroundPos = 0;
        mFontPos = 1;
        // The lists must exist before initData fills them, which is why they are created here.
        mFilterBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        backgroundColorBeans = new ArrayList<>();
        textColorBeans = new ArrayList<>();
        mDataBinding.TitleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Decoded at full size as the filter base. This must come before the deletion below,
        // because when isSelect is set the file is gone afterwards.
        mCurrentBitmap = ImageUtils.getBitmap(photoPath);
        if (isSelect) {
            if (photoPath != null) {
                FileUtils.delete(photoPath);
            }
        }
        // doBackground shrinks the photo through Glide and emits it, and accept shows it. ivImage
        // therefore first displays this smaller copy, while a filter result or a return to
        // position 0 later displays a full-size bitmap.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The target box is half the screen on each side; for example, 1080 by 2340 pixels
                // gives 540 by 1170.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                // If the load fails or is interrupted, the exception is only printed and nothing
                // is emitted, so ivImage stays empty until a filter or a new photo is shown.
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                }
            }
        });
        // Each panel is a horizontal list, and this activity is registered as the item-click
        // listener of every adapter.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.rvBackgroundColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new BackgroundColorAdapter();
        mDataBinding.rvBackgroundColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);
        mDataBinding.sbBackgroundSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.ivImage.getLayoutParams();
                // The same progress goes on all four sides. For example, 40 insets the photo 40 px
                // within its parent and shows a 40 px band of rlCenter's background colour around
                // it, which the save capture also includes.
                layoutParams.setMargins(progress, progress, progress, progress);
                mDataBinding.ivImage.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new BackgroundColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        mDataBinding.etFont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the trimmed text is stored as the user types. It reaches txtStickerView
                // only when ivTextConfirm is tapped.
                text = editable.toString().trim();
            }
        });
        mDataBinding.TitleBar.tvTitle.setText(R.string.edit_wall);
        // Taps on rlCenter and on ivImage both open the change-photo dialog; the four tabs,
        // confirm and the text tick share the same click listener.
        mDataBinding.rlCenter.setOnClickListener(this);
        // The filter panel is the one shown when the screen opens.
        mDataBinding.rvFilter.setVisibility(View.VISIBLE);
        mDataBinding.TitleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvFont.setOnClickListener(this);
        mDataBinding.ivTextConfirm.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
    }

    /**
     * The path extra is decoded into mCurrentBitmap and shown unfiltered, so later filters work on
     * the new photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mCurrentBitmap = ImageUtils.getBitmap(data.getStringExtra("path"));
            mDataBinding.ivImage.setImageBitmap(mCurrentBitmap);
        }
    }

    /**
     * The dialog's two buttons are handled here directly, and every other view goes to the base
     * class's onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // These static flags on ChoosePhotoActivity are set before the picker opens. Its
                // result comes back through onActivityResult.
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = false;
                ChoosePhotoActivity.wallpaperAgain = true;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab first resets all tabs and panels through clearSelector, then highlights itself
        // and shows only its own panel.
        switch (v.getId()) {
            case R.id.tvFilter:
                clearSelector();
                mDataBinding.tvFilter.setBackgroundResource(R.drawable.lvjing1);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSticker:
                clearSelector();
                mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi1);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tvBackground:
                clearSelector();
                mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing1);
                mDataBinding.rlBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFont:
                clearSelector();
                mDataBinding.tvFont.setBackgroundResource(R.drawable.wenzi1);
                mDataBinding.rlText.setVisibility(View.VISIBLE);
                break;
            case R.id.tvConfirm:
                checkPermissions();
                break;
            case R.id.ivTextConfirm:
                // Sets whatever was last typed, since typing alone does not change the text layer.
                mDataBinding.txtStickerView.setText(text);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.rlCenter:
            case R.id.ivImage:
                // A tap on the picture offers to change the photo.
                showChargePhoto();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof FilterAdapter) {
            // The old item is unchecked before the new one is checked, so only one item stays
            // checked; notifyDataSetChanged then redraws the whole list.
            filterAdapter.getItem(mFilterPosition).checked = false;
            filterAdapter.getItem(position).checked = true;
            mFilterPosition = position;
            filterAdapter.notifyDataSetChanged();
            // Position 0 means the unfiltered photo. mCurrentBitmap (the photo, or the one that
            // replaced it) is shown again and any filter result is dropped.
            if (position == 0) {
                mFilterBitmap = null;
                mDataBinding.ivImage.setImageBitmap(mCurrentBitmap);
            } else {
                showDialog(getString(R.string.handling));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The work goes on a mutable ARGB_8888 copy, so mCurrentBitmap keeps the
                        // original pixels and position 0 can restore it without reloading. Filters
                        // never stack, because each choice starts again from mCurrentBitmap.
                        Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap bitmap = Bitmap.createBitmap(copy);
                        // The list position is the filter id; for example, tapping the third item
                        // applies filter 2.
                        PhotoProcessing.filterPhoto(bitmap, position);
                        emitter.onNext(bitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        if (bitmap != null) {
                            mFilterBitmap = bitmap;
                            mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                        }
                    }
                });
            }
        } else if (adapter instanceof StickerAdapter) {
            // Every sticker click adds a new copy to stickerView, so tapping the same item twice
            // places two stickers. The checked mark only shows the last one picked.
            StickerAdapter clickedAdapter = (StickerAdapter) adapter;
            clickedAdapter.getItem(mStickerPosition).checked = false;
            clickedAdapter.getItem(position).checked = true;
            mStickerPosition = position;
            clickedAdapter.notifyDataSetChanged();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), clickedAdapter.getItem(position).imageRes);
            mDataBinding.stickerView.addBitImage(bitmap);
        } else if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(mBackgroundPos).selected = false;
            bgColorAdapter.getItem(position).selected = true;
            // The colour goes on rlCenter, the view that save() captures, so it ends up in the
            // saved image.
            mDataBinding.rlCenter.setBackgroundColor(bgColorAdapter.getItem(position).iconRes);
            mBackgroundPos = position;
            bgColorAdapter.notifyDataSetChanged();
        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(mFontPos).selected = false;
            textColorAdapter.getItem(position).selected = true;
            mFontPos = position;
            mDataBinding.txtStickerView.setTextColor(textColorAdapter.getItem(position).iconRes);
            textColorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts all four tabs back to their unselected drawables and hides all four panels, so the
     * caller can then show exactly one.
     */
    private void clearSelector() {
        mDataBinding.tvFilter.setBackgroundResource(R.drawable.lvjing2);
        mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi2);
        mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing2);
        mDataBinding.tvFont.setBackgroundResource(R.drawable.wenzi2);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rlBackground.setVisibility(View.GONE);
        mDataBinding.rlText.setVisibility(View.GONE);
    }

    /**
     * Saving goes ahead only when WRITE_EXTERNAL_STORAGE is granted. Otherwise a short toast is
     * shown and nothing is captured.
     */
    private void checkPermissions() {
        PermissionUtils request = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean allGranted, List<String> grantedList, List<String> deniedForeverList, List<String> deniedList) {
                if (allGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.no_permission_no_save_img);
                }
            }
        });
        request.request();
    }

    /**
     * Shows a wait dialog, then hides the sticker frame, the text help box and the keyboard before
     * capturing, so none of them appear in the saved image.
     */
    private void save() {
        showDialog(getString(R.string.save_ing));
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.txtStickerView.setShowHelpBox(false);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mDataBinding.ivImage.getRootView().getWindowToken(), 0);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The capture waits 500 ms on a Timer thread so the container can redraw without
                // the frames and keyboard. The result is therefore emitted from that timer thread,
                // which is then cancelled so that it ends.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlCenter);
                        emitter.onNext(bitmap);
                        timer.cancel();
                    }
                }, 500);
            }

            // A null capture shows the failure toast instead of saving.
            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.img_save_def);
                }
            }
        });

    }

    /**
     * Written to the album as JPEG, so the saved image has no transparency.
     */
    private void saveImage(Bitmap bitmap) {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(R.string.save_to_album);
    }

    /**
     * A new dialog is built on each tap and kept in mDialogCharge, so the Charge and Cancel
     * handlers in onClick dismiss the latest one.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        TextView tvCharge = (StkTextView) view.findViewById(R.id.tvCharge);
        TextView tvCancel = (StkTextView) view.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(view);
        Window window = mDialogCharge.getWindow();
        // The dialog is anchored to the bottom and sized to 90% of the screen width; for example,
        // 1080 px gives 972 px.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        mDialogCharge.show();
    }
}
