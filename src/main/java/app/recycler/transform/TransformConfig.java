/*
 * Bundles default transform settings: pivots centered on both axes and an alpha range from 0.8 to
 * 0.2, all public and changeable.
 */
package app.recycler.transform;

/**
 * 变换配置
 */
public class TransformConfig implements Transformable {
    public PivotConfig pivotX = new PivotConfig(PivotConfig.AXIS_X, PivotConfig.GRAVITY_CENTER);//可以支持具体的点，比如100px, 默认居中
    public PivotConfig pivotY = new PivotConfig(PivotConfig.AXIS_Y, PivotConfig.GRAVITY_CENTER);//可以支持具体的点，比如100px, 默认居中
    public float alphaFrom = 0.8f;
    public float alphaTo = 0.2f;
}
