/*
 * Builds a custom icon from the static sBitmap: the user can shrink it, round its corners, add
 * stickers, set a background and pin a corner marker, then save the result. The picture is shown
 * from sBitmap right away, while a copy scaled by Glide to half the screen size is loaded on a
 * background task and replaces it when ready. Four tabs switch between control panels. The
 * adapters' item clicks and the views' clicks all come back here, and the stored positions
 * StickerPos, BackgroundPos and CornerPos track which item in each list is marked. Saving asks for
 * storage permission, turns iconContainer into a bitmap and writes it to the album as JPEG.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.BaseAc;

import app.adapter.BackgroundStyleAdapter;
import app.adapter.CornerMarkerAdapter;
import app.adapter.StickerAdapter;
import app.model.ColorOption;
import app.model.IconSelection;
import app.model.StickerItem;
import app.binding.BaseImageEditBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.StkTextView;

public class MadeIconActivity extends BaseAc<BaseImageEditBinding> {

    /**
     * Source image for the screen. It is static and is read in initView and initData, so it has to
     * be set before this activity starts.
     */
    public static Bitmap sBitmap;
    /**
     * Index of the currently marked item in the sticker, background and corner-marker lists. Each
     * starts at 0, so the first click in a list clears item 0's flag before it marks the new item.
     */
    public int StickerPos, BackgroundPos, CornerPos;
    public StickerAdapter stickerAdapter;
    public BackgroundStyleAdapter backgroundAdapter;
    /**
     * Lists filled by getStickerData, getBackgroundData and addCornerMarkerData. The adapters get
     * these same lists, and the flags on their items are changed in place.
     */
    public List<StickerItem> stickerBeans;
    public List<IconSelection> backgroundBeans;
    public List<ColorOption> cornerMarkerBeans;
    public CornerMarkerAdapter mCornerMarkerAdapter;
    /**
     * Created anew by each showChargePhoto call. onClick and onActivityResult dismiss it later, so
     * they depend on it having been shown at least once.
     */
    public Dialog mDialogCharge;

    /**
     * Request codes that tell the two results apart in onActivityResult: 100 for a corner-marker
     * picture from the picker, 200 for a new icon photo from ChoosePhotoActivity.
     */
    public static final int PICTURE_REQUEST_CODE = 100;
    public final int ENTER_CHOOSE_PHOTO_CODE = 200;
    /**
     * Path of the last picked corner-marker picture. The rlPicture click reuses it to show that
     * picture as the marker again.
     */
    public String selectedPicturePath;

    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_made_icon;
    }

    /**
     * Resets the selection indexes and lists, wires the title bar, tabs, corner-position buttons
     * and grids to this activity's listeners, and starts the scaled load of sBitmap.
     */
    @Override
    public void initView() {
        BackgroundPos = 0;
        CornerPos = 0;
        backgroundBeans = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        cornerMarkerBeans = new ArrayList<>();

        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.tvTitle.setText(R.string.edit_icon);

        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.shrinkLayout.setVisibility(View.VISIBLE);
        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);

        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(this, 4));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        mDataBinding.rvBackground.setLayoutManager(new GridLayoutManager(this, 5));
        backgroundAdapter = new BackgroundStyleAdapter();
        mDataBinding.rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);

        // The callback's doBackground produces the bitmap and emits it; accept then takes the
        // emitted value and puts it into ivIcon.
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Target size is half the screen in each dimension. For example, a 1080 x 2340
                // screen gives a request of 540 x 1170.
                int width = DensityUtil.getWith(MadeIconActivity.this) / 2;
                int height = DensityUtil.getHeight(MadeIconActivity.this) / 2;
                try {
                    // target.get() blocks until Glide finishes. If it throws, the error is only
                    // printed and nothing is emitted, so ivIcon keeps the unscaled bitmap set in
                    // initData.
                    FutureTarget<Bitmap> target = Glide.with(MadeIconActivity.this).asBitmap().load(sBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).submit(width, height);
                    Bitmap bitmap = target.get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // FIT_TO_SCREEN scales the new bitmap to fit the view, so the zoomable view shows all
            // of the image.
            @Override
            public void accept(Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    mDataBinding.ivIcon.setImageBitmap(bitmap);
                    mDataBinding.ivIcon.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });

        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.tvShrink.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvAngle.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopRight.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomRight.setOnClickListener(this);
        mDataBinding.rlCornerMarkerSelect.setOnClickListener(this);
        mDataBinding.rlPicture.setOnClickListener(this);
        // A tap on the edited icon offers to change its photo.
        mDataBinding.ivIcon.setOnClickListener(this);
    }

    /**
     * Shows the image, fills the three item lists, hooks up the two seek bars, clears the icon
     * margins and sets up the corner-marker grid.
     */
    @Override
    public void initData() {
        mDataBinding.ivIcon.setImageBitmap(sBitmap);
        getStickerData();
        getBackgroundData();
        addCornerMarkerData();

        setIconRadius();

        // Margins start at zero so that the zoom seek bar, which writes the same value on all four
        // sides, works from the full size.
        FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
        iconParams.setMargins(0, 0, 0, 0);
        mDataBinding.ivIcon.setLayoutParams(iconParams);

        setImageZoom();

        // addCornerMarkerData has just added 15 items, so this branch runs and
        // mCornerMarkerAdapter is set before onActivityResult or a click uses it.
        if (cornerMarkerBeans.size() != 0) {
            mDataBinding.rvCornerMarker.setLayoutManager(new GridLayoutManager(mContext, 5));
            mCornerMarkerAdapter = new CornerMarkerAdapter();
            mDataBinding.rvCornerMarker.setAdapter(mCornerMarkerAdapter);
            mCornerMarkerAdapter.setList(cornerMarkerBeans);
            mCornerMarkerAdapter.setOnItemClickListener(this);
        }

    }

    /**
     * Links sbRadius to the icon's corner radius. Each progress value is passed on as the radius
     * unchanged.
     */
    private void setIconRadius() {
        mDataBinding.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                mDataBinding.ivIcon.setRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Links sbZoom to the icon's margins. setMargins takes pixels, so progress 20 puts 20 px on
     * each side and the icon becomes 40 px narrower and 40 px shorter in its container.
     */
    private void setImageZoom() {
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
                iconParams.setMargins(i, i, i, i);
                mDataBinding.ivIcon.setLayoutParams(iconParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Results count only when RESULT_OK is returned. Any other result code leaves the screen as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The picked picture becomes the corner marker. The preview in ivPicture and the
            // marker both load the path, and every preset has its enabled flag cleared so that no
            // preset shows as chosen. CornerPos is left unchanged.
            if (requestCode == PICTURE_REQUEST_CODE) {
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                // This is an empty string when data is null or its Uri gives no row; otherwise it
                // is the DATA column of the first row for the returned Uri.
                selectedPicturePath = getImagePath(data);
                mDataBinding.rlPicture.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureSelected.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivPicture);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarker);
                for (ColorOption item : cornerMarkerBeans) {
                    if (item.enabled) {
                        item.enabled = false;
                    }
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);

            } else if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // ChoosePhotoActivity returns a file path in the "path" extra. The file is decoded
                // into a bitmap before it is deleted, so the bitmap stays valid after the file is
                // gone.
                String path = data.getStringExtra("path");
                Bitmap bitmap = ImageUtils.getBitmap(path);
                mDataBinding.ivIcon.setImageBitmap(bitmap);
                // FileUtils.delete is only called when the extra was present.
                if (path != null) {
                    FileUtils.delete(path);
                }
                mDialogCharge.dismiss();
            }
        }
    }


    /**
     * Handles the two buttons of the photo dialog here and passes every other view to the base
     * class's onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            // Closes the dialog and sets ChoosePhotoActivity's static flags before the launch,
            // then opens it with request code 200 so its result reaches the branch that replaces
            // the icon.
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = true;
                ChoosePhotoActivity.IconAgain = true;
                ChoosePhotoActivity.wallpaperAgain = false;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Handles the views registered in initView and the ivMakeHeadImage click. The tab cases first
     * reset all tabs with initSelector and then highlight one tab and show its panel.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Each corner case resets all four position buttons with initCornerMarker, highlights
            // the chosen one and sets the marker's FrameLayout gravity. An axis that is not given
            // falls back to top or left, so Gravity.BOTTOM places the marker bottom-left and
            // Gravity.RIGHT places it top-right.
            case R.id.ivCornerMarkerBottomRight:
                initCornerMarker();
                mDataBinding.ivCornerMarkerBottomRight.setImageResource(R.drawable.weizhi11);
                FrameLayout.LayoutParams bottomRightParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                bottomRightParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mDataBinding.ivCornerMarker.setLayoutParams(bottomRightParams);
                break;
            case R.id.ivCornerMarkerBottomLeft:
                initCornerMarker();
                mDataBinding.ivCornerMarkerBottomLeft.setImageResource(R.drawable.weizhi44);
                FrameLayout.LayoutParams bottomLeftParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                bottomLeftParams.gravity = Gravity.BOTTOM;
                mDataBinding.ivCornerMarker.setLayoutParams(bottomLeftParams);
                break;
            case R.id.ivCornerMarkerTopLeft:
                initCornerMarker();
                mDataBinding.ivCornerMarkerTopLeft.setImageResource(R.drawable.weizhi33);
                FrameLayout.LayoutParams topLeftParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                topLeftParams.gravity = Gravity.LEFT;
                mDataBinding.ivCornerMarker.setLayoutParams(topLeftParams);
                break;
            case R.id.ivCornerMarkerTopRight:
                initCornerMarker();
                mDataBinding.ivCornerMarkerTopRight.setImageResource(R.drawable.weizhi22);
                FrameLayout.LayoutParams topRightParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                topRightParams.gravity = Gravity.RIGHT;
                mDataBinding.ivCornerMarker.setLayoutParams(topRightParams);
                break;
            case R.id.tvShrink:
                initSelector();
                mDataBinding.tvShrink.setBackgroundResource(R.drawable.suofang11);
                mDataBinding.shrinkLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSticker:
                initSelector();
                mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi1);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tvBackground:
                initSelector();
                mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing1);
                mDataBinding.rvBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAngle:
                initSelector();
                mDataBinding.tvAngle.setBackgroundResource(R.drawable.jiaobiao1);
                mDataBinding.angleLayout.setVisibility(View.VISIBLE);
                break;
            // Opens the system image picker. Its result comes back with request code 100.
            case R.id.rlCornerMarkerSelect:
                IntentUtil.pickImage(this, PICTURE_REQUEST_CODE);
                break;
            case R.id.tvConfirm:
                checkPermissions();
                break;
            // Uses the stored picture path again as the marker and clears every preset's flag, the
            // same as after a fresh pick.
            case R.id.rlPicture:
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarker);
                mDataBinding.ivPictureSelected.setVisibility(View.VISIBLE);
                for (ColorOption item : cornerMarkerBeans) {
                    if (item.enabled) {
                        item.enabled = false;
                    }
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);
                break;
            case R.id.ivMakeHeadImage:
                showChargePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Tells the three grids apart by adapter type. Each branch clears the flag at the stored
     * index, marks the tapped item, stores the new index and refreshes the whole grid.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof StickerAdapter) {
            stickerAdapter.getItem(StickerPos).checked = false;
            StickerPos = position;
            stickerAdapter.getItem(position).checked = true;
            stickerAdapter.notifyDataSetChanged();
            // Each tap decodes the sticker's drawable and adds it to stickerView, so tapping the
            // same sticker twice adds two copies.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).imageRes);
            mDataBinding.stickerView.addBitImage(bitmap);
        } else if (adapter instanceof BackgroundStyleAdapter) {
            backgroundAdapter.getItem(BackgroundPos).selected = false;
            backgroundAdapter.getItem(position).selected = true;
            BackgroundPos = position;
            backgroundAdapter.notifyDataSetChanged();
            // The chosen entry's resource, either a color or a drawable, becomes the background of
            // iconContainer.
            mDataBinding.iconContainer.setBackgroundResource(backgroundAdapter.getItem(BackgroundPos).iconRes);
        } else if (adapter instanceof CornerMarkerAdapter) {
            CornerMarkerAdapter cornerMarkerAdapter = (CornerMarkerAdapter) adapter;
            // Position 0 only hides the marker and leaves the flags and CornerPos unchanged. For
            // example, picking 3 and then 0 hides the marker, item 3 stays enabled and CornerPos
            // stays 3.
            if (position == 0) {
                mDataBinding.ivCornerMarker.setVisibility(View.GONE);
            } else {
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                cornerMarkerAdapter.getItem(CornerPos).enabled = false;
                cornerMarkerAdapter.getItem(position).enabled = true;
                CornerPos = position;
                cornerMarkerAdapter.notifyDataSetChanged();
                mDataBinding.ivPictureSelected.setVisibility(View.GONE);
                // Showing a preset hides ivPictureSelected, which marks the custom picture as no
                // longer chosen.
                mDataBinding.ivCornerMarker.setImageResource(cornerMarkerAdapter.getData().get(position).imageRes);
            }
        }
    }

    /**
     * Clears the list first so that a repeat call does not add duplicates, then adds 14 stickers,
     * all unchecked.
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
     * Adds 20 entries in three groups: 5 color resources, then 10 and 5 drawable backgrounds. None
     * is selected at first. With 5 columns, the grid has 4 rows.
     */
    private void getBackgroundData() {
        backgroundBeans.clear();
        backgroundBeans.add(new IconSelection(R.color.white, false));
        backgroundBeans.add(new IconSelection(R.color.bg_q, false));
        backgroundBeans.add(new IconSelection(R.color.bg_w, false));
        backgroundBeans.add(new IconSelection(R.color.bg_e, false));
        backgroundBeans.add(new IconSelection(R.color.bg_r, false));

        backgroundBeans.add(new IconSelection(R.drawable.background1, false));
        backgroundBeans.add(new IconSelection(R.drawable.background2, false));
        backgroundBeans.add(new IconSelection(R.drawable.background3, false));
        backgroundBeans.add(new IconSelection(R.drawable.background4, false));
        backgroundBeans.add(new IconSelection(R.drawable.background5, false));
        backgroundBeans.add(new IconSelection(R.drawable.background6, false));
        backgroundBeans.add(new IconSelection(R.drawable.background7, false));
        backgroundBeans.add(new IconSelection(R.drawable.background8, false));
        backgroundBeans.add(new IconSelection(R.drawable.background9, false));
        backgroundBeans.add(new IconSelection(R.drawable.background10, false));

        backgroundBeans.add(new IconSelection(R.drawable.bj1, false));
        backgroundBeans.add(new IconSelection(R.drawable.bj2, false));
        backgroundBeans.add(new IconSelection(R.drawable.bj3, false));
        backgroundBeans.add(new IconSelection(R.drawable.bj4, false));
        backgroundBeans.add(new IconSelection(R.drawable.bj5, false));
        backgroundAdapter.setList(backgroundBeans);
    }

    /**
     * Reads the file path for a picked image from the MediaStore DATA column. Returns "" when
     * there is no result Intent or the Uri gives no row.
     */
    private String getImagePath(Intent result) {
        String imagePath = "";
        if (result != null) {
            Uri imageUri = result.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor. Only the first row is read.
            try (Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                }
            }
        }
        return imagePath;
    }

    /**
     * Adds 15 presets, and only the first one starts enabled. Position 0 is treated specially in
     * onItemClickCallback, where it hides the marker.
     */
    private void addCornerMarkerData() {
        cornerMarkerBeans.clear();
        cornerMarkerBeans.add(new ColorOption(R.drawable.aawu, true));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aaya, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aahua, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aamogu, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aazhengz, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aaniao, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aahudie, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aaqingw, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aaxiong, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aataiyang, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aatuzi, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aaji, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aasongshu, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aahuoll, false));
        cornerMarkerBeans.add(new ColorOption(R.drawable.aamaoty, false));
    }

    /**
     * Puts all four position buttons back to their unselected drawables, so that only the button
     * chosen afterwards appears highlighted.
     */
    private void initCornerMarker() {
        mDataBinding.ivCornerMarkerTopLeft.setImageResource(R.drawable.weizhi3);
        mDataBinding.ivCornerMarkerBottomLeft.setImageResource(R.drawable.weizhi2);
        mDataBinding.ivCornerMarkerTopRight.setImageResource(R.drawable.weizhi4);
        mDataBinding.ivCornerMarkerBottomRight.setImageResource(R.drawable.weizhi1);
    }

    /**
     * Resets all four tab backgrounds and hides all four panels: shrinkLayout, rvSticker,
     * rvBackground and angleLayout. The caller then turns one pair back on.
     */
    private void initSelector() {
        mDataBinding.tvShrink.setBackgroundResource(R.drawable.suofang22);
        mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi2);
        mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing2);
        mDataBinding.tvAngle.setBackgroundResource(R.drawable.jiaobiao2);
        mDataBinding.shrinkLayout.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rvBackground.setVisibility(View.GONE);
        mDataBinding.angleLayout.setVisibility(View.GONE);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE. save runs only when every requested permission is granted;
     * otherwise a toast explains that nothing is saved.
     */
    private void checkPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils permissionRequest = PermissionUtils.permission(permissions);
        permissionRequest.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean allGranted, List<String> grantedList, List<String> deniedForeverList, List<String> deniedList) {
                if (allGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.no_permission_no_save_img);
                }
            }
        });
        permissionRequest.request();
    }

    /**
     * Shows a progress dialog and turns off the sticker helper tools so they do not show up in the
     * capture. It then renders iconContainer to a bitmap and saves it, or shows a failure toast
     * when the bitmap is null.
     */
    private void save() {
        showDialog(getString(R.string.save_ing));
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.iconContainer);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                // The dialog is hidden before either outcome, so it closes on success and on
                // failure alike.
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
     * Builds a bottom-aligned dialog whose two buttons route to onClick. The width is 90% of the
     * screen, so a 1080 px wide screen gives 972 px.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCharge = inflate.findViewById(R.id.tvCharge);
        StkTextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(inflate);
        Window window = mDialogCharge.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCharge.show();
    }

    /**
     * Writes the bitmap to the album as JPEG and then shows a toast. The return value of
     * save2Album is not checked.
     */
    private void saveImage(Bitmap bitmap) {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(R.string.save_to_album);
    }


}
