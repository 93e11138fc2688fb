package app.recycler.transform;

/**
 * Transform接口
 */
public interface Transformable {

}
