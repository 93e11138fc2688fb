/*
 * Stores an axis and a pivot code, and applyPivot turns them into a pivot on a view: half its
 * size, its full size, or the code itself taken as pixels.
 */
package app.recycler.transform;

import android.view.View;

/**
 * PivotConfig 用于配置pivot 的x，y的影响因子
 */
public class PivotConfig {

    /**
     * @param axis  为 {@link #AXIS_X} 或 {@link #AXIS_Y}
     * @param pivot 采用 -1、-2 或 正整数，-1表示按百分之50，-2则按视图的宽度（或高度）算，正整数则直接采用整数
     */
    public PivotConfig(int axis, int pivot) {
        this.axis = axis;
        this.pivot = pivot;
    }

    public int pivot;
    public int axis;

    /**
     * 设置 pivotX
     */
    public static final int AXIS_X = 0;
    /**
     * 设置 pivotY
     */
    public static final int AXIS_Y = 1;

    /**
     * 按视图的50%长度来计算
     */
    public static final int GRAVITY_CENTER = -1;
    /**
     * 按视图的100%长度来计算
     */
    public static final int GRAVITY_RIGHT_OR_BOTTOM = -2;//百分比长度时的计算方式

    /**
     * Reads the view's current width or height, so a view not yet laid out gets a pivot of 0 in
     * the two sized modes; an axis other than AXIS_X or AXIS_Y leaves the view unchanged.
     */
    public void applyPivot(View view) {
        if (this.axis == AXIS_X) {
            switch (pivot) {
                case GRAVITY_CENTER:
                    view.setPivotX(view.getWidth() * 0.5f);
                    break;
                case GRAVITY_RIGHT_OR_BOTTOM:
                    view.setPivotX(view.getWidth());
                    break;
                default:
                    // For example, a pivot of 100 sets pivotX to 100 px.
                    view.setPivotX(pivot);
            }
        } else if (this.axis == AXIS_Y) {
            switch (pivot) {
                case GRAVITY_CENTER:
                    view.setPivotY(view.getHeight() * 0.5f);
                    break;
                case GRAVITY_RIGHT_OR_BOTTOM:
                    view.setPivotY(view.getHeight());
                    break;
                default:
                    view.setPivotY(pivot);
            }
        }
    }
}
