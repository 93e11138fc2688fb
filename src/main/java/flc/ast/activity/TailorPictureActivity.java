/*
 * Shows the picture at selectPictureUrl inside a ClipImageView, then crops the part under the
 * view's clip border out of the source bitmap when the user confirms. Callers set the static
 * fields before starting this screen: isIcon picks how the image is loaded, and IconAgain picks
 * where the crop goes. Confirm shows a loading dialog and computes the crop in RxUtil's
 * doBackground. accept then either saves the crop to the album and returns its path as the "path"
 * extra, or passes the bitmap to MadeIconActivity through its static sBitmap.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.ActivityTailorPictureBinding;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.view.ClipImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class TailorPictureActivity extends BaseAc<ActivityTailorPictureBinding> {
    /**
     * Path or URL of the image to crop, read once in initView; it must be set before this activity
     * starts.
     */
    public static String selectPictureUrl;
    /**
     * isIcon chooses the loader in initView; IconAgain chooses, in accept, between returning a
     * saved file and opening MadeIconActivity.
     */
    public static boolean isIcon, IconAgain;

    @Override
    public int onCreate() {
        return R.layout.activity_tailor_picture;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#91000000"))
                .init();

        // The isIcon path loads through Glide.with(...); the other path decodes the file into a
        // full-size bitmap on the main thread.
        if (isIcon) {
            Glide.with(this)
                    .load(selectPictureUrl)
                    .into(mDataBinding.clipImageView);
        }else{
            Bitmap bitmap = BitmapFactory.decodeFile(selectPictureUrl);
            mDataBinding.clipImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initData() {
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes the screen at once; every other tap goes to BaseAc's handling.
        if (id != R.id.tvTailorPictureCancel) {
            super.onClick(v);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTailorPictureConfirm) {
            //裁剪后的图片
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The crop needs the view's drawable to be a BitmapDrawable, so an image must
                    // already be shown when confirm is tapped.
                    ClipImageView clipView = mDataBinding.clipImageView;
                    Drawable drawable = clipView.getDrawable();
                    Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                    // map the clip border from view coordinates back to source bitmap pixels
                    float[] values = new float[9];
                    clipView.imageMatrix.getValues(values);
                    // Converts between view pixels and source pixels. With a matrix scale of 0.5
                    // and an intrinsic width equal to the bitmap width, scale is 0.5, so one view
                    // pixel covers two source pixels.
                    float scale = values[Matrix.MSCALE_X] * drawable.getIntrinsicWidth() / source.getWidth();
                    float transX = values[Matrix.MTRANS_X];
                    float transY = values[Matrix.MTRANS_Y];
                    // Undoes the translation and scale. With transX = -100, a border left of 50
                    // and scale 0.5, left = (100 + 50) / 0.5 = 300. The max keeps the value at 0
                    // when the border lies left of the image's edge.
                    float left = Math.max(0.0F, (-transX + clipView.clipBorder.left) / scale);
                    float top = Math.max(0.0F, (-transY + clipView.clipBorder.top) / scale);
                    // A 400-pixel-wide border at scale 0.5 covers 800 source pixels.
                    float width = clipView.clipBorder.width() / scale;
                    float height = clipView.clipBorder.height() / scale;
                    int maxWidth = clipView.maxOutputWidth;
                    Matrix outMatrix = null;
                    // shrink the result when it is wider than the allowed output width
                    if (maxWidth > 0 && width > maxWidth) {
                        float outScale = maxWidth / width;
                        outMatrix = new Matrix();
                        outMatrix.setScale(outScale, outScale);
                    }
                    // The casts truncate the float bounds toward zero; outMatrix stays null when
                    // no shrinking is needed.
                    Bitmap bitmap = Bitmap.createBitmap(source, (int) left, (int) top, (int) width, (int) height, outMatrix, false);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog is closed before the null check, so it also goes away when no
                    // bitmap arrives.
                    dismissDialog();
                    if (bitmap != null) {
                        if (IconAgain) {
                            Intent intent = new Intent();
                            // The crop is saved as a JPEG at quality 100, and its file path is
                            // returned to the caller.
                            intent.putExtra("path", ImageUtils.save2Album(bitmap, "/LZJAlbum", Bitmap.CompressFormat.JPEG, 100, false).getPath());
                            TailorPictureActivity.this.setResult(RESULT_OK, intent);
                            TailorPictureActivity.this.onBackPressed();
                        } else {
                            // The bitmap is handed over through a static field, not the Intent,
                            // and this screen stays open underneath.
                            Intent intent = new Intent(mContext,MadeIconActivity.class);
                            MadeIconActivity.sBitmap = bitmap;
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
